/*
 * Shows the deposit payment result with the back icon hidden, so the only way forward is the
 * confirm button. The button refreshes the user profile from USER_INFO, stores it through
 * SaveLoginInfoUtil, opens the main screen and closes this one. A progress dialog covers the
 * request and is dismissed in responseEnd.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.SaveLoginInfoUtil;
import com.torrirel.rongdulive.utils.Utils;

public class PayBondSuccessActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bond_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("支付结果");
        // Hiding back keeps the user from returning to the payment screen, which PayBondActivity
        // already finished after success.
        backIv.setVisibility(View.GONE);
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                Utils.showProgressDialog(this);
                loadUserInfoPost();
                break;
            default:
                break;
        }
    }
    private void loadUserInfoPost() {
        HeadModel h = new HeadModel();
        // USER_INFO takes the shared HeadModel body, so page is set to 1 even though a single
        // profile is fetched.
        h.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, h,
                new HttpResponse(this, UserInfoModel.class) {
                    @Override
                    public void onResult(Object obj) {
                        UserInfoModel b = (UserInfoModel) obj;
                        // Saved before the main screen opens, so the main screen reads the profile
                        // as it is after the deposit.
                        SaveLoginInfoUtil.saveUserInfo(b);
                        IntentManager.goMainActivity(PayBondSuccessActivity.this);
                        finish();
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        Utils.hideProgressDialog();
                    }
                });
    }


}
