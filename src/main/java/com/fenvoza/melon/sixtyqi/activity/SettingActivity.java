/*
 * Shows a title bar and a logout row, and one click handler serves both views by id. Logout posts
 * a RefreshBean carrying "loginOut" on the default EventBus and closes the screen; no login state
 * is cleared here.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings, opened from the Me tab only when logged in. Logging out is left to FiveFragment,
 * which handles the "loginOut" event.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.title_name)).setText("设置");
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.setting_login_out).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_login_out:
                // Posted before finish with a plain, not sticky, post, so only subscribers
                // registered at this moment receive it.
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
