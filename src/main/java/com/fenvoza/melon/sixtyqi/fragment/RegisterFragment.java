/*
 * A successful send-code reply starts a sixty-second countdown. A Timer thread decrements
 * countdown each second and posts to a Handler, which rewrites the send-code label and later
 * re-enables it. A successful registration reply stores the derived user name and the phone number
 * in PrefsManager. While the view exists, a listener on the application-wide sliding panel swaps
 * the jt arrow's icon and click action to match the panel state.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registration screen. It checks phone, password, code and agreement locally, then sends requests
 * through RequestManager. Replies come back to onSuccess, told apart by request code.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener, DataCallback {

    /**
     * Seconds left before the send-code label can be used again. The Timer thread decrements it,
     * and the Handler reads it and resets it to 60, so each round counts from 59 down to 0.
     */
    private int countdown = 60;

    /** Runs the countdown; onDestroy cancels it if the fragment goes first. */
    private Timer timer;

    /** Added to the shared panel in createView and removed in onDestroyView. */
    private SlidingUpPanelLayout.PanelSlideListener panelListener;
    /**
     * Sent as the string "1" in the send-code parameters; nothing in this class changes it.
     */
    int codeType = 1;
    /**
     * The host activity, set in createView and used for loading dialogs, requests and intents; it
     * is null until the view is created.
     */
    Context context;
    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    @Bind(R.id.jt)
    ImageView jt;

    /**
     * Nothing is fetched when the fragment starts; every request here begins with a click.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_register, null);
        // Views must be bound before title_name and register_btn are used on the next lines.
        ButterKnife.bind(this, view);
        context = getActivity();
        title_name.setText("注册");
        register_btn.setText("注册");
        // Adds a listener to the shared panel on every createView call; onDestroyView removes it.
        // The jt arrow's click action and icon follow the panel state. Hosts without a panel
        // (LoginOrRegisterActivity before any LoginNewActivity) have none to follow.
        if (MyApplication.getPanelLayout() != null) MyApplication.getPanelLayout().addPanelSlideListener(panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
            // Only EXPANDED and COLLAPSED change the arrow; other states such as DRAGGING leave
            // the last click action and icon in place.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("RegisterFragment", "onPanelStateChanged " + newState);
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    jt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getPanelLayout().setTouchEnabled(true);
                            MyApplication.getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    });
                    jt.setBackgroundResource(R.mipmap.zc_jt);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    jt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        }
                    });
                    jt.setBackgroundResource(R.mipmap.dl_zc_jt);
                }
            }

            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the same listener instance that createView added stops the panel from calling
        // back into jt after this view is gone.
        super.onDestroyView();
        if (MyApplication.getPanelLayout() != null) MyApplication.getPanelLayout().removePanelSlideListener(panelListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the timer keeps posting ticks whose handler writes to register_getCode and
        // calls getResources on a fragment that no longer exists.
        if (timer != null) timer.cancel();
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All three fields are read on every click, even for the agreement link. For register_btn the
     * checks run in the order password, phone, code, agreement, and only the first failure is
     * shown.
     */
    @Override
    @OnClick({R.id.register_btn, R.id.register_getCode, R.id.register_xt_tv})
    public void onClick(View view) {
        String pwd = register_pwd.getText().toString().trim();
        String tel = register_tel.getText().toString().trim();
        String code = reg_code.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_btn:
                // Accepts 6 to 16 characters after trimming, so "12345" fails and "123456" passes.
                if (pwd.length() == 0 || pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.showToast("请输入正确的密码");
                } else if (tel.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号！");
                } else if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确的验证码！");
                } else if (!register_xy_cb.isChecked()) {
                    ToastUtils.showToast("请先阅读并同意协议！");
                } else {
                    showLoading(context);
                    // The length check above makes substring(7, 11) safe. It takes the last four
                    // characters, the name onSuccess stores, e.g. "13800001234" gives "用户 1234".
                    register("用户 " + tel.substring(7, 11), tel, code, pwd);
                }
                break;
            // Only the phone length gates a code request; the password, code and agreement are not
            // checked.
            case R.id.register_getCode:
                if (tel.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号码以供注册");
                } else {
                    // The loading dialog stays up until onSuccess or onFailure dismisses it.
                    showLoading(context);
                    sendCode(tel);
                }
                break;
            case R.id.register_xt_tv:// 服务协议
                // Opens the agreement page in AdvOpenActivity, passing its title, a type string
                // and the page address as extras.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "服务协议").putExtra("type", "5").putExtra("adv_url", "http://www.terms.example/app/public/pdf/ty.html"));
                break;
            default:
                break;
        }
    }

    private void sendCode(String tel) {
        // codeType is turned into a string because the parameter map holds only strings.
        Map<String, String> map = RequestParams.buildSendCodeParams(tel, codeType + "");
        // 10007 must match the send-code branch in onSuccess.
        RequestManager.getInstance().request(context, map, this, 10007, 2, 0);
    }

    private void register(String name, String tel, String code, String password) {
        Map<String, String> map = RequestParams.buildRegisterParams(name, tel, code, password);
        // 10008 must match the register branch in onSuccess.
        RequestManager.getInstance().request(context, map, this, 10008, 2, 0);
    }

    // 短信验证码等待方法
    public void startCountdown() {
        // Disabling the label first stops another tap from requesting a second code while this
        // round runs.
        register_getCode.setEnabled(false);
        // A Handler made without a looper argument binds to the calling thread's looper, so the
        // label and color changes run there rather than on the Timer thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Ticks 59 to 1 show the remaining seconds in bg_color. The tick for 0 restores
                // the label, color and enabled state and sets countdown back to 60 for the next
                // round.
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
        // A new Timer is made for each round; the field keeps only the latest one so that
        // onDestroy can cancel it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The first tick runs at once, so the label starts at 59. The timer is cancelled
                // before the tick for 0 is posted, so the handler's reset cannot restart it.
                countdown--;
                if (countdown == 0) {
                    timer.cancel();
                }
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The loading dialog is dismissed first for every request code, whether or not the reply
        // succeeded.
        hideLoading();
        if (response.requestCode == 10007) {
            if (response.success) {
                ToastUtils.showToast("发送成功");
                startCountdown();
            } else {
                // On failure the server's message is shown and the countdown does not start, so
                // the label stays usable.
                ToastUtils.showToast(response.message);
            }
        } else if (response.requestCode == 10008) {
            if (response.success) {
                ToastUtils.showToast("注册成功,去登录");
                // The name is rebuilt from the phone field's current text, in the same "用户 " plus
                // last-four-digits form that register sent.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, "用户 " + register_tel.getText().toString().trim().substring(7, 11));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
            } else {
                ToastUtils.showToast(response.message);
            }
        } else if (response.requestCode == 10036) {
            if (response.success) {
                ToastUtils.showToast("重置成功,请重新登录");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
            } else {
                ToastUtils.showToast(response.message);
            }
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        // A failed send-code or register request gets the same network toast after the dialog is
        // dismissed.
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }
}
