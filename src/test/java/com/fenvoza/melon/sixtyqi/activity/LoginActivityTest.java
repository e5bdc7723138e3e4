/*
 * Runs the shared login checks from LoginTestCase against LoginActivity and checks that a
 * successful login closes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends LoginTestCase {

    @Test
    public void loginStoresUserPostsRefreshAndCloses() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInAndCheck(a);
        // LoginActivity finishes itself after login, while LoginOrRegisterActivity stays open.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusalsToggleAndLinks() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        checkRefusals(a);
        checkToggleAndLinks(a);
    }
}
