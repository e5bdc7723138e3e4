// Stand-in for the Bmob cloud client (cn.bmob.v3), which no reachable registry serves:
// the error a failed cloud function call hands its listener.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
