// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no reachable registry serves:
// the signed-in account of a Platform. Sign-in is not available here, so there is no user name.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserName() {
        return null;
    }
}
