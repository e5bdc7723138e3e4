package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePwdActivityTest extends LoginTestCase {

    @Test
    public void resetsPasswordWithSentCode() throws Exception {
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.change_pwd_code, sendCode(a, R.id.change_pwd_tel, R.id.change_pwd_get_code, "13800000000"));
        type(a, R.id.change_pwd_pwd, "654321");
        click(a.findViewById(R.id.change_pwd_submit));
        waitFor(a::isFinishing);
        assertEquals("重置成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", pref(PrefsManager.PrefKey.USERTEL));
    }

    @Test
    public void refusals() throws Exception {
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(a, R.id.change_pwd_tel, "1380000000");
        click(a.findViewById(R.id.change_pwd_get_code));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.change_pwd_pwd, "12345");
        click(a.findViewById(R.id.change_pwd_submit));
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.change_pwd_tel, "13800000000");
        type(a, R.id.change_pwd_code, "000000");
        type(a, R.id.change_pwd_pwd, "654321");
        click(a.findViewById(R.id.change_pwd_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }
}
