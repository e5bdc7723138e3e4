/*
 * Reads the share text and the kfqq number from the intent once in onCreate, then loads adv_url in
 * a WebView with JavaScript and DOM storage enabled. The two buttons share one click handler.
 * Share sends shareContent as plain text through the system chooser. Contact asks LoginUtils
 * whether QQ is installed; if so it launches a mqqwpa chat intent, otherwise it shows a toast.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.utils.LoginUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The page the config server names (extra "adv_url"), with a share button for "shareContent" and
 * a contact button that opens a QQ chat with "kfqq".
 */
public class WebOpenActivity extends BaseActivity implements View.OnClickListener {

    WebView webView;
    /**
     * Kept in fields because onClick runs long after onCreate; null when the extra is missing.
     */
    String shareContent;
    String kfqq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_open);
        shareContent = getIntent().getStringExtra("shareContent");
        kfqq = getIntent().getStringExtra("kfqq");
        webView = (WebView) findViewById(R.id.web_open_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the loaded page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("adv_url"));
        findViewById(R.id.web_open_share).setOnClickListener(this);
        findViewById(R.id.web_open_kf).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_open_share:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, shareContent);
                // createChooser shows the app picker every time, with the title "分享", even when a
                // default app is set.
                startActivity(Intent.createChooser(send, "分享"));
                break;
            case R.id.web_open_kf:
                // As in FiveFragment: the QQ chat opens only when the QQ client is installed.
                if (LoginUtils.isQQInstalled(this))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + kfqq + "&version=1")));
                else
                    Toast.makeText(this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
