// Stand-in for the JPush client SDK (cn.jpush.android.api), which no reachable registry serves
// (the served jiguang-sdk is the server SDK): there is no push service here, so the calls the
// activities make on resume and pause do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
