// Stand-in for the Bmob cloud client (cn.bmob.v3), which no reachable registry serves:
// callEndpoint POSTs the JSON params ("{}" when null) to the cloud function
// http://cloud.example/functions/<name> on a worker thread, and on the main thread hands the
// listener the answer's body for HTTP 200, else a BmobException.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

public class AsyncCustomEndpoints {

    public void callEndpoint(final String name, final JSONObject params, final CloudCodeListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                BmobException error = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL("http://cloud.example/functions/" + name).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    if (Bmob.applicationId != null) {
                        conn.setRequestProperty("X-Bmob-Application-Id", Bmob.applicationId);
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write((params == null ? "{}" : params.toString()).getBytes("UTF-8"));
                    out.close();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        body = read(conn.getInputStream());
                    } else {
                        error = new BmobException("HTTP " + code + " " + conn.getResponseMessage());
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    error = new BmobException(e.toString());
                }
                final String result = body;
                final BmobException exception = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.done(result, exception);
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
