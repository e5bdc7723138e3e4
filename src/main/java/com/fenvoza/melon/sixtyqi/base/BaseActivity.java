/*
 * Adds a process-wide loading dialog and a toast helper to FragmentActivity. At most one loading
 * dialog exists at a time: showLoading always dismisses the previous one first. hideLoading clears
 * the static field, so a later call never touches a dismissed dialog.
 */
package com.fenvoza.melon.sixtyqi.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

/**
 * Base of the app's screens. The loading dialog is static, so screens that are not a
 * BaseActivity (and fragments) can show and hide the same one.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * A static field, so the dialog and its activity stay referenced until hideLoading runs.
     */
    private static ProgressDialog loadingDialog;

    /**
     * Shows a loading dialog over context (an activity), replacing one still showing.
     */
    public static void showLoading(Context context) {
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Dismisses the loading dialog if one is showing; otherwise does nothing.
     */
    public static void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Nulled even when the dialog is not showing, so a second hideLoading does nothing.
            loadingDialog = null;
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }
}
