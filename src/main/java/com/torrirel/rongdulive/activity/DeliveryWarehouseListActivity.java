/*
 * Lists the supplier's delivery warehouses in one of two modes, chosen by the "flag" extra. With
 * flag "1" the screen is a picker: the add button is hidden, rows use item_cang_no, and tapping a
 * row returns its warehouse id with result code 200. Otherwise rows use item_cang, and both the
 * add button and a row tap open the add/edit warehouse screen. In that mode the adapter's
 * callbacks delete or edit an entry. The list is fetched in onResume, so it reloads each time the
 * screen comes back to the front, and again after each delete.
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
import com.torrirel.rongdulive.adapter.DeliveryListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.DeleteDeliveryWarehouseModel;
import com.torrirel.rongdulive.model.DeliveryWareHouse;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.List;

public class DeliveryWarehouseListActivity extends BaseActivity implements DeliveryListAdapter.CallBack {

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private DeliveryListAdapter adapter;
    /**
     * Read in onCreate before initView, which needs it. "1" means picker mode; anything else,
     * including null, means manage mode.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_warehouse_list);
        ButterKnife.bind(this);

        flag = getIntent().getStringExtra("flag");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate picks up warehouses added or edited on the screen
        // opened from this list.
        Utils.showProgressDialog(this);
        loadPost();
    }

    private void loadPost() {

        HeadModel model = new HeadModel();
        // Only page 1 is requested, and no further pages are loaded.
        model.setPage(1);
        HttpUtil.doPost(Constants.Url.ALL_SUPPLIERWAREHOUSE, model, new HttpResponse(this, DeliveryWareHouse.class) {
            @Override
            public void onResult(Object obj) {
                DeliveryWareHouse warehouse= (DeliveryWareHouse) obj;
                List<DeliveryWareHouse.WarehouseVoListBean> warehouseList = warehouse.getWarehouseVoList();
                // A new adapter is built on each response instead of updating the old one. This
                // activity is registered as its button callback again right after, so delete and
                // edit keep working after every reload.
                if(!TextUtils.isEmpty(flag) && flag.equals("1")){
                    adapter = new DeliveryListAdapter(DeliveryWarehouseListActivity.this,warehouseList,R.layout.item_cang_no);
                }else{
                    adapter = new DeliveryListAdapter(DeliveryWarehouseListActivity.this,warehouseList,R.layout.item_cang);
                }
                listView.setAdapter(adapter);
                adapter.setBtnOnClickListener(DeliveryWarehouseListActivity.this);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView(){
        setTitleText("发货仓");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
        // In picker mode the add button is hidden, so only existing warehouses can be chosen.
        if(!TextUtils.isEmpty(flag) && flag.equals("1")){
            commit.setVisibility(View.GONE);
        }else{
            commit.setText("添加");
        }



        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);




        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list position is one ahead of the adapter index, so position-1 picks the
                // tapped warehouse; the adapter only exists once loadPost has received its first
                // response.
                DeliveryWareHouse.WarehouseVoListBean warehouseVoListBean = adapter.getItem(position-1);
                String id1 = warehouseVoListBean.getWarehouseId();

                // Picker mode returns the id with result code 200 and closes; manage mode opens
                // that warehouse for editing.
                if(!TextUtils.isEmpty(flag) && flag.equals("1")){
                    Intent intent=new Intent();
                    intent.putExtra("id",id1);
                    setResult(200,intent);
                    finish();
                }else{
                    IntentManager.goAddDeliveryWareHouseActivity(DeliveryWarehouseListActivity.this,id1);
                }
            }
        });
    }


    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // An empty id opens the same screen for creating a new warehouse rather than
                // editing one.
                IntentManager.goAddDeliveryWareHouseActivity(this,"");
                break;
        }
    }


    /**
     * Called by the adapter when a row's delete action is used. On success it shows a toast and
     * calls loadPost to rebuild the list from the server.
     */
    @Override
    public void goDelete(String id) {
        Utils.showProgressDialog(this);

        DeleteDeliveryWarehouseModel body=new DeleteDeliveryWarehouseModel();
        body.setWarehouseId(id);

        // onResult ignores the reply object; reaching it is what counts as success.
        HttpUtil.doPost(Constants.Url.DELETE_SUPPLIERWAREHOUSE, body, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {

                XToast.showToast(DeliveryWarehouseListActivity.this,"删除成功");
                loadPost();

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Edit callback from the adapter; it opens the same screen as a row tap in manage mode.
     */
    @Override
    public void goBianji(String id) {
        IntentManager.goAddDeliveryWareHouseActivity(this,id);
    }
}
