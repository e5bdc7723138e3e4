package com.fenvoza.melon.sixtyqi.activity;

/**
 * Password change from the Me tab: RegisterActivity's password reset, which it runs for any
 * "type" but "3" (this screen is opened without one).
 */
public class ChangePwdActivity extends RegisterActivity {
}
