/*
 * Drives MainActivity's five bottom tabs. Exactly one tab view may be selected, and exactly one
 * attached fragment may sit in fragment_container. Tests switch tabs by clicks and by RefreshBean
 * events, recreate the activity and press back. The back test installs a SecurityManager that
 * turns System.exit into an exception, so the exit path can be checked without ending the process.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.fragment.FirstFragment;
import com.fenvoza.melon.sixtyqi.fragment.FiveFragment;
import com.fenvoza.melon.sixtyqi.fragment.FourFragment;
import com.fenvoza.melon.sixtyqi.fragment.SecondFragment;
import com.fenvoza.melon.sixtyqi.fragment.ThirdFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

public class MainActivityTest extends ServerTestCase {
    /**
     * Index i here pairs with index i of the page classes in
     * tabsSwitchFragmentsWithOneTabSelected.
     */
    static final int[] TABS = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void recreatedScreenShowsOnlyTheFirstTab() {
        click(main.findViewById(R.id.re_five));
        // main must be reassigned after recreate so that later lookups use the new instance.
        main = controller.recreate().get();
        assertSelected(R.id.re_one);
        assertEquals(main.getString(R.string.first_fragment), shown(FirstFragment.class).getTag());
        // currentTag is static, so it must also fall back to the first tab when the screen is
        // rebuilt.
        assertEquals(main.getString(R.string.first_fragment), MainActivity.currentTag);
    }

    @Test
    public void tabsSwitchFragmentsWithOneTabSelected() {
        Fragment first = shown(FirstFragment.class);
        Class<?>[] pages = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FourFragment.class, FiveFragment.class};
        // Ending on index 0 returns to the first tab, so the last check can confirm that the
        // original FirstFragment was reused.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            click(main.findViewById(TABS[i]));
            assertSelected(TABS[i]);
            shown(pages[i]);
        }
        assertSame(first, shown(FirstFragment.class));
    }

    @Test
    public void jumpEventsSelectNewsAndMeTabs() {
        EventBus.getDefault().post(new RefreshBean("jump_me"));
        // Idles the main looper so any work the event posted there has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(R.id.re_five);
        shown(FiveFragment.class);

        EventBus.getDefault().post(new RefreshBean("jump_xw"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(R.id.re_one);
        shown(FirstFragment.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and shows the toast anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowToast.reset();
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager old = System.getSecurityManager();
        // checkPermission is emptied so that only exit is blocked; checkExit throws, so
        // System.exit(0) surfaces carrying its status.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            pressBack();
            fail();
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so that later tests run under the previous manager.
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    private void pressBack() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void assertSelected(int tab) {
        for (int id : TABS) {
            assertEquals(id == tab, main.findViewById(id).isSelected());
        }
    }

    private Fragment shown(Class<?> page) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Detached pages stay in the manager, so only attached fragments in the container
            // count as shown.
            if (!f.isDetached() && f.getId() == R.id.fragment_container) {
                // A second match fails here, which enforces a single visible page.
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertEquals(page, shown.getClass());
        return shown;
    }
}
