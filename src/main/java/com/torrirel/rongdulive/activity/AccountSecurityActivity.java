package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;

/**
 * 账号与安全: shows the bound phone and leads to changing it or the bound WeChat account.
 */
public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ButterKnife.bind(this);
        setTitleText("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a phone changed in UpdatePhoneActivity shows on return.
        String phoneNumber = MyApplication.getInstance.getGetShareData().getPhone();
        // Masks the middle four digits, e.g. "13800001111" becomes "138****1111".
        phone.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
    }

    @OnClick({R.id.change_phone, R.id.change_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_phone:
                IntentManager.goVerificationPhoneActivity(this);
                break;
            case R.id.change_wx:
                IntentManager.goChangeWxActivity(this);
                break;
        }
    }
}
