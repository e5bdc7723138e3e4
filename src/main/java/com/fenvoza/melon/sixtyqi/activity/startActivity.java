/*
 * Shows a splash screen with a five-second skip countdown while fetching app configuration, then
 * opens either MainActivity or WebOpenActivity depending on the state the configuration returns.
 * Configuration is tried as a fixed chain: the primary HTTP endpoint (request code 10010), then on
 * failure a backup HTTP endpoint (10011), then a Bmob cloud function. Any success fills appState
 * and the url, share and kfqq fields, sets configLoaded and calls openNextScreen. CountdownHandler
 * ticks once a second and at zero opens the next screen only if configuration already arrived. On
 * a first run in state 1, a privacy dialog must be accepted before MainActivity starts.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.View.ConfirmDialog;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.AppConfig;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.utils.LoginUtils;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements DataCallback {

    String adUrl;

    String alternateUrl;

    String cloudFunction;

    String shareContent;

    String kfQq;

    String backgroundFunction;
    //1：打开主页，0 或 2：打开网页
    private int appState = 3;

    @Bind(R.id.start_tv)
    TextView start_tv;

    /**
     * Set only by the two success paths; the countdown checks it at zero to decide whether it may
     * navigate.
     */
    private boolean configLoaded = false;

    private CountdownHandler countdownHandler = null;

    private final int defaultState = 1;

    /**
     * Decremented once per tick; the skip label always shows the current value.
     */
    private int countdownSeconds = 5;

    /**
     * Created in openNextScreen and shared by both privacy dialogs, each of which replaces its
     * content and listener before showing it.
     */
    ConfirmDialog guideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent reaching a non-root instance means the app is already running, so
        // this instance finishes before any layout, network or countdown work starts.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.start);

        ButterKnife.bind(this);

        // Shows the initial 5 before the first tick, which comes one second later.
        start_tv.setText("跳过 " + countdownSeconds + " s");

        // Bmob must be initialized here because the cloud-function fallback can run later in the
        // chain.
        Bmob.initialize(this, AppConfig.BMOB_APP_ID);

        // Both names come from LoginUtils storage: backgroundFunction goes into the primary
        // request's parameters, and cloudFunction names the Bmob endpoint.
        cloudFunction = LoginUtils.getString(getApplicationContext(), "CLOUD_FUNCTION");
        backgroundFunction = LoginUtils.getString(getApplicationContext(), "BACKGROUND_FUNCTION");

        requestBackgroundConfig();

        countdownHandler = new CountdownHandler();
        // First tick after 1000 ms; message what=1 is the only code the handler acts on.
        if (countdownHandler != null) countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Second link of the chain; its code 10011 makes onFailure move on to the cloud function.
     * Unlike the other two links, its function name is fixed here instead of read from storage.
     */
    private void requestBackupConfig() {
        Map<String, String> params = RequestParams.create("qihuo2_beiyonghanshu");
        RequestManager.getInstance().request(this, params, "http://backup.example/index.php/Admin/interface/get", this,10011,1);
    }

    /**
     * First link of the chain; code 10010 routes a failure to requestBackupConfig.
     */
    private void requestBackgroundConfig() {
        Map<String, String> params = RequestParams.create(backgroundFunction);
        RequestManager.getInstance().request(this, params, "http://config.example/index.php/Admin/interface/get", this,10010,1);
    }

    /**
     * Last link: an error only shows a toast and nothing retries, so configLoaded stays false and
     * the countdown stops at zero without navigating.
     */
    private void requestCloudConfig() {
        new AsyncCustomEndpoints().callEndpoint(cloudFunction, null, new CloudCodeListener() {
            @Override
            public void done(Object result, BmobException e) {
                if (e == null) {
                    configLoaded = true;
                    // The cloud result uses different keys (state, url1, url2, share, kfqq) from
                    // the HTTP response but fills the same fields.
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    appState = jsonObject.getInteger("state");
                    adUrl = jsonObject.getString("url1");
                    alternateUrl = jsonObject.getString("url2");
                    shareContent = jsonObject.getString("share");
                    kfQq = jsonObject.getString("kfqq");
                    openNextScreen();
                } else {
                    ToastUtils.showToast(getApplicationContext(), "网络好像有点问题,请检查！");
                }
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        // Only the two configuration request codes are handled, so responses for any other code
        // are ignored.
        if (apiResponse.requestCode == 10010||apiResponse.requestCode == 10011) {
            if(apiResponse.success){
                JSONObject jsonObject = JSON.parseObject(apiResponse.data.toString());
                // The HTTP response carries the state as a string field, so it is parsed to an int
                // here.
                appState = Integer.parseInt(jsonObject.getString("manage_app_state"));
                configLoaded = true;
                adUrl = jsonObject.getString("manage_app_url1");
                alternateUrl = jsonObject.getString("manage_app_url2");
                shareContent = jsonObject.getString("manage_app_share");
                kfQq = jsonObject.getString("content");
                openNextScreen();
            } else {
                // An unsuccessful response is treated like a transport failure, so it also
                // advances the chain to the next source.
                onFailure(apiResponse);
            }
        }
    }

    @Override
    public void onFailure(ApiResponse apiResponse) {
        // Each source falls through to the next one, so one launch makes at most three attempts.
        if (apiResponse.requestCode == 10010) {
            requestBackupConfig();
        } else if (apiResponse.requestCode == 10011) {
            requestCloudConfig();
        }
    }

    /**
     * Reached both from a config callback and from the countdown at zero. Removing pending ticks
     * stops the countdown, so it cannot call this again: config arriving at about 2.5 s freezes
     * the label at 3 s and navigates at once.
     */
    private void openNextScreen() {
        if (isFinishing()) return;
        if(countdownHandler != null ) countdownHandler.removeMessages(1);

        if (appState == 1) {
            // An unset ISFIRST reads as false, meaning the privacy guide has not been accepted; it
            // becomes true only in the guide's confirm handler.
            if (!PrefsManager.getInstance().getBoolean(PrefsManager.PrefKey.ISFIRST,false)) {
                guideDialog = new ConfirmDialog(this);
                showPrivacyGuide();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else if (appState == 0 || appState == 2) {
            // alternateUrl is stored in preferences instead of being passed with the intent.
            PrefsManager.getInstance().putString(PrefsManager.PrefKey.ALTERNATEURL, alternateUrl);

            Intent intent = new Intent(this, WebOpenActivity.class);
            intent.putExtra("adv_url", adUrl);
            intent.putExtra("shareContent", shareContent);
            intent.putExtra("kfqq", kfQq);
            startActivity(intent);
            finish();
        }

    }


    /**
     * Confirm records acceptance, then opens MainActivity and finishes; cancel swaps the same
     * dialog to the refusal content.
     */
    private void showPrivacyGuide() {
        guideDialog.setContent("个人信息保护指引", "1", "同意", "不同意", 1);
        guideDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                PrefsManager.getInstance().putBoolean(PrefsManager.PrefKey.ISFIRST,true);
                guideDialog.dismiss();
                startActivity(new Intent(startActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                showPrivacyRefuse();
            }
        });
        guideDialog.show();
    }

    /**
     * Confirm goes back to the guide; cancel finishes without storing acceptance, so the next
     * launch shows the guide again.
     */
    private void showPrivacyRefuse() {
        guideDialog.setContent("您同意后我们才能为您提供服务", "如果你不同意，我们可能无法为你提供服务,软件将会退出", "再次查看", "不同意", 2);
        guideDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                showPrivacyGuide();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        guideDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending ticks so the handler cannot update start_tv after the activity is gone.
        if (countdownHandler != null) countdownHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Trace: ticks at 1 s to 5 s take the count from 5 to 0 and each posts another
                // tick, so the zero branch runs at about 6 s.
                if (countdownSeconds != 0) {
                    countdownSeconds--;
                    start_tv.setText("跳过 " + countdownSeconds + " s");
                    if(countdownHandler != null ) countdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (configLoaded) {
                        openNextScreen();
                    } else {
                        // Nothing reposts here, so the countdown ends and navigation waits for a
                        // config callback.
                        if(countdownHandler != null ) countdownHandler.removeMessages(1);
                    }
                }
            }
        }
    }
}
