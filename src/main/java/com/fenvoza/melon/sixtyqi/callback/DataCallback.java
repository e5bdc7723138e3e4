package com.fenvoza.melon.sixtyqi.callback;

import com.fenvoza.melon.sixtyqi.net.ApiResponse;

/**
 * Receives the answers of RequestManager on the main thread.
 */
public interface DataCallback {

    /** The server answered; response.success says whether its code was 200. */
    void onSuccess(ApiResponse response);

    /** The request did not get an answer (network error or an HTTP error status). */
    void onFailure(ApiResponse response);
}
