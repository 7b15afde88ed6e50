/*
 * Checks the account's current phone before it may be changed. The user requests a code for the
 * stored phone and types it in; on success UpdatePhoneActivity opens and this screen finishes. The
 * masked number shown in the prompt comes from MyApplication's shared data. A successful code
 * request starts a 60 second CountDownTimer that disables the resend button and shows the seconds
 * left. The timer is cancelled in onDestroy so it cannot update the views of a destroyed activity.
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
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.VerificationCodeModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

public class VerificationPhoneActivity extends BaseActivity {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.getNumber)
    TextView getNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("验证手机号");
        // The stored phone needs at least 7 characters or substring throws. The first 3 characters
        // and everything from index 7 stay visible, so 12345678901 becomes 123****8901.
        String phone = MyApplication.getInstance.getGetShareData().getPhone();
        String phone1 = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        text.setText("请输入您手机" + phone1 + "收到的验证码");
    }

    @OnClick({R.id.commit_btn, R.id.getNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                String number = editNumber.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    XToast.showToast(this, "请输入验证码");
                    return;
                }
                Utils.showProgressDialog(this);
                loadPost(number);
                break;
            case R.id.getNumber:
                Utils.showProgressDialog(this);
                loadNumber();
                break;
        }
    }

    /**
     * Only the code is set on the model sent to CHECK_PHONE_NUMBER; no phone is added.
     */
    private void loadPost(String number) {
        VerificationCodeModel codeModel = new VerificationCodeModel();
        codeModel.setVerificationCode(number);
        HttpUtil.doPost(Constants.Url.CHECK_PHONE_NUMBER, codeModel, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                IntentManager.goUpdatePhoneActivity(VerificationPhoneActivity.this);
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
     * A HeadModel with page 1 is the body for UPDATE_PHONE_NUMBER. The countdown starts only in
     * onResult, so the button stays enabled unless the request succeeds.
     */
    private void loadNumber() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.UPDATE_PHONE_NUMBER, headModel, new HttpResponse(this) {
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
     * Counts 60000 ms in 1000 ms steps, and the label is millisUntilFinished / 1000, so 59400 ms
     * left shows 59秒. Each tick disables the button again and greys its text, and onFinish
     * restores it as a resend label.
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
        // Stops any pending ticks, which would otherwise touch the views of a finished activity.
        timer.cancel();
    }
}
