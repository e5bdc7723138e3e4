/*
 * Publishes itself through a static instance in onCreate, opens the greenDAO session once for the
 * process, and keeps a static reference to a SlidingUpPanelLayout. saveObject and readObject store
 * one Java-serialized object per key, as a private file in getFilesDir. A value is read back with
 * the same key it was saved under.
 */
package com.fenvoza.melon.sixtyqi.base;

import android.app.Application;

import com.fenvoza.melon.sixtyqi.greendao.DaoMaster;
import com.fenvoza.melon.sixtyqi.greendao.DaoSession;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The application: one instance for the whole process.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static MyApplication instance;
    /**
     * This static reference outlives the view until the next registerSlidingPanel replaces it.
     */
    private static SlidingUpPanelLayout panelLayout;
    private DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The search history lives in "history.db" through greenDAO.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "history.db");
        // getWritableDb opens the database during startup, creating it on first use.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Keeps the panel of the login screen so that the register fragment inside it can drive it.
     */
    public static void registerSlidingPanel(SlidingUpPanelLayout layout) {
        panelLayout = layout;
    }

    public static SlidingUpPanelLayout getPanelLayout() {
        return panelLayout;
    }

    /**
     * Writes obj to the file named key in the app's files dir, replacing what was there.
     */
    public void saveObject(Serializable obj, String key) {
        // MODE_PRIVATE truncates the file, so the old value is replaced. On IOException the error
        // is only printed, and the file may be left partly written.
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(key, MODE_PRIVATE))) {
            out.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads what saveObject kept under key; null when nothing was saved or it cannot be read.
     */
    public Object readObject(String key) {
        File file = new File(getFilesDir(), key);
        // A missing file returns null without logging anything.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
