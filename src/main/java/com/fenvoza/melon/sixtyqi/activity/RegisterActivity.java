/*
 * Handles both sign-up and password reset on one form, chosen by the "type" intent extra: "3"
 * registers and any other value resets. initTitle sets the title and mode, and mode is sent with
 * the verification-code request. onClick validates the form before it sends request 10008
 * (register) or 10036 (reset). The get-code button sends 10007. onSuccess dispatches on the
 * request code. A successful code send starts a 60-second countdown on the button. A successful
 * register or reset stores the phone number in prefs and closes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,DataCallback {

    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;//验证码
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    /**
     * Shared between the Timer thread, which decrements it, and the Handler, which reads it and
     * resets it to 60 once it reaches 0.
     */
    private int countdown = 60;

    /** Runs the countdown; onDestroy cancels it if the screen closes first. */
    private Timer timer;

    String type;//3 注册，其他 找回密码

    /**
     * Stays 0 until initTitle runs, then becomes 1 for register or 2 for reset. sendCode sends it
     * as a string.
     */
    int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        initTitle();
    }

    private void initTitle() {
        type=getIntent().getStringExtra("type");
        if ("3".equals(type)) {
            title_name.setText("注册");
            mode = 1;
        } else {
            title_name.setText("找回密码");
            mode = 2;
        }
    }

    @Override
    @OnClick({R.id.register_getCode, R.id.login_or_register_back, R.id.register_btn, R.id.register_xt_tv})
    public void onClick(View view) {
        // All three inputs are read and trimmed on every click, including clicks on back and on
        // the agreement text.
        String pwd = register_pwd.getText().toString().trim();
        String tel = register_tel.getText().toString().trim();
        String code = reg_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_getCode://点击获取验证码
                // The only phone check is a trimmed length of 11. The characters themselves are
                // not checked.
                if (tel.length() != 11) {
                    showToast("请输入正确的手机号码以供注册");
                } else {
                    showLoading(this);
                    sendCode(tel);
                }
                break;
            case R.id.login_or_register_back:
                finish();
                break;
            case R.id.register_xt_tv:
                startActivity(new Intent(this, AdvOpenActivity.class)
                        .putExtra("Content", "服务协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", "http://www.web.example/app/public/pdf/ty.html"));
                break;
            case R.id.register_btn:
                // Accepts a trimmed password of 6 to 16 characters. The checks run as password,
                // phone, six-character code, then agreement, and only the first failure shows a
                // toast.
                if (pwd.length() == 0 || pwd.length() < 6 || pwd.length() > 16) {
                    showToast("请输入正确的密码");
                } else if (tel.length() != 11) {
                    showToast("请输入正确的手机号！");
                } else if (code.length() != 6) {
                    showToast("请输入正确的验证码！");
                } else if (!register_xy_cb.isChecked()) {
                    // This branch uses ToastUtils instead of showToast and returns before the
                    // loading view is shown.
                    ToastUtils.showToast("请先阅读并同意协议！");
                    return;
                } else {
                    showLoading(this);
                    // The nickname is "用户 " plus the last four digits, the name onSuccess stores.
                    // For example, 13812345678 gives "用户 5678".
                    if ("3".equals(type))
                        register("用户 " + tel.substring(7, 11), tel, code, pwd);
                    else resetPassword(tel, code, pwd);
                }
                break;
        }

    }

    /**
     * 发送验证码
     */
    private void sendCode(String phone) {
        Map<String, String> params = RequestParams.buildSendCodeParams(phone, mode+"");
        // The request code 10007 selects the matching branch in onSuccess. Load type 0 marks a
        // single, non-paged request.
        RequestManager.getInstance().request(this, params, this, 10007, 2, 0);
    }

    /**
     * 注册
     */

    private void register(String nickname, String tel, String msgCode, String pwd) {
        Map<String, String> params = RequestParams.buildRegisterParams(nickname, tel, msgCode, pwd);
        // Code 10008 routes the reply to the branch in onSuccess that saves the nickname and phone
        // number.
        RequestManager.getInstance().request(this, params, this, 10008, 2, 0);
    }


    /**
     * 重置密码
     */
    private void resetPassword(String tel, String msgCode, String pwd) {
        Map<String, String> params = RequestParams.buildResetParams(tel, msgCode, pwd);
        // Code 10036 routes the reply to the branch in onSuccess that saves only the phone number.
        RequestManager.getInstance().request(this, params, this, 10036, 2, 0);
    }

    //验证码倒计时
    public void startCountdown() {
        // The button stays disabled until the handler sees countdown reach 0, which prevents a
        // second code request during the wait.
        register_getCode.setEnabled(false);

        // The no-argument Handler is tied to the looper of the thread that calls startCountdown.
        // The Timer thread's empty messages are therefore handled there, where the views are
        // touched.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // countdown is read when the message is handled, not when it was sent.
                if (countdown > 0) {
                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(getResources().getColor(R.color.bg_color));
                } else {
                    register_getCode.setText("发送验证码");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(getResources().getColor(R.color.white));
                    countdown = 60;
                }
            }
        };
        timer = new Timer();
        // The task fires at once and then every 1000 ms. The first tick shows "59s后发送". The
        // sixtieth tick reaches 0, cancels the timer before the handler resets the count, and
        // restores the button.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                if (countdown == 0) timer.cancel();
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading view left open by a pending request, and stops the countdown so its
        // Timer thread ends with the screen.
        hideLoading();
        if (timer != null) timer.cancel();
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The loading view is hidden for every reply before the code is checked. A reply with an
        // unknown code does nothing more.
        hideLoading();
        if (response.requestCode == 10007) {
            if (response.success) {
                showToast("发送成功");
                startCountdown();
            } else showToast(response.message);
        } else if (response.requestCode == 10008) {
            if (response.success) {
                showToast("注册成功,去登录");
                // The stored name is the nickname sent at registration: "用户 " and the last four
                // digits (substring(7, 11)). For 13812345678 it is "用户 5678".
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, "用户 " + register_tel.getText().toString().trim().substring(7, 11));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
                finish();
            } else showToast(response.message);
        } else if (response.requestCode == 10036) {
            if (response.success) {
                showToast("重置成功,请重新登录");
                // A reset stores only the phone number. The username pref is left as it was.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
                finish();
            } else showToast(response.message);
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        // Every failed request, of any code, shows the same toast. A failed code send does not
        // start the countdown.
        showToast("网络好像有点问题，请检查！");
    }
}
