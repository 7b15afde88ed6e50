/*
 * Confirms a completed purchase by showing the amount and the id passed in the intent. All three
 * buttons leave the screen: back and back_main open the main screen, look_order opens the order
 * list with "1". Each one also calls finishSingleActivity with ".activity.PayActivity" before
 * finishing this activity.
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
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.look_order)
    ImageView lookOrder;
    @BindView(R.id.back_main)
    ImageView backMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("购买成功");
        // A missing "money" extra falls back to 0, so the text reads "¥0.0"; a double is
        // concatenated in its default form, e.g. 12.5 shows "¥12.5".
        double m = getIntent().getDoubleExtra("money", 0);
        String id = getIntent().getStringExtra("id");
        money.setText("¥" + m);
        number.setText(id);
    }

    @OnClick({R.id.back_iv, R.id.look_order, R.id.back_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                IntentManager.goMainActivity(this);
                // The same close sequence is repeated in each branch so that, whichever button is
                // used, the named pay activity is passed to finishSingleActivity and this screen
                // finishes.
                MyApplication.getInstance.finishSingleActivity(".activity.PayActivity");
                finish();
                break;
            case R.id.look_order:
                // The "1" is passed through unchanged to goMyOrderListActivity.
                IntentManager.goMyOrderListActivity(this, "1");
                MyApplication.getInstance.finishSingleActivity(".activity.PayActivity");
                finish();
                break;
            case R.id.back_main:
                IntentManager.goMainActivity(this);
                MyApplication.getInstance.finishSingleActivity(".activity.PayActivity");
                finish();
                break;
            default:
                break;
        }
    }
}
