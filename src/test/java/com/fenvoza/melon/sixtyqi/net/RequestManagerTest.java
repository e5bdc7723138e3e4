package com.fenvoza.melon.sixtyqi.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;

public class RequestManagerTest extends ServerTestCase {
    private static final String NEWS = "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=1&page=";
    private boolean failed;

    @Test
    public void listCodeGivesBeansAndKeepsLoadType() throws Exception {
        ApiResponse response = get(NEWS + 1, 10006, 2);
        assertTrue(response.success);
        assertEquals(2, response.loadType);
        List<?> news = (List<?>) response.data;
        assertEquals(10, news.size());
        assertTrue(((NewsBean) news.get(0)).getTitle().length() > 0);
    }

    @Test
    public void code10015GivesWholeBody() throws Exception {
        ApiResponse response = get("http://scores-api.example/api/Getscores/getList?sub_channel=jfb&channel=5", 10015, 1);
        JSONObject body = (JSONObject) response.data;
        assertEquals("1", body.getString("flag"));
        assertFalse(body.getJSONArray("data").isEmpty());
    }

    @Test
    public void emptyPageGivesNullData() throws Exception {
        ApiResponse response = get(NEWS + 99, 10006, 2);
        assertTrue(response.success);
        assertNull(response.data);
    }

    @Test
    public void transportErrorGoesToOnFailure() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        System.setProperty("http.proxyPort", "" + socket.getLocalPort());
        socket.close();
        ApiResponse response = get(NEWS + 1, 10006, 3);
        assertTrue(failed);
        assertEquals(10006, response.requestCode);
        assertEquals(3, response.loadType);
        assertNotNull(response.message);
    }

    private ApiResponse get(String url, int code, int loadType) throws Exception {
        final ApiResponse[] answer = new ApiResponse[1];
        RequestManager.getInstance().request(RuntimeEnvironment.getApplication(), new DataCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(ApiResponse response) {
                failed = true;
                answer[0] = response;
            }
        }, url, code, 1, loadType);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
