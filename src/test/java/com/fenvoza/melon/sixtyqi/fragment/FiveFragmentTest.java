/*
 * Tests the Me tab of MainActivity. Login is faked through PrefsManager strings: logIn writes
 * LOGINSTATE "true", a user name and "1" into four account keys, and assertLoggedOut expects those
 * keys removed. openMeTab runs before each test, so controller and main are new and the Me tab is
 * selected.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.AboutActivity;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.activity.ChangePwdActivity;
import com.fenvoza.melon.sixtyqi.activity.FeedBackActivity;
import com.fenvoza.melon.sixtyqi.activity.LoginNewActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.activity.SettingActivity;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager.PrefKey;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class FiveFragmentTest extends ServerTestCase {
    /**
     * Kept so tests can drive lifecycle steps such as pause and resume on the same activity.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void openMeTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tap(R.id.re_five);
    }

    @Test
    public void headerFollowsLoginState() {
        assertHeader("登录 | 注册", "登录成功可查看更多信息");
        tap(R.id.re_one);
        tap(R.id.re_five);
        // Switching to another tab and back leaves a logged-out header unchanged.
        assertHeader("登录 | 注册", "登录成功可查看更多信息");
        tap(R.id.me_name);
        opened(main, LoginNewActivity.class);

        // Writing preferences alone leaves the header unchanged. Pausing and resuming the activity
        // makes the tab show the stored name.
        logIn();
        controller.pause().resume();
        assertHeader("张三", "欢迎您登录~");
        tap(R.id.me_name);
        // Once logged in, tapping the name starts nothing.
        assertNull(started());
    }

    @Test
    public void entriesOpenTheirScreensOrAskForLogin() {
        // Change-password and settings send a logged-out user to the login screen. Account
        // cancellation and logout only show a toast.
        for (int entry : new int[]{R.id.me_change, R.id.me_setting}) {
            tap(entry);
            opened(main, LoginNewActivity.class);
        }
        for (int entry : new int[]{R.id.me_gsjj, R.id.me_login_out}) {
            // The reset makes sure the toast read next comes from this entry and not from an
            // earlier tap.
            ShadowToast.reset();
            tap(entry);
            assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        }
        tap(R.id.me_yjfk);
        // Feedback opens with type "1". Both agreement pages go through AdvOpenActivity with type
        // "5" and their own title and URL.
        assertEquals("1", opened(main, FeedBackActivity.class).getStringExtra("type"));
        tap(R.id.me_about_us);
        opened(main, AboutActivity.class);
        tap(R.id.me_yh);
        assertAgreement("用户协议", "http://app.example/public/static/xy/yhxys.html");
        tap(R.id.me_ys);
        assertAgreement("隐私协议", "http://app.example/public/static/xy/ys.html");

        logIn();
        tap(R.id.me_change);
        opened(main, ChangePwdActivity.class);
        tap(R.id.me_setting);
        opened(main, SettingActivity.class);
    }

    @Test
    public void clearingCacheToastsAfterOneAndAHalfSeconds() throws Exception {
        // The cache file is deleted at once, but the toast is delayed: nothing is shown at 1400
        // ms, and the toast appears at 1500 ms.
        File cached = new File(main.getCacheDir(), "image.png");
        assertTrue(cached.createNewFile());
        tap(R.id.me_qchc);
        assertFalse(cached.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("已清除缓存！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqContactToastsWhenQqIsMissingElseOpensChat() {
        // Both contact entries show the same missing-QQ toast and start no activity.
        for (int entry : new int[]{R.id.me_lxkf, R.id.me_lxwm}) {
            ShadowToast.reset();
            tap(entry);
            assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
            assertNull(started());
        }
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        tap(R.id.me_lxwm);
        // With QQ installed, the chat URI's uin here is 123456789, the same value the splash tests
        // receive as kfqq.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1", started().getDataString());
    }

    @Test
    public void logoutClearsStoredKeys() {
        logIn();
        tap(R.id.me_login_out);
        assertLoggedOut();
    }

    @Test
    public void accountCancellationAsksFirst() {
        logIn();
        tap(R.id.me_gsjj);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("销户", ((TextView) dialog.findViewById(R.id.confirm_title)).getText().toString());
        // Cancelling closes the dialog and leaves the login state "true".
        dialog.findViewById(R.id.confirm_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("true", PrefsManager.getInstance().getString(PrefKey.LOGINSTATE, null));

        tap(R.id.me_gsjj);
        dialog = ShadowDialog.getLatestDialog();
        // Confirming closes the dialog, shows the review notice and leaves the same logged-out
        // state as the logout entry.
        dialog.findViewById(R.id.confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！", ShadowToast.getTextOfLatestToast());
        assertLoggedOut();
    }

    /**
     * Shared by logout and account cancellation. The login state becomes "false" and the four
     * account keys are removed rather than blanked, so getString returns the null default. The
     * login screen is also started and the header reset.
     */
    void assertLoggedOut() {
        assertEquals("false", PrefsManager.getInstance().getString(PrefKey.LOGINSTATE, null));
        for (String key : new String[]{PrefKey.USERTOKEN, PrefKey.USERID, PrefKey.SCNUM, PrefKey.FBNUM}) {
            assertNull(key, PrefsManager.getInstance().getString(key, null));
        }
        opened(main, LoginNewActivity.class);
        assertHeader("登录 | 注册", "登录成功可查看更多信息");
    }

    private void assertAgreement(String title, String url) {
        Intent page = opened(main, AdvOpenActivity.class);
        assertEquals(title, page.getStringExtra("Content"));
        assertEquals("5", page.getStringExtra("type"));
        assertEquals(url, page.getStringExtra("adv_url"));
    }

    void assertHeader(String name, String line) {
        assertEquals(name, ((TextView) main.findViewById(R.id.me_name)).getText().toString());
        assertEquals(line, ((TextView) main.findViewById(R.id.me_adv)).getText().toString());
    }

    /**
     * Only writes preferences, so it can run before or after MainActivity is built. A running
     * screen does not show the change until it reads the values again.
     */
    static void logIn() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString(PrefKey.LOGINSTATE, "true");
        prefs.putString(PrefKey.USERNAME, "张三");
        for (String key : new String[]{PrefKey.USERTOKEN, PrefKey.USERID, PrefKey.SCNUM, PrefKey.FBNUM}) {
            prefs.putString(key, "1");
        }
    }

    void tap(int id) {
        click(main.findViewById(id));
    }

    /**
     * Each call takes the next started intent off the queue, so it returns null when nothing new
     * has started.
     */
    Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }
}
