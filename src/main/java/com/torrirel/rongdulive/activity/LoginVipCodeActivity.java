/*
 * Shows the VIP code entry screen. It binds the skip button, change button, next button and code
 * field with ButterKnife, and sends clicks on all three buttons to one handler that switches on
 * the view id.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;

public class LoginVipCodeActivity extends BaseActivity {

    @BindView(R.id.tiao_btn)
    TextView tiaoBtn;
    @BindView(R.id.change_vip_btn)
    ImageView changeVipBtn;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.next_btn)
    ImageView nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_vip_code);
        // Must follow setContentView, because ButterKnife looks up the annotated views in the
        // layout just set.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three ids and picks the case by view.getId().
     */
    @OnClick({R.id.next_btn, R.id.change_vip_btn, R.id.tiao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:

                break;
            case R.id.change_vip_btn:

                break;
            case R.id.tiao_btn:
                break;
        }
    }
}
