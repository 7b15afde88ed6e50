/*
 * Lists the freight templates fetched from the server and lets the user add, edit or delete them,
 * or, when started with the extra "flag" set to "1", pick one and return its id to the caller. The
 * list is reloaded in onResume, so it refreshes whenever the screen comes back from the add or
 * edit screen, and it is also reloaded after a delete. The adapter calls back into goDelete and
 * goBianji. A delete passes through a confirmation popup, then a delete request, then a reload.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.FreightTemplateListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.FreightTemplateModel;
import com.torrirel.rongdulive.model.FreightTempletIdModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class FreightTemplateActivity extends BaseActivity implements FreightTemplateListAdapter.CallBack {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private FreightTemplateListAdapter adapter;
    /**
     * Holds the list from the latest load; each load replaces it and builds a new adapter around
     * it.
     */
    private List<FreightTemplateModel.FreightTempletVoListBean> templetVoList;
    private List<FreightTemplateModel.FreightTempletVoListBean> list = new ArrayList<>();
    /**
     * Mode switch read from the starting intent: only the exact value "1" selects pick mode, and
     * null, empty or any other value gives manage mode.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight_template);
        ButterKnife.bind(this);
        // Read before initView, since initView decides from it whether to hide the add button.
        flag = getIntent().getStringExtra("flag");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate picks up templates added or edited on the
        // screens opened from this one.
        loadPost();
    }

    private void loadPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        Utils.showProgressDialog(FreightTemplateActivity.this);
        HttpUtil.doPost(Constants.Url.LIST_JIFEI_MOBAN, headModel, new HttpResponse(this, FreightTemplateModel.class) {
            @Override
            public void onResult(Object obj) {
                FreightTemplateModel freightTemplateModel = (FreightTemplateModel) obj;
                templetVoList = freightTemplateModel.getFreightTempletVoList();
                // Pick mode uses the item_cang_no row layout and manage mode uses item_cang, so
                // rows differ between the two modes.
                if(!TextUtils.isEmpty(flag) && flag.equals("1")){
                    adapter = new FreightTemplateListAdapter(FreightTemplateActivity.this, templetVoList, R.layout.item_cang_no);
                }else {
                    adapter = new FreightTemplateListAdapter(FreightTemplateActivity.this, templetVoList, R.layout.item_cang);
                }
                // Registers this activity so the adapter's row actions reach goDelete and
                // goBianji.
                adapter.setBtnOnClickListener(FreightTemplateActivity.this);
                listView.setAdapter(adapter);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        setTitleText("运费模板");
        if(!TextUtils.isEmpty(flag) && flag.equals("1")){
            commit.setVisibility(View.GONE);
        }else {
            commit.setText("添加");
        }
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
        // Pulling is turned off, so the list shows only the single first page requested in
        // loadPost.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter index is one less than the clicked list position; for example, list
                // position 1 reads adapter item 0.
                FreightTemplateModel.FreightTempletVoListBean item = adapter.getItem(position - 1);
                final String freightTempletId = item.getFreightTempletId();
                // Only pick mode reacts to a tap on the row itself; in manage mode the tap is
                // ignored.
                if(!TextUtils.isEmpty(flag) && flag.equals("1")){
                    Intent data = new Intent();
                    data.putExtra("freightTempletId",freightTempletId);
                    // The caller receives result code 300 with the template id under
                    // "freightTempletId", and then this screen closes.
                    setResult(300,data);
                    finish();
                }

            }
        });
    }
    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // An empty id opens the add screen for a new template, while goBianji passes a
                // real id to edit an existing one.
                IntentManager.goAddFreightTemplateActivity(this,"");
                break;
        }
    }

    @Override
    public void goDelete(String id) {
        shouPopup(id);
    }

    /**
     * Shows a confirm popup. Cancel only dismisses it, while confirm starts the delete and leaves
     * the popup open until the result handler closes it.
     */
    private void shouPopup(final String id) {
        final EasyPopup mCirclePop = new ShowPopuUtil(FreightTemplateActivity.this).shouP(R.layout.item_cancle_order, R.layout.activity_my_bank_list);
        TextView cancle = mCirclePop.findViewById(R.id.cancle);
        TextView dui = mCirclePop.findViewById(R.id.dui);
        TextView tv_1 = mCirclePop.findViewById(R.id.tv1);
        tv_1.setText("确定删除?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCirclePop.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown here and hidden in the delete request's
                // responseEnd.
                Utils.showProgressDialog(FreightTemplateActivity.this);
                loadDeletePost(id,mCirclePop);
            }
        });
    }

    private void loadDeletePost(String id, final EasyPopup mCirclePop) {
        FreightTempletIdModel freightTempletIdModel = new FreightTempletIdModel();
        freightTempletIdModel.setFreightTempletId(id);
        HttpUtil.doPost(Constants.Url.DELETE_JIFEI_MOBAN, freightTempletIdModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                // Dismissing, the toast and the reload happen only once the server answers with a
                // result, and loadPost then fetches the list again after the delete.
                mCirclePop.dismiss();
                XToast.showToast(FreightTemplateActivity.this, "删除成功");
                loadPost();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    public void goBianji(String id) {
        IntentManager.goAddFreightTemplateActivity(this,id);
    }
}
