/*
 * Runs each request as one task on a shared thread pool. execute builds an ApiResponse, fetch does
 * the HTTP exchange and returns the body text, and fastjson reads the envelope. parseData then
 * turns the data into the type the request code expects. The result is posted to the main looper:
 * onSuccess receives every parsed envelope, including codes other than 200, and onFailure receives
 * any exception raised along the way. The three public request methods differ only in the url,
 * params and loadType they pass to execute.
 */
package com.fenvoza.melon.sixtyqi.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvoza.melon.sixtyqi.base.AppConfig;
import com.fenvoza.melon.sixtyqi.bean.InformationLiveBean;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;
import com.fenvoza.melon.sixtyqi.bean.JoinTeamBean;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.bean.ScBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the app's HTTP requests on worker threads and hands each answer to its DataCallback on
 * the main thread. Every answer is an envelope {"code":200,"msg":...,"data":...}: success is
 * code == 200, message is msg, and data is parsed by request code (see parseData).
 * method: 1 GET, 2 POST; requests with params always POST them as form fields.
 */
public class RequestManager {

    /**
     * Created lazily; getInstance is synchronized so that two threads calling it at once cannot
     * create two managers.
     */
    private static RequestManager instance;

    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones, so concurrent
     * requests are not limited in number.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** Requests url (GET for method 1, POST for 2). */
    public void request(Context context, DataCallback callback, String url, int requestCode, int method, int loadType) {
        // params is null here, so method alone decides GET or POST in fetch.
        execute(url, null, method, callback, requestCode, loadType);
    }

    /** POSTs params as form fields to the user API (AppConfig.USER_API). */
    public void request(Context context, Map<String, String> params, DataCallback callback, int requestCode, int method, int loadType) {
        execute(AppConfig.USER_API, params, method, callback, requestCode, loadType);
    }

    /** POSTs params as form fields to url; the answer's loadType is 0. */
    public void request(Context context, Map<String, String> params, String url, DataCallback callback, int requestCode, int method) {
        execute(url, params, method, callback, requestCode, 0);
    }

    private void execute(final String url, final Map<String, String> params, final int method,
                         final DataCallback callback, final int requestCode, final int loadType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ApiResponse response = new ApiResponse();
                response.requestCode = requestCode;
                response.loadType = loadType;
                // answered records whether a parsable envelope arrived, while success reflects its
                // code; {"code":500,"msg":"x"} gives answered true and success false, so onSuccess
                // receives it with success false.
                boolean answered;
                try {
                    // A non-JSON body, a missing body or a parseData error is thrown inside this
                    // try and ends as a failure.
                    JSONObject body = JSON.parseObject(fetch(url, params, method));
                    response.success = body.getIntValue("code") == 200;
                    response.message = body.getString("msg");
                    response.data = parseData(requestCode, body);
                    answered = true;
                } catch (Exception e) {
                    // For example, a 404 status ends here as "java.io.IOException: HTTP 404 for "
                    // followed by the url.
                    response.message = e.toString();
                    answered = false;
                }
                // answered is assigned in two branches, so it is copied to a final local before
                // the inner class captures it.
                final boolean ok = answered;
                // Posting to the main looper lets callbacks touch views; callback must be non-null
                // or the post throws on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response);
                        }
                    }
                });
            }
        });
    }

    private static String fetch(String url, Map<String, String> params, int method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A server that never answers fails after about 15 s to connect, and any single read
            // that stalls fails after another 15 s.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Params or method 2 mean POST: method 1 with params still POSTs, method 2 without
            // params POSTs an empty body because formBody(null) is "", and method 1 without params
            // stays a GET.
            if (params != null || method == 2) {
                byte[] form = formBody(params).getBytes("UTF-8");
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form);
                out.close();
            }
            // This call sends the request; any status outside 200 to 299 becomes an IOException
            // and so reaches onFailure.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }

    /**
     * Encodes each key and value as UTF-8 form data; {"name":"a b"} becomes name=a+b. A null value
     * is sent as an empty field, keys must be non-null, and field order follows the map's
     * iteration order.
     */
    private static String formBody(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> field : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
            }
        }
        return form.toString();
    }

    /**
     * The list codes give a List of their bean; 10015 gives the whole body (it carries "flag"
     * next to "data"); every other code (user and config answers) gives the data object as it
     * is. Absent, "" or {} data gives null; an empty array gives an empty list.
     */
    private static Object parseData(int requestCode, JSONObject body) {
        Object data = body.get("data");
        // fastjson's JSONObject is a Map, so an empty object matches the Map test; a JSONArray is
        // not a Map and passes through to the switch.
        if (data == null || "".equals(data) || (data instanceof Map && ((Map) data).isEmpty())) {
            return null;
        }
        switch (requestCode) {
            case 10001:
            case 10004:
            case 10006:
            case 10012:
            case 100005:
                // data is written back to text and parsed again into the bean class; if the server
                // sends an object where these codes expect an array, the parse throws and execute
                // reports a failure.
                return JsonUtils.parseArray(data.toString(), NewsBean.class);
            case 10003:
                return JsonUtils.parseArray(data.toString(), InformationLiveBean.class);
            case 10014:
                return JsonUtils.parseArray(data.toString(), ScBean.class);
            case 10037:
                return JsonUtils.parseArray(data.toString(), JFSCBean.class);
            case 10038:
                return JsonUtils.parseArray(data.toString(), JFSCBean.ListsBean.class);
            case 10039:
                return JsonUtils.parseArray(data.toString(), JoinTeamBean.class);
            case 10015:
                // The whole envelope is returned so the caller can read flag alongside data.
                return body;
            default:
                // Here data is the raw fastjson value, usually a JSONObject, and the caller must
                // cast it to match.
                return data;
        }
    }
}
