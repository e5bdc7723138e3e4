// Stand-in for MobTools' DeviceHelper (com.mob.tools.utils, part of ShareSDK), which no reachable
// registry serves: getApplication() returns the running Application, as the framework's
// ActivityThread.currentApplication() reports it.
package com.mob.tools.utils;

import android.app.Application;

public class DeviceHelper {

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
