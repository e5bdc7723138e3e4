/*
 * Holds the login-form checks shared by the three login screens' tests, plus helpers for typing,
 * reading preferences and driving the verification-code button. logInAndCheck subscribes the
 * instance to the default EventBus, and onEvent records each RefreshBean source in events, so a
 * test can wait for the refresh post that follows a login. checkRefusals runs from local
 * validation failures to a server rejection and then to a downed host, so its steps must stay in
 * that order.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Login screens share their form; these check it on whichever screen hosts it. */
public abstract class LoginTestCase extends ServerTestCase {
    /**
     * Filled only by onEvent and empty until logInAndCheck registers, so the wait there ends on
     * the first refresh post.
     */
    final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(RefreshBean bean) {
        events.add(bean.getSource());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String pref(String key) {
        // Null is the default, so checkRefusals can assert that a refused login stored no state.
        return PrefsManager.getInstance().getString(key, null);
    }

    /** Checks the code button counts down, then runs the countdown of screen out now rather than in a minute. */
    static void countdownRunsOut(Object screen, TextView button) throws Exception {
        // The first visible label counts from 59, and the button stays disabled while it counts.
        waitFor(() -> "59s后发送".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        // getDeclaredField looks only at the exact class, so screen must be the activity or
        // fragment that declares countdown itself.
        Field countdown = screen.getClass().getDeclaredField("countdown");
        countdown.setAccessible(true);
        countdown.setInt(screen, 1);
        waitFor(button::isEnabled);
        assertEquals("发送验证码", button.getText().toString());
    }

    /** Types phone on a, taps the code button and waits for the answer; returns the code the server issued. */
    String sendCode(Activity a, int phoneField, int button, String phone) throws Exception {
        type(a, phoneField, phone);
        click(a.findViewById(button));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server is asked only after the success toast, so the code has been issued by then.
        return server.codeFor(phone);
    }

    void logInAndCheck(Activity a) throws Exception {
        // Registering before the click makes sure the RefreshBean posted after login reaches
        // onEvent.
        EventBus.getDefault().register(this);
        type(a, R.id.login_name, "13800000000");
        type(a, R.id.login_password, "123456");
        a.findViewById(R.id.login_loginBtn).performClick();
        // A progress dialog shows while the request runs and must be closed again once the result
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !events.isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("true", pref(PrefsManager.PrefKey.LOGINSTATE));
        assertEquals("示例用户", pref(PrefsManager.PrefKey.USERNAME));
        assertEquals("13800000000", pref(PrefsManager.PrefKey.USERTEL));
        assertEquals("1", pref(PrefsManager.PrefKey.USERID));
        assertNotNull(pref(PrefsManager.PrefKey.USERTOKEN));
        // One login must post exactly one refresh, with source RefreshClass.
        assertEquals("[RefreshClass]", events.toString());
    }

    void checkRefusals(Activity a) throws Exception {
        // With both fields empty, the name check fails first.
        click(a.findViewById(R.id.login_loginBtn));
        assertEquals("请输入正确的用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_name, "13800000000");
        // Passwords of 5 and 17 characters are both refused before any request is made; the
        // 16-character one below passes that check and reaches the server.
        for (String pwd : new String[]{"12345", "12345678901234567"}) {
            type(a, R.id.login_password, pwd);
            click(a.findViewById(R.id.login_loginBtn));
            assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        }
        // No dialog exists yet, which shows that none of the refusals above started a request.
        assertNull(ShadowDialog.getLatestDialog());
        type(a, R.id.login_password, "1234567890123456");
        click(a.findViewById(R.id.login_loginBtn));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(pref(PrefsManager.PrefKey.LOGINSTATE));
        // Taking the user host down turns the same request into the network-error toast.
        server.setDown("user-api.example", true);
        click(a.findViewById(R.id.login_loginBtn));
        waitFor(() -> "网络好像有点问题，请检查！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.qq_login));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    static void checkToggleAndLinks(Activity a) {
        EditText pwd = a.findViewById(R.id.login_password);
        type(a, R.id.login_password, "secret1");
        // The eye button switches between plain and masked text and mirrors the state in its
        // selected flag.
        click(a.findViewById(R.id.dl_mm));
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(a.findViewById(R.id.dl_mm).isSelected());
        click(a.findViewById(R.id.dl_mm));
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(a.findViewById(R.id.dl_mm).isSelected());
        // register_btn opens a screen with type 3, and the forgot-password button opens
        // RegisterActivity with type 4.
        click(a.findViewById(R.id.register_btn));
        assertEquals("3", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        click(a.findViewById(R.id.login_forgetBtn));
        assertEquals("4", opened(a, RegisterActivity.class).getStringExtra("type"));
    }
}
