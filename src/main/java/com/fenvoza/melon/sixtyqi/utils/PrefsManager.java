/*
 * Wraps one private SharedPreferences file under the string keys in PrefKey. Every read and write
 * fetches the file through the application instance. Writes use apply, so a following read sees
 * the new value at once while the disk write finishes in the background. Reading a key as a
 * different type than it was written with fails inside SharedPreferences.
 */
package com.fenvoza.melon.sixtyqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvoza.melon.sixtyqi.base.MyApplication;

/**
 * The app's settings and login data, kept in one SharedPreferences file.
 */
public class PrefsManager {

    /** The keys of the stored values. */
    public static class PrefKey {
        public static final String USERNAME = "user_name";
        /** "true" while logged in ("false" or absent otherwise). */
        public static final String LOGINSTATE = "login_state";
        public static final String USERTOKEN = "user_token";
        public static final String USERTEL = "user_tel";
        public static final String USERID = "user_id";
        public static final String USERSEX = "user_sex";
        public static final String LOGINTIME = "login_time";
        public static final String SCNUM = "sc_num";
        public static final String FBNUM = "fb_num";
        public static final String ISFIRST = "is_first";
        public static final String ALTERNATEURL = "alternate_url";
    }

    /**
     * Created when the class loads; it holds no state of its own, so the single instance only
     * routes calls.
     */
    private static final PrefsManager instance = new PrefsManager();

    public static PrefsManager getInstance() {
        return instance;
    }

    /** Looked up on each call, so the values always belong to the running application. */
    private SharedPreferences prefs() {
        // Needs MyApplication's instance to exist before the first read or write.
        return MyApplication.getInstance().getSharedPreferences("sixtyqi_prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // A getString right after this returns the new value, but it may not reach disk if the
        // process dies at once.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void remove(String key) {
        // After removal getString returns its default; removing LOGINSTATE makes
        // LoginUtils.isLogin return false.
        prefs().edit().remove(key).apply();
    }
}
