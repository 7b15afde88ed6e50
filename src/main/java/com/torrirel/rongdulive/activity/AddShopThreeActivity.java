/*
 * Collects the cardholder name, bank card number and bank branch for a shop application. It writes
 * them into the AddShopModel passed in from the previous screen and forwards that model to the
 * fourth step. onCreate binds the views before initView reads the model extra, so both the fields
 * and the model are set before any click is handled.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.AddShopModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.XToast;

public class AddShopThreeActivity extends BaseActivity {

    @BindView(R.id.edit_card_name)
    EditText editCardName;
    @BindView(R.id.edit_shop_bank_number)
    EditText editShopBankNumber;
    @BindView(R.id.edit_shop_bank_name)
    EditText editShopBankName;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    private AddShopModel model;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_shop_three);
    // Must follow setContentView, because binding looks up views in the inflated layout. It fills
    // the @BindView fields and wires next_btn to onViewClicked.
    ButterKnife.bind(this);

    initView();
}

    private void initView() {
        setTitleText("入驻申请");

        // The model is read from the Serializable extra under the key "model". Changes made here
        // reach the next screen because onViewClicked passes the model on.
        model= (AddShopModel) getIntent().getSerializableExtra("model");
    }


    @OnClick({ R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.next_btn:
                // Input is trimmed, so a field holding only spaces counts as empty: "  " becomes
                // "", and TextUtils.isEmpty returns true.
                String name= editCardName.getText().toString().trim();
                String number= editShopBankNumber.getText().toString().trim();
                String bank_name= editShopBankName.getText().toString().trim();
                // Checks run in form order and return at the first empty field. At most one toast
                // appears per click, and the model is only changed once all three fields pass.
                if(TextUtils.isEmpty(name)){
                    XToast.showToast(this,"请输入持卡人姓名");
                    return;
                }
                if(TextUtils.isEmpty(number)){
                    XToast.showToast(this,"请输入银行卡账号");
                    return;
                }
                if(TextUtils.isEmpty(bank_name)){
                    XToast.showToast(this,"请输入银行卡所属分行");
                    return;
                }
                model.setCardholderName(name);
                model.setUnionpayId(number);
                model.setUnionpayBranch(bank_name);
                // Passes the model, now holding the three bank fields, to the fourth step.
                IntentManager.goAddShopFourActivity(this,model);
                break;
        }
    }
}
