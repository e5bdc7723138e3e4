/*
 * Reads the width from the context's current display metrics, so it follows the current
 * orientation.
 */
package com.fenvoza.melon.sixtyqi.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
