/*
 * Plain result holder that is filled on a worker thread and read on the main thread; all fields
 * are set before it is posted.
 */
package com.fenvoza.melon.sixtyqi.net;

/**
 * One answer of RequestManager. requestCode and loadType are the values the request was made
 * with; data is parsed by request code (null when the answer has no data).
 */
public class ApiResponse {
    public int requestCode;
    public int loadType;
    public boolean success;
    public String message;
    public Object data;
}
