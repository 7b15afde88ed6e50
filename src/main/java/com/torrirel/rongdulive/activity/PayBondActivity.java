/*
 * Lets the user pay a deposit for an order by WeChat Pay (flag "1", the default) or Alipay (flag
 * "2"), reading the amount and order number from the launching intent. The submit button posts the
 * order number and channel to PAY_BOND. On the Alipay path the returned payInfo goes to PayTask on
 * a worker thread, and the result map comes back through mHandler on the main thread, which opens
 * the success screen. On the WeChat path a local "myAction" broadcast is sent synchronously, then
 * a PayReq is built from the response and handed to IWXAPI. The receiver for that broadcast is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.torrirel.rongdulive.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.PayModel;
import com.torrirel.rongdulive.model.PayResult;
import com.torrirel.rongdulive.model.PaywxModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayBondActivity extends BaseActivity {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.re_wx)
    RelativeLayout reWx;
    @BindView(R.id.img_zfb)
    ImageView imgZfb;
    @BindView(R.id.re_zfb)
    RelativeLayout reZfb;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;
    private String flag = "1";//1 微信 2 支付宝
    /**
     * Message code that tags the Alipay result posted by sendZFB so handleMessage can pick it out.
     */
    private static final int SDK_PAY_FLAG = 100;
    private IWXAPI api;
    private String deposit, orderNumber;
    private BroadcastReceiver bReceiver;
    private IntentFilter iFilter;
    private LocalBroadcastManager localBroadcastManager;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in sendZFB, which is the only code that
                    // posts SDK_PAY_FLAG, so this cast holds.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        IntentManager.goPayBondSuccessActivity(PayBondActivity.this);
                        finish();
                    } else {
                        // Any other status is only logged; the screen stays open and the user can
                        // submit again.
                        LogUtil.e(resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bond);
        ButterKnife.bind(this);
        // The handle and app registration must exist before sendWX calls api.sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
        api.registerApp("YOUR_WX_APP_ID");
        // The filter matches the "myAction" intent that loadWX sends. Because it is registered
        // with LocalBroadcastManager, it only receives broadcasts from inside this process.
        iFilter = new IntentFilter();
        iFilter.addAction("myAction");
        iFilter.setPriority(100);
        bReceiver = new WXPayEntryActivity.myBroadCast();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(bReceiver, iFilter);
        initView();
    }

    private void initView() {
        setTitleText("支付");
        // deposit is only shown on screen, while orderNumber is what gets sent to the server; a
        // missing deposit extra shows as "¥null" through string concatenation.
        deposit = getIntent().getStringExtra("deposit");
        orderNumber = getIntent().getStringExtra("orderNumber");
        money.setText("¥" + deposit);
    }

    @OnClick({R.id.re_wx, R.id.re_zfb, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_wx:
                flag = "1";
                img.setImageResource(R.drawable.weixin_round);
                text.setText("微信支付");
                imgWx.setImageResource(R.drawable.selected_yes);
                imgZfb.setImageResource(R.drawable.selected_no);
                break;
            case R.id.re_zfb:
                flag = "2";
                img.setImageResource(R.drawable.zhifubao_round);
                text.setText("支付宝支付");
                imgWx.setImageResource(R.drawable.selected_no);
                imgZfb.setImageResource(R.drawable.selected_yes);
                break;
            case R.id.commit_btn:
                // The dialog is hidden in responseEnd of whichever request follows, so each branch
                // below must issue a request.
                Utils.showProgressDialog(this);
                if (flag.equals("1")) {
                    loadWX();
                } else if (flag.equals("2")) {
                    loadZFB();
                }
                break;
            default:
                break;
        }
    }

    private void loadZFB() {
        PayModel.body b = new PayModel.body();
        // The channel value mirrors flag ("2" = Alipay); the PayModel response carries a payInfo
        // string that goes straight to the Alipay SDK.
        b.setPayChannel("2");
        b.setOrderNumber(orderNumber);
        HttpUtil.doPost(Constants.Url.PAY_BOND, b,
                new HttpResponse(this, PayModel.class) {
                    @Override
                    public void onResult(Object obj) {
                        PayModel b = (PayModel) obj;
                        sendZFB(b.getPayInfo());
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        Utils.hideProgressDialog();
                    }
                });
    }

    private void sendZFB(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayBondActivity.this);
                // payV2 blocks until the payment UI finishes, which is why it runs on the separate
                // thread started below rather than on the main thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to the main thread, because this runnable runs on payThread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void loadWX() {
        PayModel.body b = new PayModel.body();
        b.setPayChannel("1");
        b.setOrderNumber(orderNumber);
        HttpUtil.doPost(Constants.Url.PAY_BOND, b,
                new HttpResponse(this, PaywxModel.class) {
                    @Override
                    public void onResult(Object obj) {
                        PaywxModel b = (PaywxModel) obj;
                        Intent intent = new Intent();
                        intent.setAction("myAction");
                        intent.putExtra("flag", "2");
                        // sendBroadcastSync delivers to the receiver registered in onCreate before
                        // returning, so it has seen flag "2" before the payment request is sent
                        // below.
                        localBroadcastManager.sendBroadcastSync(intent);
                        sendWX(b.getPayInfo());
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        Utils.hideProgressDialog();
                    }
                });
    }

    private void sendWX(PaywxModel.PayInfoBean payInfo) {
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageX();
        request.nonceStr = payInfo.getNoncestr();
        // PayReq.timeStamp is a String, so the numeric timestamp from the response is converted
        // here.
        request.timeStamp = String.valueOf(payInfo.getTimestamp());
        request.sign = payInfo.getSign();
        api.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * 注销广播接收者
         * 
         */
        localBroadcastManager.unregisterReceiver(bReceiver);
    }

}
