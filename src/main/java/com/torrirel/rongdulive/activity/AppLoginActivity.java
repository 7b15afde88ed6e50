/*
 * Signs a user in by one of two paths that end in the same steps. Phone path: get_number validates
 * the number and posts LOGIN_NUMBER, whose success starts the resend countdown; login_btn posts
 * phone and code to LOGIN. WeChat path: Umeng authorization, then the profile fetch, then
 * LOGIN_WX. A returned token goes through loginSuccess, which stores it, then USER_INFO, which
 * stores the user before the main screen opens and this one finishes.
 */
package com.torrirel.rongdulive.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.LoginModel;
import com.torrirel.rongdulive.model.LoginVerificationCodeModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.model.WXLoginModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.SaveLoginInfoUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The login every guarded screen sends to: phone and SMS code, or WeChat. A WeChat account that no
 * user has yet goes on to BindPhoneActivity, which registers it and closes this screen. On success
 * the token and the user are stored and the main screen opens.
 */
public class AppLoginActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.get_number)
    TextView getNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;

    /**
     * Held for the whole screen because both WeChat steps, authorization and the profile fetch, go
     * through it.
     */
    private UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_login);
        // Must follow setContentView: it looks up edit_phone, get_number and edit_number in the
        // inflated layout.
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this);
        setTitleText("登录");
    }

    @OnClick({R.id.get_number, R.id.login_btn, R.id.login_wx, R.id.user_xieyi, R.id.user_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_number://发送验证码
                String phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    XToast.showToast(this, "请输入您的手机号");
                    return;
                }
                // Accepts only 11 characters starting with "1", e.g. "13800001111" passes while
                // "23800001111" and "1380000111" are refused; the other characters are not
                // checked.
                if (phone.length() != 11 || !phone.substring(0, 1).equals("1")) {
                    XToast.showToast(this, "请输入正确手机号");
                    return;
                }
                // The dialog is hidden in responseEnd of the LOGIN_NUMBER request.
                Utils.showProgressDialog(this);
                getYanNumber(phone);
                break;

            case R.id.login_btn://登录
                String loginPhone = editPhone.getText().toString().trim();
                String loginNumber = editNumber.getText().toString().trim();
                // The login path checks only that both fields are filled, not the phone format
                // that the code request enforces.
                if (TextUtils.isEmpty(loginPhone)) {
                    XToast.showToast(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(loginNumber)) {
                    XToast.showToast(this, "请输入验证码");
                    return;
                }
                Utils.showProgressDialog(this);
                loginPost(loginPhone, loginNumber);
                break;

            case R.id.login_wx://微信登录
                openWX();
                break;

            case R.id.user_xieyi:
                IntentManager.goUserXieyiActivity(this, "1");
                break;

            case R.id.user_yinsi:
                IntentManager.goUserXieyiActivity(this, "2");
                break;
        }
    }

    private void getYanNumber(String phone) {
        LoginVerificationCodeModel model = new LoginVerificationCodeModel();
        model.setPhone(phone);
        // The body is the phone alone; the reply's content is not read, only whether it succeeded.
        HttpUtil.doPost(Constants.Url.LOGIN_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AppLoginActivity.this, "验证码获取成功");
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                timer.start();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * The entered code travels with the phone; LOGIN answers with a LoginModel whose token goes to
     * loginSuccess.
     */
    private void loginPost(String loginPhone, String loginNumber) {
        LoginModel.body body = new LoginModel.body();
        body.setPhone(loginPhone);
        body.setVerificationCode(loginNumber);
        HttpUtil.doPost(Constants.Url.LOGIN, body, new HttpResponse(this, LoginModel.class) {
            @Override
            public void onResult(Object obj) {
                loginSuccess((LoginModel) obj);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Authorization starts only when WeChat is installed. On success, it continues to the profile
     * fetch.
     */
    private void openWX() {
        if (!mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            XToast.showToast(this, "请先安装微信");
            return;
        }
        mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The authorization result map is not used; the profile comes from a second call.
                getInfo();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // An error shows a toast, while a cancel does nothing, leaving the user on this
                // screen.
                XToast.showToast(AppLoginActivity.this, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private void getInfo() {
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // map holds uid, name, gender, iconurl and openid, which BindPhoneActivity reads.
                Utils.showProgressDialog(AppLoginActivity.this);
                // The progress dialog shown just above is closed in wxLoginPost's responseEnd.
                wxLoginPost(map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                XToast.showToast(AppLoginActivity.this, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * Logs in the user bound to this WeChat account. The uid is sent as the union id, as
     * BindPhoneActivity registers it. An empty token means no user has this account yet: the
     * profile goes on to BindPhoneActivity to register it with a phone number.
     */
    private void wxLoginPost(final Map<String, String> map) {
        WXLoginModel wxLoginModel = new WXLoginModel();
        // Both values come from the profile map; Map.get gives null for a key the platform omits,
        // and that null is sent as is.
        wxLoginModel.setOpenId(map.get("openid"));
        wxLoginModel.setUnionId(map.get("uid"));
        HttpUtil.doPost(Constants.Url.LOGIN_WX, wxLoginModel, new HttpResponse(this, LoginModel.class) {
            @Override
            public void onResult(Object obj) {
                LoginModel loginModel = (LoginModel) obj;
                // Example: a token of "" or null takes the bind path, while any non-empty token
                // logs in at once.
                if (TextUtils.isEmpty(loginModel.getToken())) {
                    IntentManager.goBindPhoneActivity(AppLoginActivity.this, map);
                } else {
                    loginSuccess(loginModel);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Stores the token and marks the first launch as done in "first_pref", as BindPhoneActivity
     * does, then fetches the user.
     */
    private void loginSuccess(LoginModel loginModel) {
        SaveLoginInfoUtil.saveInfo(loginModel);
        SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstIn", false);
        // commit writes synchronously, so the flag is stored before the user fetch starts.
        editor.commit();
        loadUserInfoPost();
    }

    /**
     * The main screen opens once the user (role, phone, name) is stored, so the tabs that depend
     * on the role find it.
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        // USER_INFO takes the common header model with page 1, as the bank list request does.
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel s = (UserInfoModel) obj;
                SaveLoginInfoUtil.saveUserInfo(s);
                IntentManager.goMainActivity(AppLoginActivity.this);
                // Removes the login screen so that going back from the main screen does not return
                // to it.
                finish();
            }
        });
    }

    /**
     * 60 s countdown with 1 s ticks; the button stays disabled until onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button off for the whole countdown; integer
            // division shows e.g. 59400 ms left as "59秒".
            getNumber.setEnabled(false);
            getNumber.setText(millisUntilFinished / 1000 + "秒");
            getNumber.setTextColor(getResources().getColor(R.color.c_999));
        }

        @Override
        public void onFinish() {
            // At the end the button is enabled again and reads 重新发送, so the user can request a new
            // code.
            getNumber.setEnabled(true);
            getNumber.setText("重新发送");
            getNumber.setTextColor(getResources().getColor(R.color.black));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching getNumber after the screen is gone.
        timer.cancel();
    }
}
