// Stand-in for Umeng one-click login (com.umeng.umverify.UMVerifyHelper): gets a login token for the
// phone's own number through the carrier. There is no carrier network here: the environment check
// fails, no login page is shown and a token request fails with code 600008.
package com.umeng.umverify;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    private final Context context;
    private UMTokenResultListener listener;
    private String authSDKInfo;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMAuthUIConfig authUIConfig;

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** Whether a carrier network that can verify the number is there: never, here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** No custom views are registered in this stand-in, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    /** Without a carrier network no page opens and the listener gets the failure at once. */
    public void getLoginToken(Context context, int timeout) {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode("600008");
        ret.setMsg("蜂窝网络未开启");
        listener.onTokenFailed(JSON.toJSONString(ret));
    }

    /** No login page is ever shown here, so there is none to close. */
    public void quitLoginPage() {
    }

    /** No login page is ever shown here, so there is no loading view to hide. */
    public void hideLoginLoading() {
    }
}
