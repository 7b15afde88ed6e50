/*
 * Shows a return request, passed in as the serializable "bean" extra, and lets the seller approve
 * or refuse it. Both buttons open a popup built from the same confirmation layout, changing only
 * its question. Confirming shows a progress dialog and posts the return id to the same endpoint,
 * with status "1" from loadAdopt or "5" from loadRefuse. A result dismisses the popup and finishes
 * the activity, and responseEnd hides the dialog.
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

public class SellerRefundActivity extends Activity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.service_number)
    TextView serviceNumber;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.tui_type)
    TextView tuiType;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tui_reason)
    TextView tuiReason;
    @BindView(R.id.adopt_btn)
    TextView adoptBtn;
    @BindView(R.id.refuse_btn)
    TextView refuseBtn;
    /**
     * Return request from the intent. If it is null, id stays null and the text views keep their
     * layout contents.
     */
    private CustomerModel.ReturnGoodsVoListBean bean;
    /**
     * Return id shown as the service number and sent with both the approve and the refuse request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_refund);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        bean = (CustomerModel.ReturnGoodsVoListBean) getIntent().getSerializableExtra("bean");
        if (bean!=null){
            id = bean.getReturnGoodsId();
            serviceNumber.setText(id);
            createTime.setText(bean.getCreateTime());
            // The type text is fixed and does not depend on the bean.
            tuiType.setText("原返");
            // Prefixes the amount with ¥; for example, a pay amount of 12.50 is shown as ¥12.50.
            money.setText("¥" + bean.getPayAmount());
            tuiReason.setText(bean.getReturnGoodsReasonInfo());
        }
    }

    @OnClick({R.id.back, R.id.adopt_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.adopt_btn:
                shouPopupAdopt();
                break;
            case R.id.refuse_btn:
                shouPopupRefuse();
                break;
        }
    }
    /**
     * 弹出是否拒绝
     */
    private void shouPopupRefuse() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        // shouP builds the popup from these two layouts; the cancel button, message text and
        // confirm button are then looked up inside it.
        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView content = easyPopup.findViewById(R.id.tv1);
        TextView dui = easyPopup.findViewById(R.id.dui);
        content.setText("是否拒绝申请?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and sends nothing.
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request and hidden in loadRefuse's responseEnd.
                Utils.showProgressDialog(SellerRefundActivity.this);
                loadRefuse(easyPopup);
            }
        });
    }

    /**
     * 拒绝申请
     */
    private void loadRefuse(final EasyPopup easyPopup) {
        SellerReturnGoodsModel model = new SellerReturnGoodsModel();
        // Refusal is sent as status "5" together with the return id.
        model.setStatus("5");
        model.setReturnGoodsId(id);
        HttpUtil.doPost(Constants.Url.SELLER_CONFIRM_RETURN, model, new HttpResponse(SellerRefundActivity.this) {
            @Override
            public void onResult(Object obj) {
                // The popup is dismissed before finish, so its window closes along with the
                // screen.
                easyPopup.dismiss();
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the dialog that the confirm click showed.
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 弹出是否通过
     */
    private void shouPopupAdopt() {
        ShowPopuUtil showPopuUtil = new ShowPopuUtil(this);
        final EasyPopup easyPopup = showPopuUtil.shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView content = easyPopup.findViewById(R.id.tv1);
        TextView dui = easyPopup.findViewById(R.id.dui);
        // Same popup as for refusing; only the question differs.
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
                // Shows the dialog before the request; loadAdopt's responseEnd hides it.
                Utils.showProgressDialog(SellerRefundActivity.this);
                loadAdopt(easyPopup);
            }
        });
    }

    /**
     * 通过申请
     */
    private void loadAdopt(final EasyPopup easyPopup) {
        SellerReturnGoodsModel model = new SellerReturnGoodsModel();
        // Approval is sent as status "1" to the same endpoint that refusal uses.
        model.setStatus("1");
        model.setReturnGoodsId(id);
        HttpUtil.doPost(Constants.Url.SELLER_CONFIRM_RETURN, model, new HttpResponse(SellerRefundActivity.this) {
            @Override
            public void onResult(Object obj) {
                // On a result the popup closes first, and then the screen finishes.
                easyPopup.dismiss();
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the dialog whether or not onResult dismissed the popup.
                Utils.hideProgressDialog();
            }
        });
    }
}
