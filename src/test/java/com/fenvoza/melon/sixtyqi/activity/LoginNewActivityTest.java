/*
 * Runs the shared login checks against LoginNewActivity and also drives its register page, a
 * fragment shown in a sliding panel. The register test reads the panel's private listener list by
 * reflection. It detaches and reattaches the register fragment and checks that the list size is
 * unchanged, so rebuilding the view does not add listeners. It then sends a code, runs the
 * countdown out, fills the form and submits through the register button inside
 * layout_manage_container.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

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
        // Rebuilding the register page's view leaves the panel with as many listeners as before.
        Field listeners = SlidingUpPanelLayout.class.getDeclaredField("mPanelSlideListeners");
        listeners.setAccessible(true);
        // panelListeners is the panel's live list, so the size check after the reattach sees
        // anything the rebuilt view added.
        List<?> panelListeners = (List<?>) listeners.get(a.findViewById(R.id.sliding_layout));
        int count = panelListeners.size();
        // Index 0 of getFragments is taken to be the register page, and the countdown step relies
        // on the same index.
        Fragment register = a.getSupportFragmentManager().getFragments().get(0);
        a.getSupportFragmentManager().beginTransaction().detach(register).commitNow();
        a.getSupportFragmentManager().beginTransaction().attach(register).commitNow();
        assertEquals(count, panelListeners.size());
        // sendCode returns the code the server issued for this phone, and that code goes straight
        // into the code field.
        type(a, R.id.register_codee, sendCode(a, R.id.register_name, R.id.register_getCode, "13812345678"));
        countdownRunsOut(a.getSupportFragmentManager().getFragments().get(0), a.findViewById(R.id.register_getCode));
        type(a, R.id.register_psd, "abcdef");
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        // The login form under the panel has a register_btn of its own.
        click(a.findViewById(R.id.layout_manage_container).findViewById(R.id.register_btn));
        waitFor(() -> "注册成功,去登录".equals(ShadowToast.getTextOfLatestToast()));
        // The expected name ends with 5678, the last four digits of the phone typed above.
        assertEquals("用户 5678", pref(PrefsManager.PrefKey.USERNAME));
    }
}
