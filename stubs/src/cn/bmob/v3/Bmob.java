// Stand-in for the Bmob cloud client (cn.bmob.v3), which no reachable registry serves:
// initialize keeps the application id that AsyncCustomEndpoints sends with each call.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    static String applicationId;

    public static void initialize(Context context, String appId) {
        applicationId = appId;
    }
}
