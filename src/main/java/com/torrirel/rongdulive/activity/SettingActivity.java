/*
 * Settings screen. On creation it binds the layout's rows and fills in the total cache size and
 * the app version. One click handler sends each row to a screen through IntentManager, clears the
 * cache, opens the dialer, or logs out. Logging out clears the user preferences, finishes the
 * activities tracked by MyApplication, opens the login screen and then closes this activity.
 */
package com.torrirel.rongdulive.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.DataCleanManager;
import com.torrirel.rongdulive.utils.IntentManager;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
    @BindView(R.id.info)
    RelativeLayout info;

    @BindView(R.id.delete_huan)
    TextView deleteHuan;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.anquan)
    RelativeLayout anquan;
    @BindView(R.id.bank)
    RelativeLayout bank;
    @BindView(R.id.lianxi)
    RelativeLayout lianxi;
    @BindView(R.id.about)
    RelativeLayout about;
    @BindView(R.id.out)
    RelativeLayout out;
    @BindView(R.id.clear)
    RelativeLayout clear;
    @BindView(R.id.version)
    RelativeLayout version;
    @BindView(R.id.yinsi)
    RelativeLayout yinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Binding must come after setContentView and before initView, because initView writes to
        // deleteHuan and versionText, which stay null until they are bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        setTitleText("设置");
        // Reading the cache size can throw. If it does, the stack trace is printed and deleteHuan
        // keeps whatever text the layout gave it.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            deleteHuan.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getAppVersionName returns an empty string when the package lookup fails, so the label
        // then reads just "V".
        String appVersionName = getAppVersionName(this);
        versionText.setText("V" + appVersionName);

    }


    @OnClick({R.id.info, R.id.anquan, R.id.out, R.id.lianxi, R.id.bank, R.id.about, R.id.version, R.id.delete_huan, R.id.yinsi, R.id.clear, R.id.version_text})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.info:
                //个人信息
                IntentManager.goPersonInfoActivity(SettingActivity.this);

                break;


            case R.id.delete_huan:
                //清除缓存
                DataCleanManager.clearAllCache(this);
                // The label is set to a fixed "0.0" after clearing rather than measuring the size
                // again.
                deleteHuan.setText("0.0");

                break;
            case R.id.anquan:
                //账号与安全

                IntentManager.goAccountSecurityActivity(SettingActivity.this);
                break;


            case R.id.out:

                outPost();
                break;

            case R.id.lianxi:

                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. Unlike ACTION_CALL, it needs no call permission.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");
                intent.setData(data);
                startActivity(intent);

                break;
            case R.id.bank:

                IntentManager.goMyBankListActivity(SettingActivity.this);

                break;


            case R.id.about:

                IntentManager.goAboutUsActivity(SettingActivity.this);

                break;

            case R.id.yinsi:
                //隐私政策
                IntentManager.goUserXieyiActivity(SettingActivity.this, "2");

                break;

            case R.id.version:

                break;







        }
    }

    /**
     * Reads versionName from the PackageInfo of the app's own package, with flags 0. It is static,
     * so any Context works. On NameNotFoundException it logs under an empty tag and returns "".
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }


    private void outPost() {

        // Order matters: the stored user data is cleared first, then every tracked activity is
        // finished, then login is opened. The final finish() closes this screen explicitly so that
        // pressing back from login cannot return here.
        MyApplication.getInstance.clearUserSharedPreferences();
        //关闭所有的activity
        MyApplication.getInstance.finishActivity();

        //跳转到登录页面
        IntentManager.goAppLoginActivity(SettingActivity.this);
        finish();

    }
}
