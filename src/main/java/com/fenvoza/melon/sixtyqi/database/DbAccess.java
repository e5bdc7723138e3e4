/*
 * Wraps the shared GoldDbHelper for a Context, obtained through its lazily created single
 * instance.
 */
package com.fenvoza.melon.sixtyqi.database;

import android.content.Context;

public class DbAccess {
    private Context context;
    private GoldDbHelper dbHelper;

    public DbAccess(Context context) {
        this.context = context;
        dbHelper = GoldDbHelper.getInstance(context);
    }
}
