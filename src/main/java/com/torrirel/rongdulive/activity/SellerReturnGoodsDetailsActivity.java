/*
 * Loads one return request by the id string in the Intent and shows its status, receiver address,
 * goods and, on demand, a logistics trace popup. initView sets up a non-refreshing list backed by
 * SellerReturnGoodsDetailsAdapter and posts the id to the seller details endpoint. onResult maps
 * the status and type codes to a heading or a panel, fills the address views, and hands the goods
 * and the return record to the adapter. It also caches returnGoodsId and logisticsNumber, which
 * the logistics button's request and popup read later. That button therefore depends on the
 * details load having completed.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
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
import com.torrirel.rongdulive.adapter.LogisticsAdapter;
import com.torrirel.rongdulive.adapter.SellerReturnGoodsDetailsAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CustomerDetailsModel;
import com.torrirel.rongdulive.model.ReturnGoodsId;
import com.torrirel.rongdulive.model.WuliuInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 售后服务
 */
public class SellerReturnGoodsDetailsActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.re_normal)
    RelativeLayout reNormal;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.look_wuliu)
    TextView lookWuliu;
    @BindView(R.id.re_wuliu)
    RelativeLayout reWuliu;

    private ListView listView;
    private SellerReturnGoodsDetailsAdapter adapter;
    private String goodsOrderSonId;
    /**
     * Both this and logisticsNumber are filled only in the details onResult; before that they are
     * null.
     */
    private String returnGoodsId;
    private String logisticsNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_return_goods_details);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        MyApplication.getInstance.addActivity(SellerReturnGoodsDetailsActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(SellerReturnGoodsDetailsActivity.this);
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        // DISABLED turns off the pull gestures, so the wrapper acts as a plain ListView.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        adapter = new SellerReturnGoodsDetailsAdapter(SellerReturnGoodsDetailsActivity.this);
        listView.setAdapter(adapter);
        // The dialog opened here is hidden in loadPost's responseEnd.
        Utils.showProgressDialog(SellerReturnGoodsDetailsActivity.this);
        loadPost(id);
    }

    private void loadPost(String id) {
        CustomerDetailsModel.body body = new CustomerDetailsModel.body();
        body.setReturnGoodsId(id);
        HttpUtil.doPost(Constants.Url.CUSTOMER_DETAILS_SELLER, body, new HttpResponse(SellerReturnGoodsDetailsActivity.this, CustomerDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                // The cast holds because CustomerDetailsModel.class was passed to HttpResponse for
                // parsing.
                CustomerDetailsModel detailsModel = (CustomerDetailsModel) obj;
                CustomerDetailsModel.ReturnGoodsVoBean returnGoodsVo = detailsModel.getReturnGoodsVo();
                List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> payUserGoodsInfo = returnGoodsVo.getGoodsOrderSonVo().getPayUserGoodsInfo();
                CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserAddressJsonBean payUserAddressJson = returnGoodsVo.getGoodsOrderSonVo().getPayUserAddressJson();
                String status = returnGoodsVo.getStatus();
                String type = returnGoodsVo.getType();
                goodsOrderSonId = returnGoodsVo.getGoodsOrderSonId();
                returnGoodsId = returnGoodsVo.getReturnGoodsId();
                logisticsNumber = returnGoodsVo.getLogisticsNumber();
                // status and type must be non-null, since equals is called on them. "0", "1" and
                // "5" set a heading; "2" and "3" only switch panels and leave the heading as laid
                // out. Any other code shows 未退款.
                if (status.equals("0")) {
                    text.setText("未审核");
                } else if (status.equals("2") || status.equals("3")) {
                    // Example: status "3" with type "2" shows reWuliu and hides reNormal, while
                    // status "3" with type "1" does the reverse.
                    if (type.equals("2")) {
                        reWuliu.setVisibility(View.VISIBLE);
                        reNormal.setVisibility(View.GONE);
                    } else {
                        reWuliu.setVisibility(View.GONE);
                        reNormal.setVisibility(View.VISIBLE);
                    }
                } else if (status.equals("1")) {
                    text.setText("退款-已退款");
                } else if (status.equals("5")) {
                    text.setText("已拒绝");
                } else {
                    text.setText("未退款");
                }
                name.setText("收货人: " + payUserAddressJson.getAddressName());
                phone.setText(payUserAddressJson.getMobile());
                address.setText("地址:" + payUserAddressJson.getProvince() + payUserAddressJson.getCity() + payUserAddressJson.getRegion() + payUserAddressJson.getAddress());
                // initView is called only after both setters, so the adapter holds the goods list
                // and the return record by then.
                adapter.setCommodityList(payUserGoodsInfo);
                adapter.setShop(returnGoodsVo);
                adapter.initView();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.back, R.id.look_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.look_wuliu:
                Utils.showProgressDialog(SellerReturnGoodsDetailsActivity.this);
                loadInfoPost();
                break;
        }
    }

    /**
     * 获取物流信息详情
     */
    private void loadInfoPost() {
        ReturnGoodsId headModel = new ReturnGoodsId();
        // Uses the id returned by the details response, not the Intent id; if that load has not
        // finished, a null id is sent.
        headModel.setReturnGoodsId(returnGoodsId);
        HttpUtil.doPost(Constants.Url.TUI_WULIU, headModel, new HttpResponse(SellerReturnGoodsDetailsActivity.this, WuliuInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                WuliuInfoModel s = (WuliuInfoModel) obj;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = s.getTracesVoList();
                shouPopup(tracesVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void shouPopup(List<WuliuInfoModel.LogisticsProgressVo> tracesVoList) {
        ShowPopuUtil popuUtil = new ShowPopuUtil(SellerReturnGoodsDetailsActivity.this);
        // The local name, number and listView below shadow the activity's fields of the same
        // names, leaving the fields untouched.
        EasyPopup easyPopup = popuUtil.shouP(R.layout.popup_wuliu_info, R.layout.activity_seller_return_goods_details);
        TextView close = easyPopup.findViewById(R.id.close);
        TextView name = easyPopup.findViewById(R.id.name);
        TextView number = easyPopup.findViewById(R.id.number);
        TextView view1 = easyPopup.findViewById(R.id.copy_btn);
        name.setText("物流公司:");
        // logisticsNumber comes from the earlier details response, not from this trace reply.
        number.setText("运单号:" + logisticsNumber);
        PullToRefreshListView pull_list = easyPopup.findViewById(R.id.pull_list);
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        // A null divider removes row separators from the trace list.
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(SellerReturnGoodsDetailsActivity.this);
        listView.setAdapter(adapter);
        // Rows are added after the adapter is attached.
        adapter.addRes(tracesVoList);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
    }
}
