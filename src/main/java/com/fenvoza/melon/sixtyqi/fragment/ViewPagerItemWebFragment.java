/*
 * Shows a web page inside a pager item. createView inflates the layout, binds views and calls
 * setupWebView. setupWebView shows the progress layout, enables scripts, pop-up windows, DOM
 * storage and the database, and requests hardware acceleration on the host window. It then loads
 * url and installs a progress callback that hides the loading layout. initData does nothing, so
 * all setup happens in createView.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {
    /**
     * Passed as-is to loadUrl during setupWebView. Whatever value it holds at createView time is
     * the page that loads.
     */
    String url;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpitem_web, null);
        ButterKnife.bind(this, view);
        setupWebView();
        return view;
    }



    private void setupWebView() {
        // The progress layout stays visible until the progress callback reports 90 or 100.
        allProgress.setVisibility(View.VISIBLE);

        WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setSupportMultipleWindows(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setUseWideViewPort(false);
        // Sets a flag on the whole host activity window, not only on this web view.
        enableHardwareAccel();
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        // The chrome client is installed after loadUrl. Progress reports sent before this point do
        // not reach it.
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The layout is hidden at exactly 90 or 100. A load that jumps past 90 without
                // reporting 90 still hides it at 100.
                if (newProgress == 100) {
                    allProgress.setVisibility(View.GONE);
                } else if (newProgress == 90) {
                    allProgress.setVisibility(View.GONE);
                }
            }
        });
        // Turns off nested scrolling so the web view does not pass its scroll gestures to a
        // scrolling parent.
        webView.setNestedScrollingEnabled(false);

    }

    private void enableHardwareAccel() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed to compare it with the HONEYCOMB
            // code. A parse failure or a null activity is swallowed by the catch, and the flag is
            // simply not set.
            int sdkInt = Integer.parseInt(Build.VERSION.SDK);

            if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
                getActivity().getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Left empty, so loading starts from createView and not here.
     */
    @Override
    protected void initData() {

    }
}
