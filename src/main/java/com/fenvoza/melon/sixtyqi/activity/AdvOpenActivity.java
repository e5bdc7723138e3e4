/*
 * Builds a title bar from pageTitle and a com.tencent.smtt WebView that loads pageUrl with
 * JavaScript enabled. Subclasses override only these two hooks to reuse the layout and the web
 * setup. The "type" extra is never read here.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page ("adv_url") under a title bar titled by "Content" (agreements, company pages,
 * galleries). Every caller passes "type" "5".
 */
public class AdvOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_open);
        ((TextView) findViewById(R.id.title_name)).setText(pageTitle());
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.adv_open_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    protected String pageTitle() {
        // Null when the extra is missing, which leaves the title empty.
        return getIntent().getStringExtra("Content");
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("adv_url");
    }
}
