/*
 * Runs the shared login checks against LoginOrRegisterActivity and checks that its forgot-password
 * button starts a screen with type 4.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginOrRegisterActivityTest extends LoginTestCase {

    LoginOrRegisterActivity open() {
        MyApplication.registerSlidingPanel(null); // as in a process where LoginNewActivity never ran; its RegisterFragment page then has no panel
        return Robolectric.buildActivity(LoginOrRegisterActivity.class).setup().get();
    }

    @Test
    public void loginStoresUserAndPostsRefresh() throws Exception {
        LoginOrRegisterActivity a = open();
        logInAndCheck(a);
        // Unlike the other two login screens, this one keeps running after a successful login.
        assertFalse(a.isFinishing());
    }

    @Test
    public void refusalsAndForgotPassword() throws Exception {
        LoginOrRegisterActivity a = open();
        checkRefusals(a);
        click(a.findViewById(R.id.login_forgetBtn));
        // Type 4 is the same value that checkToggleAndLinks expects from login_forgetBtn on the
        // other screens.
        assertEquals("4", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }
}
