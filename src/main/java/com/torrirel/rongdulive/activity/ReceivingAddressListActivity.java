/*
 * Lists the user's delivery addresses in a pull-to-refresh list, fetched from the server 20 at a
 * time, and lets the user set a default, delete one, or add a new one. onCreate binds views and
 * wires every listener in initView, and onResume reloads page 1 each time the screen comes back,
 * so changes made on the add/edit screen show on return. The "flag" intent extra picks the mode:
 * when non-empty, tapping a row opens the edit screen for that address; when empty, tapping hands
 * the chosen address back to the caller and closes. The page field is shared by the refresh
 * callbacks and the response handler.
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
import com.torrirel.rongdulive.adapter.AddressListNewiAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddAddressModel;
import com.torrirel.rongdulive.model.AddressListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class ReceivingAddressListActivity extends BaseActivity {

    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private AddressListNewiAdapter adapter;
    /**
     * Next page to request on pull-up; loadNewData resets it to 1 and loadPost's success callback
     * advances it.
     */
    private int page = 1;
    /**
     * Non-empty means manage mode (titles and row taps edit), empty means pick mode (row taps
     * return a result).
     */
    private String flag;
    @BindView(R.id.commit)
    TextView commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_address_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNewData();
    }

    /**
     * Restarts paging, and loadPost's pageNum == 1 branch then replaces the adapter contents
     * instead of appending; the adapter exists by now because onCreate runs initView before
     * onResume.
     */
    private void loadNewData() {
        Utils.showProgressDialog(this);
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }

    }

    /**
     * Posts one page request of 20 items; the anonymous handler's pageNum is captured so the reply
     * knows which page it answers.
     */
    private void loadPost(final int pageNum) {
        AddressListModel.body body = new AddressListModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        HttpUtil.doPost(Constants.Url.SHOUHUO_ADDRESS_LIST, body, new HttpResponse(this, AddressListModel.class) {
            @Override
            public void onResult(Object t) {
                AddressListModel model = (AddressListModel) t;
                List<AddressListModel.UserAddressVoListBean> userAddressVoList = model.getUserAddressVoList();
                // The counter moves only when the page had rows, e.g. a pull-up for page 3 that
                // returns nothing leaves page at 3, so the next pull-up asks for page 3 again.
                if (userAddressVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    if (pageNum == 1) {
                        adapter.updateRes(userAddressVoList);
                    } else {
                        adapter.addRes(userAddressVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullList.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        commit.setText("添加");
        flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            setTitleText("收货地址");
        } else {
            setTitleText("选择收货地址");
        }
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new AddressListNewiAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItemOnClickListener(new AddressListNewiAdapter.checkOnClickListener() {
            @Override
            public void goCheck(String id, int position) {
                // The row is marked checked in the adapter before the request is sent, so the list
                // shows the new default right away.
                adapter.setChecked(position);
                adapter.notifyDataSetInvalidated();
                Utils.showProgressDialog(ReceivingAddressListActivity.this);
                loadSetPost(id);
            }

            @Override
            public void goDelete(final String id, int position) {
                // Only the confirmation popup is shown here; the delete request is sent from its
                // confirm button.
                shouPopup(id);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Subtracts one from the ListView position to get the adapter index, so the first
                // address is reported at position 1.
                AddressListModel.UserAddressVoListBean item = adapter.getItem(position - 1);
                if (!TextUtils.isEmpty(flag)) {
                    IntentManager.goAddReceivingAddressActivity(ReceivingAddressListActivity.this, item);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("model", item);
                    // Pick mode returns the address under the "model" key with result code 200.
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }

    private void shouPopup(final String id) {
        // Cancel just dismisses; confirm shows the progress dialog and calls loadDelete, which
        // dismisses the popup on success.
        final EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.item_cancle_order, R.layout.activity_receiving_address_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        TextView textView = easyPopup.findViewById(R.id.tv1);
        textView.setText("确定删除?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showProgressDialog(ReceivingAddressListActivity.this);
                loadDelete(id, easyPopup);
            }
        });
    }

    /**
     * On success the popup is closed, a toast confirms, and page 1 is reloaded; responseEnd hides
     * the progress dialog whether or not onResult ran.
     */
    private void loadDelete(String id, final EasyPopup easyPopup) {
        AddAddressModel addAddressModel = new AddAddressModel();
        addAddressModel.setAddressId(id);
        HttpUtil.doPost(Constants.Url.DELETE_ADDRESS, addAddressModel, new HttpResponse(this) {
            @Override
            public void onResult(Object t) {
                easyPopup.dismiss();
                XToast.showToast(ReceivingAddressListActivity.this, "删除成功");
                loadNewData();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Sends the new default address; on success only a toast is shown and the list is not
     * reloaded, as goCheck already updated the checked row.
     */
    private void loadSetPost(String id) {
        AddAddressModel addAddressModel = new AddAddressModel();
        addAddressModel.setAddressId(id);
        HttpUtil.doPost(Constants.Url.SET_DEFAULT_SHOUHUO_ADDRESS, addAddressModel, new HttpResponse(this) {
            @Override
            public void onResult(Object t) {
                XToast.showToast(ReceivingAddressListActivity.this, "保存成功");
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });

    }

    @OnClick(R.id.commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // A null address opens the add screen for a new entry; on return onResume reloads
                // the list.
                IntentManager.goAddReceivingAddressActivity(this, null);
                break;
        }
    }
}
