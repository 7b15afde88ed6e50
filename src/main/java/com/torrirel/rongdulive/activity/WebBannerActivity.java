/*
 * Shows a banner's web page: the address arrives as the intent extra "data" and loads in a WebView
 * with scripts on and a fixed 详情 title.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.R;

/**
 * Opens the web page of a banner of type "1": the banner's data is the page address.
 */
public class WebBannerActivity extends BaseActivity {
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
        setTitleText("详情");
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
