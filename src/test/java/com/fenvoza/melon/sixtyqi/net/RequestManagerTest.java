package com.fenvoza.melon.sixtyqi.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private static final String NEWS = "http://api.example/api/mixed/getpcList?language=vie&by=sportsqq&channel=1&page=";
    private StandInServer server;
    private boolean failed;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        proxy(server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
        int closed = socket.getLocalPort();
        socket.close();
        proxy(closed);
        ApiResponse response = get(NEWS + 1, 10006, 3);
        assertTrue(failed);
        assertEquals(10006, response.requestCode);
        assertEquals(3, response.loadType);
        assertNotNull(response.message);
    }

    private static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
    }

    private ApiResponse get(String url, int code, int loadType) throws InterruptedException {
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
        long deadline = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", answer[0]);
        return answer[0];
    }
}
