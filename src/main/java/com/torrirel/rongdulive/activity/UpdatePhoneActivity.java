/*
 * Lets the user replace the account's phone number: one button asks for a verification code for
 * the typed number, and the other submits that number with the code. Both clicks read the phone
 * field first, show a progress dialog and post through HttpUtil, and each request closes the
 * dialog in responseEnd. After a successful replacement the user info is requested again and saved
 * with SaveLoginInfoUtil, and only then does the screen finish, so closing waits on that second
 * request.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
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
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.model.VerificationCodeModel;
import com.torrirel.rongdulive.utils.SaveLoginInfoUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.getNumber)
    TextView getNumber;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("修改手机号");
    }
    /**
     * Both buttons share this handler, and the phone text is read before the switch because both
     * branches check it. Only the submit branch also requires the code field. Each empty check
     * returns before the dialog is shown, so invalid input never opens a dialog.
     */
    @OnClick({R.id.commit_btn, R.id.getNumber})
    public void onViewClicked(View view) {
        String phone = editPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.commit_btn:
                String number = editNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    XToast.showToast(this,"请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(number)){
                    XToast.showToast(this,"请输入验证码");
                    return;
                }
                Utils.showProgressDialog(this);
                loadPost(phone,number);
                break;
            case R.id.getNumber:
                if (TextUtils.isEmpty(phone)){
                    XToast.showToast(this,"请输入新手机号");
                    return;
                }
                Utils.showProgressDialog(this);
                loadNumber(phone);
                break;
        }
    }

    /**
     * Sends the new phone and the typed code to REPLACE_PHONE_NUMBER. The response body is not
     * used; reaching onResult is enough to start the user-info refresh.
     */
    private void loadPost(String phone,String number) {
        VerificationCodeModel codeModel = new VerificationCodeModel();
        codeModel.setVerificationCode(number);
        codeModel.setPhone(phone);
        HttpUtil.doPost(Constants.Url.REPLACE_PHONE_NUMBER, codeModel,new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(UpdatePhoneActivity.this,"修改成功");
                loadUserInfoPost();
            }
            @Override
            public void responseEnd() {
                // The progress dialog opened in onViewClicked is closed here, after the base
                // handling, not in onResult.
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
    //个人信息
    private void loadUserInfoPost() {
        // Requests the user info with a HeadModel whose page is 1. The class given to HttpResponse
        // is the type that onResult casts its result to.
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel s = (UserInfoModel) obj;
                //写入
                SaveLoginInfoUtil.saveUserInfo(s);
                // finish is called only here, after the refreshed info has been saved locally.
                finish();
            }
        });
    }
    /**
     * Asks CHANGE_PHONE_NUMBER to send a code to the typed number. A successful result is not
     * acted on, and only the progress dialog is closed afterwards.
     */
    private void loadNumber(String phone) {
        VerificationCodeModel verificationCodeModel = new VerificationCodeModel();
        verificationCodeModel.setPhone(phone);
        HttpUtil.doPost(Constants.Url.CHANGE_PHONE_NUMBER, verificationCodeModel,new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {

            }
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
