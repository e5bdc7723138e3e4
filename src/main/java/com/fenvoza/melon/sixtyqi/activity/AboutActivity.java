/*
 * Shows the application label and this package's versionName, with a back button that finishes the
 * screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;

/**
 * The app's name and version, as the package manager reports them.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.title_name)).setText("关于我们");
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One PackageManager serves both lookups.
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.about_app_name)).setText(getApplicationInfo().loadLabel(pm));
        // Flags 0 ask only for the basic package info. If the lookup throws, the version view
        // keeps whatever text the layout gave it.
        try {
            ((TextView) findViewById(R.id.about_version)).setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
    }
}
