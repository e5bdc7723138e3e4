package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePwdActivityTest extends LoginTestCase {

    @Test
    public void resetsPasswordWithSentCode() throws Exception {
        ChangePwdActivity a = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        assertEquals("找回密码", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        type(a, R.id.register_codee, sendCode(a, R.id.register_name, R.id.register_getCode, "13800000000"));
        type(a, R.id.register_psd, "654321");
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        click(a.findViewById(R.id.register_btn));
        waitFor(a::isFinishing);
        assertEquals("重置成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", pref(PrefsManager.PrefKey.USERTEL));
    }
}
