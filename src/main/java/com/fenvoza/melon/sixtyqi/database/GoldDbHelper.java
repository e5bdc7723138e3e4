/*
 * Manages the SQLite file Gold.db at schema version 1. It creates a User table when the file is
 * first created, and its upgrade hook is empty. A single shared instance is handed out through
 * getInstance.
 */
package com.fenvoza.melon.sixtyqi.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库
 */

public class GoldDbHelper extends SQLiteOpenHelper {
    private final String userTableSql = "CREATE TABLE User (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "name VARCHAR2," +
            "avatar BLOB)";

    private static GoldDbHelper instance;

    /**
     * The helper is created on the first call. Later calls return that same helper whatever
     * Context is passed in.
     */
    public static GoldDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GoldDbHelper(context);
        }
        return instance;
    }


    public GoldDbHelper(Context context) {
        super(context, "Gold.db", null, 1);
    }

    /**
     * SQLiteOpenHelper calls this only when Gold.db does not exist yet, so editing userTableSql
     * does not change an existing database.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(userTableSql);
    }

    /**
     * 更新数据库版本
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
