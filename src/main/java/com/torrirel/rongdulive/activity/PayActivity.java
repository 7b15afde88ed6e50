/*
 * Lets the user pay one order with WeChat or Alipay. initView reads the price, item count, order
 * number and countdown start from the launching Intent. Clicking a channel row or its check image
 * sets flag to "1" (WeChat) or "2" (Alipay) and swaps the check images. The pay button then
 * requires a choice, shows a progress dialog and posts the order number and channel to the pay
 * endpoint. A WeChat reply first broadcasts the order details locally and then hands a PayReq to
 * the WeChat API and finishes, while an Alipay reply runs PayTask on a worker thread and returns
 * its result to mHandler on the main thread.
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
import com.torrirel.rongdulive.utils.TimerViewWhite;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_view)
    TimerViewWhite timeView;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.re_zfb)
    RelativeLayout reZfb;
    @BindView(R.id.check_zfb)
    ImageView checkZfb;
    @BindView(R.id.re_wx)
    RelativeLayout reWx;
    @BindView(R.id.check_wx)
    ImageView checkWx;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.total_jian)
    TextView totalJian;
    @BindView(R.id.money_bottom)
    TextView moneyBottom;
    private IWXAPI api;
    private String flag;
    private double price;
    private String order;
    private long time1;
    private static final int SDK_PAY_FLAG = 100;
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter iFilter;
    private BroadcastReceiver bReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // The API object is created and registered here, before any sendReq call in sendWX.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");    // 将应用的appId注册到微信
        // The filter matches the "myAction" intent that loadPayWX sends before it starts WeChat
        // payment.
        iFilter = new IntentFilter();    // 实例化过滤器并设置要过滤的广播
        iFilter.addAction("myAction");
        iFilter.setPriority(100);
        // Registered through LocalBroadcastManager, so only broadcasts from inside this app
        // process reach it; onDestroy unregisters it.
        bReceiver = new WXPayEntryActivity.myBroadCast();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);    // 获取实例
        localBroadcastManager.registerReceiver(bReceiver, iFilter);   // 注册
        initView();
    }

    private void initView() {
        setTitleText("支付");
        // A missing extra leaves price at 0, size at 0, order null and time1 at 0.
        price = getIntent().getDoubleExtra("price", 0);
        int size = getIntent().getIntExtra("size", 0);
        order = getIntent().getStringExtra("order");
        time1 = getIntent().getLongExtra("time", 0);
        number.setText(order);
        timeView.startTiming(time1);
        // price is a double, so 12 displays as "合计: ¥12.0" and 12.5 as "合计: ¥12.5".
        money.setText("合计: ¥" + price);
        moneyBottom.setText("合计: ¥" + price);
        totalJian.setText("共" + size + "件商品");
    }

    @OnClick({R.id.re_zfb, R.id.re_wx, R.id.check_zfb, R.id.check_wx, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_zfb:
                flag = "2";
                checkWx.setImageResource(R.drawable.selected_no);
                checkZfb.setImageResource(R.drawable.selected_yes);
                break;
            case R.id.re_wx:
                flag = "1";
                checkWx.setImageResource(R.drawable.selected_yes);
                checkZfb.setImageResource(R.drawable.selected_no);
                break;
            case R.id.check_zfb:
                flag = "2";
                checkWx.setImageResource(R.drawable.selected_no);
                checkZfb.setImageResource(R.drawable.selected_yes);
                break;
            case R.id.check_wx:
                flag = "1";
                checkWx.setImageResource(R.drawable.selected_yes);
                checkZfb.setImageResource(R.drawable.selected_no);
                break;
            case R.id.pay_btn:
                // flag is null until a channel is clicked, so the toast shows and no dialog or
                // request starts.
                if (TextUtils.isEmpty(flag)) {
                    XToast.showToast(this, "请选择支付方式");
                    return;
                }
                // Each request's responseEnd hides this dialog.
                Utils.showProgressDialog(this);
                if (flag.equals("1")) {
                    loadPayWX();
                } else if (flag.equals("2")) {
                    loadPay();
                }
                break;
        }
    }

    /**
     * 微信
     */
    private void sendWX(PaywxModel.PayInfoBean payInfo) {
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = payInfo.getPackageX();
        request.nonceStr = payInfo.getNoncestr();
        // The timestamp is converted to a String with String.valueOf because PayReq.timeStamp is a
        // String field.
        request.timeStamp = String.valueOf(payInfo.getTimestamp());
        request.sign = payInfo.getSign();
        api.sendReq(request);
        // The screen finishes right after sendReq, and no code here waits for the WeChat result.
        finish();
    }

    /**
     * 微信支付
     */
    private void loadPayWX() {
        PayModel.body body = new PayModel.body();
        body.setPayChannel(flag);
        body.setOrderNumber(order);
        HttpUtil.doPost(Constants.Url.PAY, body, new HttpResponse(PayActivity.this, PaywxModel.class) {
            @Override
            public void onResult(Object obj) {
                PaywxModel payWxModel = (PaywxModel) obj;
                // sendBroadcastSync delivers to the receiver before sendWX runs, so it already
                // holds the flag, price and order id when the WeChat request leaves.
                Intent intent = new Intent();
                intent.setAction("myAction");
                intent.putExtra("flag", "1");
                intent.putExtra("price", price);
                intent.putExtra("goodsOrderId", order);
                localBroadcastManager.sendBroadcastSync(intent);
                sendWX(payWxModel.getPayInfo());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        localBroadcastManager.unregisterReceiver(bReceiver);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens the pay-success screen with the same price and order and
                        // closes this one. Any other status is only logged, so the user stays here
                        // and can choose a channel and pay again.
                        IntentManager.goPaySuccessActivity(PayActivity.this, price, order);
                        finish();
                    } else {
                        LogUtil.e(resultStatus);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝
     */
    private void loadPay() {
        PayModel.body body = new PayModel.body();
        body.setPayChannel(flag);
        body.setOrderNumber(order);
        // Uses the same endpoint as the WeChat path; only the channel "2" and the parsed PayModel,
        // whose payInfo is a String, differ.
        HttpUtil.doPost(Constants.Url.PAY, body, new HttpResponse(PayActivity.this, PayModel.class) {
            @Override
            public void onResult(Object obj) {
                PayModel payModel = (PayModel) obj;
                loadZFB(payModel.getPayInfo());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 支付宝
     */
    private void loadZFB(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why this runs inside
                // payRunnable and not on the main thread.
                Map<String, String> result = alipay.payV2(payInfo, true);
                // Tagging the message with SDK_PAY_FLAG selects the handler's result branch, and
                // the result map travels in obj.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
