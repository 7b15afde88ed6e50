/*
 * Finishes a third-party sign-in by linking a phone number to the profile passed in through the
 * intent's "map" extra. initView copies uid, name, gender, iconurl and openid from that map. The
 * user then asks for a verification code; when the request succeeds, a 60-second countdown runs on
 * the send button. The user then submits the phone number and code, and the registration POST
 * sends them together with the profile fields. On success it saves the login, starts a separate
 * user-info request, clears the first-run flag, opens the main screen, and closes the login
 * activity and this one.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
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

import java.util.Map;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.get_number)
    TextView getNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.bind_btn)
    TextView bindBtn;
    /**
     * Profile values from the intent map, used only to build the registration request.
     */
    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    private String openid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its ticks stop changing the button after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    private void initView() {
        Intent intent = getIntent();
        // The activity expects a "map" extra with these five keys; a missing key leaves the
        // matching field null.
        Map<String,String> map= (Map<String, String>) intent.getSerializableExtra("map");
         uid = map.get("uid");
         name = map.get("name");
         gender = map.get("gender");
         iconurl = map.get("iconurl");
         openid = map.get("openid");
    }


    @OnClick({R.id.tui, R.id.get_number, R.id.bind_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tui:
                finish();
                break;

            // Accepts only an 11-character entry starting with "1". For example, "13800000000"
            // passes, while a 10-character entry or one starting with "2" is refused with a toast.
            // Only the length and the first character are checked.
            case R.id.get_number://发送验证码
                String phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    XToast.showToast(this, "请输入您的手机号");
                    return;
                }
                if (phone.length() != 11) {
                    XToast.showToast(this, "请输入正确手机号");
                    return;
                }
                String substring = phone.substring(0, 1);
                if (!substring.equals("1")) {
                    XToast.showToast(this, "请输入正确手机号");
                    return;
                }
                // getYanNumber's responseEnd hides this dialog.
                Utils.showProgressDialog(this);
                getYanNumber(phone);
                break;

            // Only checks that both fields are filled in before submitting.
            case R.id.bind_btn://绑定
                String loginPhone = editPhone.getText().toString().trim();
                String loginNumber = editNumber.getText().toString().trim();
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
        }
    }

    private void loginPost(String loginPhone, String loginNumber) {
        WXLoginModel wxLoginModel = new WXLoginModel();
        wxLoginModel.setPhone(loginPhone);
        wxLoginModel.setVerificationCode(loginNumber);
        wxLoginModel.setNickName(name);
        wxLoginModel.setUnionId(uid);
        wxLoginModel.setOpenId(openid);
        wxLoginModel.setHeadImgUrl(iconurl);

        // Gender text maps to sex code "1" or "2"; any other value leaves sex unset on the model.
        if (gender.equals("男")){
            wxLoginModel.setSex("1");
        }else if (gender.equals("女")){
            wxLoginModel.setSex("2");
        }



        HttpUtil.doPost(Constants.Url.REGISTER_WX, wxLoginModel, new HttpResponse(this, LoginModel.class) {
            @Override
            public void onResult(Object obj) {
                LoginModel s = (LoginModel) obj;
                // Saves the login response, then starts the user-info request without waiting for
                // it; the navigation below does not depend on that result.
                SaveLoginInfoUtil.saveInfo(s);
                loadUserInfoPost();

                // Clears the first-run flag in the "first_pref" file; commit writes it
                // synchronously.
                SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstIn", false);
                editor.commit();

                IntentManager.goMainActivity(BindPhoneActivity.this);
                // Asks the application to finish the login activity by name, then finishes this
                // one, so the main screen is left on top.
                MyApplication.getInstance.finishSingleActivity(".activity.AppLoginActivity");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    //获取用户信息的请求
    private void loadUserInfoPost() {
        // Stores the fetched profile through SaveLoginInfoUtil; nothing on this screen changes.
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel s = (UserInfoModel) obj;
                SaveLoginInfoUtil.saveUserInfo(s);
            }

        });
    }

    /**
     * Counts down 60 s in 1 s ticks and shows whole seconds left. For example, 45,300 ms left
     * shows 45 (integer division) on a greyed, disabled button. onFinish turns the button back on
     * with the resend text in black.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getNumber.setEnabled(false);
            getNumber.setText(millisUntilFinished / 1000 + "秒");
            getNumber.setTextColor(getResources().getColor(R.color.c_999));
        }

        @Override
        public void onFinish() {
            getNumber.setEnabled(true);
            getNumber.setText("重新发送");
            getNumber.setTextColor(getResources().getColor(R.color.black));
        }
    };

    private void getYanNumber(String phone) {
        LoginVerificationCodeModel model = new LoginVerificationCodeModel();
        model.setPhone(phone);

        HttpUtil.doPost(Constants.Url.LOGIN_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(BindPhoneActivity.this, "验证码获取成功");
                // The countdown starts only after a successful code request, so after a failure
                // the button can be pressed again at once.
                timer.start();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });


    }
}
