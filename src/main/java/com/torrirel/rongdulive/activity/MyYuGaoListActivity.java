/*
 * Lists live records from MY_YUGAO_LIST in a two-column pull-to-refresh grid, 20 per request.
 * onCreate binds the views and builds the adapter in initView, and onResume then reloads page 1
 * each time the screen returns to the foreground. Pull-down goes through loadNewData to restart at
 * page 1, while pull-up calls loadNewPost with the shared page counter. The response callback
 * replaces or appends the adapter contents and advances that counter. Tapping a cell opens the
 * notice screen for that record's liveRecordId.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.MyYuGaoAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.MyLiveListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class MyYuGaoListActivity extends BaseActivity {

	@BindView(R.id.grid_view)
	PullToRefreshGridView gridView;

	private GridView gridViewRefreshableView;

	private MyYuGaoAdapter adapter;

	/**
	 * Next page to request. It starts at 1, loadNewData resets it to 1, and it advances only after
	 * a non-empty response.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_yu_gao_list);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadNewData();
	}

	public void loadNewData() {
		Utils.showProgressDialog(this);
		// No request is sent until initView has created the adapter. Once the adapter exists, the
		// counter resets so the reply replaces the grid contents.
		if (adapter != null) {
			page = 1;
			loadNewPost(page);
		}
	}

	public void loadNewPost(final int pageNo) {
		MyLiveListModel.body requestBody = new MyLiveListModel.body();
		requestBody.setPage(pageNo);
		requestBody.setPageSize(20);
		HttpUtil.doPost(Constants.Url.MY_YUGAO_LIST, requestBody, new HttpResponse(this, MyLiveListModel.class) {
			@Override
			public void onResult(Object response) {
				MyLiveListModel model = (MyLiveListModel) response;
				List<MyLiveListModel.LiveRecordVoListBean> liveRecordVoList = model.getLiveRecordVoList();
				// The counter advances from the page that was requested, not from its current
				// value. Page 1 with results sets page to 2, so the next pull-up asks for page 2.
				// An empty page leaves the counter alone, so the next pull-up requests that same
				// page again.
				if (liveRecordVoList.size() > 0) {
					page = pageNo + 1;
				}
				if (adapter != null) {
					// Page 1 replaces everything shown, which also drops old rows after a
					// pull-down; later pages append.
					if (pageNo == 1) {
						adapter.updateRes(liveRecordVoList);
					} else {
						adapter.addRes(liveRecordVoList);
					}
				}
			}

			@Override
			public void responseEnd() {
				super.responseEnd();
				// Ends the pull-to-refresh animation and hides the progress dialog for this
				// request.
				gridView.onRefreshComplete();
				Utils.hideProgressDialog();
			}
		});
	}

	private void initView() {
		setTitleText("我的预告");

		// BOTH enables pull-down, which restarts from page 1, and pull-up, which loads the next
		// page.
		gridView.setMode(PullToRefreshBase.Mode.BOTH);
		gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				loadNewData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				loadNewPost(page);
			}
		});
		gridViewRefreshableView = gridView.getRefreshableView();
		gridViewRefreshableView.setNumColumns(2);
		adapter = new MyYuGaoAdapter(this, null, R.layout.item_my_yugao_list);
		gridViewRefreshableView.setAdapter(adapter);
		gridViewRefreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				MyLiveListModel.LiveRecordVoListBean item = adapter.getItem(position);
				String liveRecordId = item.getLiveRecordId();
				IntentManager.goLiveNoticeActivity(MyYuGaoListActivity.this, liveRecordId, "2");
			}
		});
	}
}
