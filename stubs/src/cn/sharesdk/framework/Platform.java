// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no reachable registry serves:
// a sign-in platform (QQ) that is not available here. authorize() tells the listener so through
// onError, on the main thread; no account is ever signed in, so there is none to remove.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /** The action code ShareSDK passes to the listener for an authorization. */
    private static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void removeAccount(boolean removeCookie) {
    }

    /**
     * The argument is ignored here; in ShareSDK, passing true stops sign-in through the installed
     * client app, so authorization runs in a web page instead.
     */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(Platform.this, ACTION_AUTHORIZING,
                            new UnsupportedOperationException(name + " sign-in is not available here"));
                }
            }
        });
    }

    public PlatformDb getDb() {
        return db;
    }
}
