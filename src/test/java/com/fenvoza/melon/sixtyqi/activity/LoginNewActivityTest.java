package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginNewActivityTest extends LoginTestCase {

    @Test
    public void loginStoresUserPostsRefreshAndCloses() throws Exception {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        logInAndCheck(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusalsToggleAndLinks() throws Exception {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        checkRefusals(a);
        checkToggleAndLinks(a);
    }

    @Test
    public void registersThroughThePanel() throws Exception {
        LoginNewActivity a = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        View panel = a.findViewById(R.id.layout_manage_container);
        ((EditText) panel.findViewById(R.id.register_name)).setText("13812345678");
        TextView getCode = panel.findViewById(R.id.register_getCode);
        click(getCode);
        countdownRunsOut(a.getSupportFragmentManager().getFragments().get(0), getCode);
        ((EditText) panel.findViewById(R.id.register_codee)).setText(server.codeFor("13812345678"));
        ((EditText) panel.findViewById(R.id.register_psd)).setText("abcdef");
        ((CheckBox) panel.findViewById(R.id.register_xy_cb)).setChecked(true);
        click(panel.findViewById(R.id.register_btn));
        waitFor(() -> "注册成功,去登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户 5678", pref(PrefsManager.PrefKey.USERNAME));
    }
}
