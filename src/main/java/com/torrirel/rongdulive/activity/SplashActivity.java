package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.IntentManager;

/**
 * First-run page that GuideActivity opens until the user has logged in once: the app's logo and
 * name with a button that leads on to the main screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_btn:
                IntentManager.goMainActivity(this);
                finish();
                break;
        }
    }
}
