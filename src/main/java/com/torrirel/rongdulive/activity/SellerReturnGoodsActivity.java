/*
 * Shows one return request passed in the launching Intent under "bean" and lets the seller approve
 * or reject it. initView fills the text views from the bean and keeps its return id in the id
 * field. The approve and reject buttons each open a confirm popup. Its confirm button shows a
 * progress dialog and posts a SellerReturnGoodsModel to the same check endpoint, carrying that id
 * and a status code. On a successful reply the popup is dismissed and the screen finishes, while
 * responseEnd hides the progress dialog.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.model.SellerReturnGoodsModel;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.zyyoona7.popup.EasyPopup;

/**
 * 卖家处理退货
 */
public class SellerReturnGoodsActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.adopt_btn)
    TextView adoptBtn;
    @BindView(R.id.refuse_btn)
    TextView refuseBtn;
    @BindView(R.id.service_number)
    TextView serviceNumber;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.tui_type)
    TextView tuiType;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.wuliu_name)
    TextView wuliuName;
    @BindView(R.id.wuliu_number)
    TextView wuliuNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Set only when the Intent carries a bean; otherwise it stays null and both posts send a null
     * return id.
     */
    private String id;
    private CustomerModel.ReturnGoodsVoListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_return_goods);
        // Binding must come after setContentView and before initView, since the annotated views
        // are null until bind runs.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Registers with the application's activity list; onDestroy removes it again, so the two
        // calls stay paired.
        MyApplication.getInstance.addActivity(SellerReturnGoodsActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(SellerReturnGoodsActivity.this);
    }

    private void initView() {
        // A missing extra yields null, and the whole block is skipped, leaving the layout's
        // default texts.
        bean = (CustomerModel.ReturnGoodsVoListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            id = bean.getReturnGoodsId();
            serviceNumber.setText(id);
            createTime.setText(bean.getCreateTime());
            // The refund route label is fixed here rather than read from the bean.
            tuiType.setText("原返");
            money.setText("¥" + bean.getPayAmount());
            wuliuName.setText(bean.getLogisticsName());
            wuliuNumber.setText(bean.getLogisticsNumber());
            // The nested order and its address must both be non-null here, or the chained calls
            // throw NullPointerException.
            CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.PayUserAddressJsonBean payUserAddressJson = bean.getGoodsOrderSonVo().getPayUserAddressJson();
            // Parts are joined with no separators, and a null part is rendered as the text "null"
            // by Java string concatenation.
            address.setText(payUserAddressJson.getProvince() + payUserAddressJson.getCity() + payUserAddressJson.getRegion() + payUserAddressJson.getAddress());
            name.setText(payUserAddressJson.getAddressName());
            phone.setText(payUserAddressJson.getMobile());
        }
    }

    @OnClick({R.id.adopt_btn, R.id.refuse_btn, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //通过
            case R.id.adopt_btn:
                shouPopupAdopt();
                break;
            //拒绝
            case R.id.refuse_btn:
                shouPopupRefuse();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 拒绝退货弹框
     */
    private void shouPopupRefuse() {
        ShowPopuUtil popuUtil = new ShowPopuUtil(SellerReturnGoodsActivity.this);
        // The popup reuses the cancel-order layout: tv1 holds the question, cancle closes it, and
        // dui confirms.
        EasyPopup easyPopup = popuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView content = easyPopup.findViewById(R.id.tv1);
        TextView dui = easyPopup.findViewById(R.id.dui);
        content.setText("是否拒绝申请?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed only in onResult or by cancle, so it stays open unless
                // the post succeeds.
                Utils.showProgressDialog(SellerReturnGoodsActivity.this);
                loadRefuse(easyPopup);
            }
        });
    }

    private void loadRefuse(final EasyPopup easyPopup) {
        SellerReturnGoodsModel returnGoodsModel = new SellerReturnGoodsModel();
        // Status "5" is the rejection code; the details screen shows "5" as 已拒绝.
        returnGoodsModel.setStatus("5");
        returnGoodsModel.setReturnGoodsId(id);
        // No model class is passed to HttpResponse, so onResult ignores obj and only reacts to
        // success.
        HttpUtil.doPost(Constants.Url.SELLER_CHECK_RETURN, returnGoodsModel, new HttpResponse(SellerReturnGoodsActivity.this) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                // Unlike the shipping screen, no result code is set before finishing.
                finish();
            }

            @Override
            public void responseEnd() {
                // The base handling runs first, then the progress dialog opened by the confirm
                // click is hidden.
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 通过退货申请弹框
     */
    private void shouPopupAdopt() {
        ShowPopuUtil popuUtil = new ShowPopuUtil(SellerReturnGoodsActivity.this);
        EasyPopup easyPopup = popuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView content = easyPopup.findViewById(R.id.tv1);
        TextView dui = easyPopup.findViewById(R.id.dui);
        content.setText("是否通过申请?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showProgressDialog(SellerReturnGoodsActivity.this);
                loadAdopt(easyPopup);
            }
        });
    }

    /**
     * 退货通过
     */
    private void loadAdopt(final EasyPopup easyPopup) {
        SellerReturnGoodsModel refundModel = new SellerReturnGoodsModel();
        // Status "2" is the approval code; the details screen handles "2" together with "3" by
        // choosing between its logistics and normal panels.
        refundModel.setStatus("2");
        refundModel.setReturnGoodsId(id);
        HttpUtil.doPost(Constants.Url.SELLER_CHECK_RETURN, refundModel, new HttpResponse(SellerReturnGoodsActivity.this) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
