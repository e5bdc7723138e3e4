/*
 * Shows short toasts; the one-argument form uses the application instance. Both must run on a
 * thread with a Looper, normally the main thread.
 */
package com.fenvoza.melon.sixtyqi.utils;

import android.content.Context;
import android.widget.Toast;

import com.fenvoza.melon.sixtyqi.base.MyApplication;

/**
 * Short toasts.
 */
public class ToastUtils {

    /** Shows message with the application context, so it needs no screen. */
    public static void showToast(String message) {
        showToast(MyApplication.getInstance(), message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
