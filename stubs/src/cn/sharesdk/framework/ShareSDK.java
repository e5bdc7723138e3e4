// Stand-in for ShareSDK (cn.sharesdk.framework), which no reachable registry serves: QQ sign-in is
// an outside sign-in service that is not available here; getPlatform hands out a Platform whose
// authorize() reports that through its listener's onError.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
