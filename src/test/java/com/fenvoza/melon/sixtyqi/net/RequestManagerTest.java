/*
 * Calls RequestManager.request directly with a list URL asking for page 99 and checks that a page
 * past the end gives a successful response whose data is an empty list.
 */
package com.fenvoza.melon.sixtyqi.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class RequestManagerTest extends ServerTestCase {

    @Test
    public void emptyPageGivesEmptyList() throws Exception {
        // A one-element array lets the anonymous callback hand the response to the test thread,
        // which polls it.
        final ApiResponse[] answer = new ApiResponse[1];
        RequestManager.getInstance().request(RuntimeEnvironment.getApplication(), new DataCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(ApiResponse response) {
            }
        }, "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=1&page=99", 10006, 1, 2);
        // onFailure records nothing, so only a successful response ends this wait.
        waitFor(() -> answer[0] != null);
        assertTrue(answer[0].success);
        assertEquals(0, ((List<?>) answer[0].data).size());
    }
}
