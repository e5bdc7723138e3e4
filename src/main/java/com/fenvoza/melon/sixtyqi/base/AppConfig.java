/*
 * Constants only: the Bmob application id and the base address of the user API.
 */
package com.fenvoza.melon.sixtyqi.base;

/**
 * Fixed addresses and keys of the app's back ends.
 */
public class AppConfig {
    public static final String BMOB_APP_ID = "sixtyqi-bmob-app";
    /** The user API: login, send code, register and reset are form POSTs to this address. */
    public static final String USER_API = "http://user-api.example/api/user";
}
