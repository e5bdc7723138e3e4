package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends ServerTestCase {

    @Test
    public void logoutInSettingsLogsOutTheMeTab() {
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, "张三");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.re_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        setting.findViewById(R.id.setting_login_out).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("false", PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, null));
        assertEquals("登录 | 注册", ((TextView) main.findViewById(R.id.me_name)).getText().toString());
        assertEquals(LoginNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
