/*
 * Builds the form-field maps that RequestManager posts. create makes a one-field map for config
 * calls. Each user call starts from action, with the action name and phone, and then adds its own
 * fields.
 */
package com.fenvoza.melon.sixtyqi.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Form fields of the config and user API requests.
 */
public class RequestParams {

    /** A config server request for the named function. */
    public static Map<String, String> create(String name) {
        // A new mutable map on every call, so callers can add further fields before passing it on.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        return params;
    }

    public static Map<String, String> buildLoginParams(String phone, String password) {
        Map<String, String> params = action("login", phone);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> buildSendCodeParams(String phone, String type) {
        Map<String, String> params = action("sendCode", phone);
        params.put("type", type);
        return params;
    }

    public static Map<String, String> buildRegisterParams(String nickname, String phone, String code, String password) {
        Map<String, String> params = action("register", phone);
        params.put("nickname", nickname);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> buildResetParams(String phone, String code, String password) {
        Map<String, String> params = action("reset", phone);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    /**
     * Every user request therefore carries action and phone; a null argument anywhere is sent as
     * an empty field, because formBody writes null values as "".
     */
    private static Map<String, String> action(String action, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("phone", phone);
        return params;
    }
}
