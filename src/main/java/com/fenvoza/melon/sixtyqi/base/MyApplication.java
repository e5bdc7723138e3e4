package com.fenvoza.melon.sixtyqi.base;

import android.app.Application;

/**
 * The application: one instance for the whole process.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
