/*
 * Static helpers: isLogin reads the login flag through PrefsManager, one method checks via
 * PackageManager whether a package is installed, one scrolls a list and one reads application
 * meta-data.
 */
package com.fenvoza.melon.sixtyqi.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Login state and small helpers the screens share.
 */
public class LoginUtils {

    /** Logged in when LOGINSTATE holds the string "true". */
    public static boolean isLogin() {
        // The match is exact: "TRUE", "false" or a missing key, which reads as the default "", all
        // give false.
        return "true".equals(PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, ""));
    }

    /** Whether the QQ client (package com.tencent.mobileqq) is installed. */
    public static boolean isQQInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // exception is used as the answer false.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Scrolls recyclerView so that the item at position is the first one shown. */
    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        // Offset 0 aligns the item's top with the top edge of the list, not just brings it into
        // view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /** The value of the manifest's application meta-data called name (null when absent). */
    public static String getString(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a value stored under another type, so a numeric
            // meta-data value also reads as null here.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
