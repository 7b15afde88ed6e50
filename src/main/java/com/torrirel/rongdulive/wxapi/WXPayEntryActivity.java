package com.torrirel.rongdulive.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.XToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay callback. Before a screen hands a payment to WeChat it broadcasts "myAction" to its
 * myBroadCast, which keeps what is being paid: flag "1" a goods order (price, goodsOrderId), flag
 * "2" the supplier bond. WeChat then opens this screen with the result, which leads to the matching
 * success screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String flag;
    private static double price;
    private static String goodsOrderId;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The paying screen is closed as the Alipay path closes it on success.
                if ("1".equals(flag)) {
                    MyApplication.getInstance.finishActivity(".activity.FillOrderActivity");
                    IntentManager.goPaySuccessActivity(this, price, goodsOrderId);
                } else if ("2".equals(flag)) {
                    MyApplication.getInstance.finishActivity(".activity.PayBondActivity");
                    IntentManager.goPayBondSuccessActivity(this);
                }
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                XToast.showToast(this, "支付已取消");
            } else {
                XToast.showToast(this, "支付失败");
            }
        }
        finish();
    }

    /**
     * Registered by FillOrderActivity, PayActivity and PayBondActivity for "myAction". It keeps
     * the payment's flag, price and goodsOrderId for onResp.
     */
    public static class myBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            flag = intent.getStringExtra("flag");
            price = intent.getDoubleExtra("price", 0);
            goodsOrderId = intent.getStringExtra("goodsOrderId");
        }
    }
}
