// Stand-in for the Bmob cloud client (cn.bmob.v3), which no reachable registry serves:
// receives a cloud function's answer body, or the error (exactly one of them is null).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {
    public abstract void done(Object result, BmobException e);
}
