/*
 * Tests RegisterActivity in the two modes chosen by its type extra: 3 registers a new account and
 * 4 resets a password, each with a matching title. Each flow sends a code, types the code the
 * server issued, runs the countdown out, sets the password and the agreement, and submits.
 * Registration is then confirmed by logging in with the new account on LoginActivity. The refusal
 * test walks the form's checks in the order the screen applies them.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends LoginTestCase {

    RegisterActivity open(String type) {
        return Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    String sendCode(RegisterActivity a, String phone) throws Exception {
        String code = sendCode(a, R.id.register_name, R.id.register_getCode, phone);
        // The activity itself is passed as the screen because RegisterActivity declares its own
        // countdown field.
        countdownRunsOut(a, a.findViewById(R.id.register_getCode));
        return code;
    }

    @Test
    public void registerThenLogInWithTheNewAccount() throws Exception {
        RegisterActivity a = open("3");
        assertEquals("注册", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        type(a, R.id.register_codee, sendCode(a, "13812345678"));
        type(a, R.id.register_psd, "abcdef");
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        click(a.findViewById(R.id.register_btn));
        waitFor(a::isFinishing);
        assertEquals("注册成功,去登录", ShadowToast.getTextOfLatestToast());
        // The stored name ends with 5678, the last four digits of the new phone.
        assertEquals("用户 5678", pref(PrefsManager.PrefKey.USERNAME));
        assertEquals("13812345678", pref(PrefsManager.PrefKey.USERTEL));

        // Logging in with abcdef on the same server shows that the account now exists there.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13812345678");
        type(login, R.id.login_password, "abcdef");
        click(login.findViewById(R.id.login_loginBtn));
        waitFor(login::isFinishing);
        assertEquals("用户 5678", pref(PrefsManager.PrefKey.USERNAME));
    }

    @Test
    public void resetPasswordForType4() throws Exception {
        RegisterActivity a = open("4");
        assertEquals("找回密码", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        type(a, R.id.register_codee, sendCode(a, "13800000000"));
        type(a, R.id.register_psd, "654321");
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        click(a.findViewById(R.id.register_btn));
        waitFor(a::isFinishing);
        assertEquals("重置成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", pref(PrefsManager.PrefKey.USERTEL));
    }

    @Test
    public void refusalsAndAgreementLink() throws Exception {
        RegisterActivity a = open("3");
        // A ten-digit number is refused before any code request is made.
        type(a, R.id.register_name, "1381234567");
        click(a.findViewById(R.id.register_getCode));
        assertEquals("请输入正确的手机号码以供注册", ShadowToast.getTextOfLatestToast());
        // Each row gives password, phone, code and expected toast; each row fixes one more field
        // so the next check is reached, ending with only the agreement missing.
        String[][] steps = {
                {"12345", "1381234567", "12345", "请输入正确的密码"},
                {"abcdef", "1381234567", "12345", "请输入正确的手机号！"},
                {"abcdef", "13812345678", "12345", "请输入正确的验证码！"},
                {"abcdef", "13812345678", "123456", "请先阅读并同意协议！"}};
        for (String[] s : steps) {
            type(a, R.id.register_psd, s[0]);
            type(a, R.id.register_name, s[1]);
            type(a, R.id.register_codee, s[2]);
            click(a.findViewById(R.id.register_btn));
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        // No dialog exists, so none of these refusals reached the server.
        assertNull(ShadowDialog.getLatestDialog());
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        click(a.findViewById(R.id.register_btn));
        // With the agreement ticked, the code 123456, which the server never issued, goes to the
        // server and is rejected there.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        click(a.findViewById(R.id.register_xt_tv));
        Intent agreement = opened(a, AdvOpenActivity.class);
        assertEquals("服务协议", agreement.getStringExtra("Content"));
        assertTrue(agreement.getStringExtra("adv_url").endsWith("/ty.html"));
    }
}
