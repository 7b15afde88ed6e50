/*
 * Shows the details of one return order: a status image, the paid amount and the returned goods
 * list. Two intent extras drive it. "status" picks the image at once, while "id" starts a POST
 * whose response fills the amount text and the adapter. The activity adds itself to the
 * application's activity list in onCreate and removes itself in onDestroy. A progress dialog shown
 * before the request is hidden in responseEnd.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CustomerDetailsAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CustomerDetailsModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class CustomerDetailsActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.liner)
    RelativeLayout liner;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.top)
    RelativeLayout top;

    private ListView listView;

    private CustomerDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);

        initView();

        // This registration is paired with removeActivity in onDestroy, so the application's list
        // only holds this screen while it exists.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView(){

        String id = getIntent().getStringExtra("id");
        String status = getIntent().getStringExtra("status");
        // Status codes map to three images: "1", "4" and "6" show one, "0", "2" and "3" another,
        // and any other non-empty code the third. An empty or missing status leaves img unchanged.
        if(!TextUtils.isEmpty(status)){
            if(status.equals("1")||status.equals("4")||status.equals("6")){
                img.setImageResource(R.drawable.yiwancheng);
            }else if(status.equals("2")||status.equals("0")||status.equals("3")){
                img.setImageResource(R.drawable.shenhezhong);
            }else{
                img.setImageResource(R.drawable.weitongguo);
            }
        }

        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new CustomerDetailsAdapter(this);
        listView.setAdapter(adapter);


        // The request only runs when an id was passed; without one, the list stays empty and no
        // dialog is shown.
        if(!TextUtils.isEmpty(id)){
            Utils.showProgressDialog(this);
            loadDetailsPost(id);
        }


    }

    private void loadDetailsPost(String id){
        // The request body carries the passed id as the return goods id.
        CustomerDetailsModel.body body=new CustomerDetailsModel.body();
        body.setReturnGoodsId(id);
        HttpUtil.doPost(Constants.Url.CUSTOMER_DETAILS_USER, body, new HttpResponse(this, CustomerDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                CustomerDetailsModel model= (CustomerDetailsModel)obj;

                // The goods come from the sub-order nested in the return record. The amount is
                // shown with a ¥ prefix, so a payAmount of 12.5 reads "¥12.5".
                CustomerDetailsModel.ReturnGoodsVoBean returnGoodsVo = model.getReturnGoodsVo();
                List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> payUserGoodsInfo = returnGoodsVo.getGoodsOrderSonVo().getPayUserGoodsInfo();
                money.setText("¥" + returnGoodsVo.getPayAmount());

                // initView is called after both setters, so it sees the goods list and the return
                // record just set.
                adapter.setCommodityList(payUserGoodsInfo);
                adapter.setShop(returnGoodsVo);
                adapter.initView();
            }

            @Override
            public void responseEnd() {
                // Hides the progress dialog that initView opened before the request.
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.back, R.id.kefu_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
