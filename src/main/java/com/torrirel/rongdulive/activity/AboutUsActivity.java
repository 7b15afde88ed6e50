/*
 * Loads a fixed about page into a WebView under the shared title bar; onCreate inflates the
 * layout, binds the view, then sets the title and loads the page.
 */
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
 * 关于我们: the about page ABOUT_US_URL in a WebView.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before ButterKnife.bind, which needs the inflated layout to find R.id.webView, and
        // it also lets BaseActivity wire back_iv.
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("关于我们");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.Url.ABOUT_US_URL);
    }
}
