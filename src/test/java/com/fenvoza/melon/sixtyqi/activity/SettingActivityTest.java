/*
 * Checks logout from the settings screen, which is reached through the Me tab of MainActivity.
 * Logout must finish the settings screen, store the string "false" as the login state, reset the
 * Me tab header in the still-running main activity and open the login screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends ServerTestCase {

    @Test
    public void logoutInSettingsLogsOutTheMeTab() throws Exception {
        // Login state is stored as the string "true", not a boolean. It is written before
        // MainActivity is built so that the Me tab starts logged in.
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, "张三");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.re_five));
        SettingActivity setting = open(main, R.id.me_setting, SettingActivity.class);
        setting.findViewById(R.id.setting_login_out).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("false", PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, null));
        assertEquals("登录 | 注册", ((TextView) main.findViewById(R.id.me_name)).getText().toString());
        opened(main, LoginNewActivity.class);
    }
}
