/*
 * Rebinds the account to a different WeChat identity, gated by a code sent to the stored phone.
 * Requesting the code starts a 60 second resend countdown. Submitting keeps the typed code in a
 * field and runs WeChat authorization through Umeng's UMShareAPI. When authorization completes,
 * the profile is fetched and posted with the code to CHANGE_WX, and the screen finishes on
 * success. The steps chain through callbacks in that fixed order: code check, authorization,
 * profile fetch, post. The dialog shown at submit is closed in the CHANGE_WX request's
 * responseEnd.
 */
package com.torrirel.rongdulive.activity;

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
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.ChangeWxModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class VerificationWXActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.getNumber)
    TextView getNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    /**
     * Holds the code typed at submit time. changePost reads it later, inside the authorization
     * callbacks, so it has to live in a field rather than be passed along.
     */
    private String number;
    /**
     * Set in onCreate, before any click can reach openWX.
     */
    private UMShareAPI mShareAPI;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_wx);
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(this);
        initView();
    }

    private void initView() {
        setTitleText("换绑微信");
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        String nickName = getShareData.getNickName();
        String phone = getShareData.getPhone();
        text.setText("亲爱的: "+nickName);
        // Uses the same masking as the phone check and needs at least 7 characters, so 12345678901
        // shows as 123****8901.
        String phone1 = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        text1.setText("请输入您手机" + phone1 + "收到的验证码");
    }

    @OnClick({R.id.commit_btn, R.id.getNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // The authorization flow starts only after a non-empty code has been stored.
                number = editNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    XToast.showToast(this, "请输入验证码");
                    return;
                }
                Utils.showProgressDialog(this);
                openWX();
                break;
            case R.id.getNumber:
                Utils.showProgressDialog(this);
                loadNumber();
                break;
        }
    }
    /**
     * Builds the rebind request from the WeChat profile: uid goes into unionId, openid into
     * openId, and the stored code is attached.
     */
    private void changePost(String uid, String name, String gender, String iconurl,String openid ) {
        ChangeWxModel changeWxModel = new ChangeWxModel();
        changeWxModel.setVerificationCode(number);
        changeWxModel.setNickName(name);
        changeWxModel.setOpenId(openid);
        changeWxModel.setUnionId(uid);
        changeWxModel.setHeadImgUrl(iconurl);
        // Any gender text other than these two values leaves sex unset on the request.
        if (gender.equals("男")) { //1 男 2 女
            changeWxModel.setSex("1");
        } else if (gender.equals("女")) {
            changeWxModel.setSex("2");
        }
        HttpUtil.doPost(Constants.Url.CHANGE_WX, changeWxModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(VerificationWXActivity.this,"换绑成功");
                finish();
            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Sends a HeadModel with page 1 to CHANGE_WX_NUMBER. The countdown starts only when this
     * request reaches onResult.
     */
    private void loadNumber() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.CHANGE_WX_NUMBER, headModel, new HttpResponse(VerificationWXActivity.this) {
            @Override
            public void onResult(Object obj) {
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
     * Same 60 second countdown as the phone check: it ticks every 1000 ms, the label shows whole
     * seconds left, and the button stays disabled until onFinish.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
    /**
     * Authorization starts only when WeChat is installed. onComplete ignores the returned map and
     * asks for the full profile instead.
     */
    private void openWX() {
        if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)){
            mShareAPI.doOauthVerify(this, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    //获取信息
                    getInfo();
                }
                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });
        }
    }
    private void getInfo() {
        // Reads uid, name, gender, iconurl and openid from the profile map and passes them to
        // changePost. The start, error and cancel callbacks do nothing.
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String uid = map.get("uid"); //获取微信的唯一标识
                String name = map.get("name"); //获取用户名
                String gender = map.get("gender"); //获取用户性别
                String iconurl = map.get("iconurl"); //头像的地址
                String openid = map.get("openid"); //openid

                //提交
                changePost(uid,name,gender,iconurl,openid);
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }
}
