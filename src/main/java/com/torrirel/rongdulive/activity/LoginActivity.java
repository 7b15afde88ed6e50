/*
 * Runs a one-tap phone-number login through the UMVerify helper. onCreate first requests
 * READ_PHONE_STATE and registers mTokenListener. It then swaps the helper's authorization page for
 * a custom XML layout and UI settings, and asks for a login token. A usable token is saved in
 * token and posted to the login endpoint. That response is stored, the first-run preference is
 * cleared and the main screen is opened. A token failure closes the authorization page, while the
 * skip button in the custom layout opens another login screen instead.
 */
package com.torrirel.rongdulive.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.LoginModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.SaveLoginInfoUtil;
import com.torrirel.rongdulive.utils.XToast;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class LoginActivity extends PermissionBaseActivity {
    private Context mContext;
    private UMVerifyHelper umVerifyHelper;
    /**
     * Written by the token listener just before loginPost, which reads it as the request body's
     * token.
     */
    private String token;

    private TextView switchTV;

    /**
     * Each callback moves its work to the UI thread with runOnUiThread before touching the helper
     * or starting requests.
     */
    private UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(final String s) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UMTokenRet tokenRet = null;
                    try {
                        tokenRet = JSON.parseObject(s, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If the text cannot be parsed, or its code equals "600001", nothing happens
                    // and the login page stays open. Any other code is treated as carrying a
                    // token.
                    if (tokenRet == null || "600001".equals(tokenRet.getCode())) {
                    } else {
                        // The field must be set before loginPost, because loginPost reads token
                        // rather than taking it as an argument.
                        token = tokenRet.getToken();
                        loginPost();
                        umVerifyHelper.quitLoginPage();
                    }
                }
            });
        }

        @Override
        public void onTokenFailed(final String s) {
            Log.e("ATG", s);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the loading state and closes the authorization page. No retry is
                    // started here.
                    umVerifyHelper.hideLoginLoading();
                    umVerifyHelper.quitLoginPage();
                }
            });
        }
    };

    /**
     * On success, the login data is saved and "isFirstIn" in "first_pref" is set to false with
     * commit, which writes synchronously. Only then does the code move to the main screen and
     * finish this activity.
     */
    private void loginPost() {
        LoginModel.body body = new LoginModel.body();
        body.setToken(token);
        HttpUtil.doPost(Constants.Url.LOGIN, body, new HttpResponse(this, LoginModel.class) {
            @Override
            public void onResult(Object obj) {
                LoginModel loginModel = (LoginModel) obj;
                SaveLoginInfoUtil.saveInfo(loginModel);
                SharedPreferences preferences = getSharedPreferences("first_pref",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstIn", false);
                editor.commit();
                IntentManager.goMainActivity(LoginActivity.this);
                LoginActivity.this.finish();

            }
        });
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initVerify();
        initView();
    }

    @Override
    public void successGrantPermission(int requestCode) {

    }

    private void initVerify() {
        // Request code 200 comes back through the permission base class. The helper setup below
        // does not wait for the grant.
        requestUserPermission(getWindow().getDecorView(), Manifest.permission.READ_PHONE_STATE, 200);
        umVerifyHelper = UMVerifyHelper.getInstance(this, mTokenListener);
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");

        umVerifyHelper.setAuthListener(mTokenListener);

        // An unavailable environment is only logged. initView still runs and asks for a token.
        boolean checkRet = umVerifyHelper.checkEnvAvailable();
        umVerifyHelper.setAuthListener(mTokenListener);
        if (!checkRet) {
            Log.d("test", "当前网络不支持，请检测蜂窝网络后重试");
        }
    }

    private void initView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        final int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        LogUtil.e(width);
        // Screen sizes are turned into dp for the offsets below. For example, a 2340 px height at
        // density 3 gives hei = 780. The button then sits 780/2 − 100 = 290 from the bottom, and
        // the privacy text sits 780/2 + 50 = 440 from the bottom.
        int wei = px2dip(this, width);
        LogUtil.e(wei);
        LogUtil.e(height);
        int hei = px2dip(this, height);
        LogUtil.e(hei);

        // Clears the XML and view configs registered earlier, so that only the layout added below
        // is used.
        umVerifyHelper.removeAuthRegisterXmlConfig();
        umVerifyHelper.removeAuthRegisterViewConfig();
        umVerifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The skip button opens the other login screen, removes the custom configs
                        // and finishes this activity.
                        findViewById(R.id.tiao_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentManager.goAppLoginActivity(LoginActivity.this);
                                XToast.showToast(LoginActivity.this, "跳过");
                                umVerifyHelper.removeAuthRegisterXmlConfig();
                                umVerifyHelper.removeAuthRegisterViewConfig();
                                finish();
                            }
                        });
                        findViewById(R.id.login_wx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                XToast.showToast(LoginActivity.this, "微信登录");
                            }
                        });
                        findViewById(R.id.login_phone).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                XToast.showToast(LoginActivity.this, "手机登录");
                            }
                        });
                    }
                }).build());
        umVerifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setNavHidden(true)
                .setLightColor(true)
                .setSloganTextColor(getResources().getColor(R.color.black))
                .setSloganTextSize(14)
                .setLogBtnOffsetY_B(hei / 2 - 100)
                .setLogBtnBackgroundPath("um_login_btn")
                .setLogBtnMarginLeftAndRight(48)
                .setSwitchAccHidden(true)
                .setAppPrivacyOne("《货播播用户协议》", "www.baidu.com")
                .setPrivacyBefore("同意")
                .setPrivacyEnd("并授权货播播获得本机号码")
                .setCheckedImgPath("user_img_yes")
                .setUncheckedImgPath("user_img_no")
                .setPrivacyMargin(48)
                .setPrivacyState(true)
                .setAppPrivacyColor(getResources().getColor(R.color.c_999), getResources().getColor(R.color.c_f13a74))
                .setPrivacyOffsetY_B(hei / 2 + 50)
                .create());
        //获取登录验证所需的AccessToken
        umVerifyHelper.getLoginToken(mContext, 5000);
    }

    /**
     * Builds switchTV as a centered text view 50 dp tall with a fixed gray color and 13 sp text.
     * This method does not add it to any parent.
     */
    private void initDynamicView() {
        switchTV = new TextView(getApplicationContext());
        //设置位置，大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                dp2px(this, 50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, 0);

        //设置属性
        switchTV.setText("-----  自定义view  -----");
        switchTV.setTextColor(0xff999999);
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchTV.setLayoutParams(layoutParams);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dipValue) {
        int result;
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 50 dp at
            // density 2.75 gives 137.5 + 0.5, which becomes 138.
            result = (int) (dipValue * scale + 0.5f);
        } catch (Exception e) {
            // If the display metrics cannot be read, the value is returned unscaled.
            result = (int) dipValue;
        }
        return result;
    }

    /**
     * The reverse of dp2px with the same rounding: 1080 px at density 3 gives 360.5, which becomes
     * 360. Unlike dp2px, it has no fallback on error.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
