package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;

/**
 * The approved supplier's bond (保证金): shows the amount and the order it is charged on, and leads
 * to paying it.
 */
public class DepositActivity extends BaseActivity {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.order_number)
    TextView orderNumberText;

    private String orderNumber;
    private String deposit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("保证金");
        orderNumber = getIntent().getStringExtra("orderNumber");
        deposit = getIntent().getStringExtra("deposit");
        money.setText("¥" + deposit);
        orderNumberText.setText("订单编号: " + orderNumber);
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // goPayBondActivity takes deposit first, the reverse of goDepositActivity.
                IntentManager.goPayBondActivity(this, deposit, orderNumber);
                break;
        }
    }
}
