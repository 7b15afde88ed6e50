package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;

/**
 * Shows the user agreement (flag "1") or the privacy policy (flag "2") in a WebView.
 */
public class WebUserActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The pages are script-driven (the agreement is a "#/" route), and links stay inside this
        // WebView instead of opening a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String flag = getIntent().getStringExtra("flag");
        if (flag.equals("1")) {
            setTitleText("用户协议");
            webView.loadUrl(Constants.Url.USER_XIEYI_URL);
        } else if (flag.equals("2")) {
            setTitleText("隐私政策");
            webView.loadUrl(Constants.Url.USER_YINSI_URL);
        }
    }
}
