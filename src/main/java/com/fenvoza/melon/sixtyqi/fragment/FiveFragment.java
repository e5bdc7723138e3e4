/*
 * Shows the profile page. It reflects the stored login flag in two text views and turns taps into
 * screen launches, logout, account cancellation or a cache clear. It also reacts to a "loginOut"
 * refresh event from the event bus. Login state lives in PrefsManager, and needRefresh decides
 * whether onResume redraws the header for a logged-out user; logout sets it again so the next
 * resume redraws. A main-thread Handler shows a toast for a delayed message, which the cache-clear
 * tap schedules.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.View.ConfirmDialog;
import com.fenvoza.melon.sixtyqi.activity.AboutActivity;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.activity.ChangePwdActivity;
import com.fenvoza.melon.sixtyqi.activity.FeedBackActivity;
import com.fenvoza.melon.sixtyqi.activity.LoginNewActivity;
import com.fenvoza.melon.sixtyqi.activity.SettingActivity;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.utils.LoginUtils;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {

    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_adv)
    TextView me_adv;

    private Context context;
    String loginState;
    /**
     * Starts true so the first onResume fills the header even for a logged-out user.
     */
    boolean needRefresh = true;

    ConfirmDialog confirmDialog;

    @Override
    protected void onRegisterBus() {
        // Registers with the default EventBus so onEvent receives RefreshBean posts; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_me, null);
        ButterKnife.bind(this, view);
        context = getActivity();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is stored as a string; anything other than "true", including the empty default,
        // counts as logged out.
        loginState = PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE,"");

        // Logged-in users get a redraw on every resume, logged-out users only while needRefresh is
        // set. For example, when logged out, the first resume redraws and clears the flag, and
        // later resumes skip until a login tap or logout sets it again.
        if (needRefresh || "true".equals(loginState)) {
            updateUserInfo();
        }

        needRefresh = false;
    }

    private void updateUserInfo() {
        if("true".equals(loginState)){
            me_name.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERNAME,""));
            me_adv.setText("欢迎您登录~");
        }else{
            me_name.setText("登录 | 注册");
            me_adv.setText("登录成功可查看更多信息");
        }
    }

    /**
     * 退出登录并清除登录信息
     */
    private void logout() {
        // Set first so the header is redrawn when the fragment resumes after the login screen.
        needRefresh = true;
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), LoginNewActivity.class));
        // The stored user name is kept, but with LOGINSTATE "false" updateUserInfo shows the login
        // prompt instead of it.
        me_name.setText("登录 | 注册");
        me_adv.setText("登录成功可查看更多信息");
        //清空登录后的信息
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.SCNUM);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.FBNUM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean){
        // Only events whose source is "loginOut" log the user out; ThreadMode.MAIN delivers them
        // on the main thread, where the text views may be changed.
        if ("loginOut".equals(refreshBean.getSource())) {
            logout();
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FiveFragment.this.hideLoading();
            if (msg.what == 1) {
                ToastUtils.showToast(FiveFragment.this.getActivity(), "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.showToast(FiveFragment.this.getActivity(), "已清除缓存！");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.me_name, R.id.me_yjfk, R.id.me_qchc, R.id.me_lxkf, R.id.me_about_us, R.id.me_change, R.id.me_gsjj, R.id.me_setting, R.id.me_login_out,R.id.me_yh,R.id.me_ys,
            R.id.me_lxwm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //账号注销
            case R.id.me_gsjj:
                // Account cancellation needs a login; otherwise only a toast is shown.
                if (LoginUtils.isLogin())
                    showCancelDialog();
                else ToastUtils.showToast("请先登录！");
                break;

            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type", "1"));
                break;

            case R.id.me_qchc:
                clearCache(context);
                // The cache-cleared toast comes 1.5 seconds later through the handler, which also
                // hides the loading indicator.
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_lxkf://联系客服
            // Both contact entries share one branch: it opens the chat app's URI only when that
            // app is installed, and otherwise shows a toast.
            case R.id.me_lxwm:
                if (LoginUtils.isQQInstalled(context))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                else
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();

                break;

            case R.id.me_name:
                // Tapping the name opens login only when logged out, and sets needRefresh so the
                // header updates on return.
                if (!LoginUtils.isLogin()) {
                    needRefresh = true;
                    startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;
            case R.id.me_about_us://关于我们
                startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.me_change:
                if (LoginUtils.isLogin())
                    startActivity(new Intent(context, ChangePwdActivity.class));
                else startActivity(new Intent(context, LoginNewActivity.class));
                break;

            case R.id.me_setting:
                if (LoginUtils.isLogin())
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                else {
                    needRefresh = true;
                    startActivity(new Intent(context, LoginNewActivity.class));
                }
                break;

            case R.id.me_login_out:
                if (LoginUtils.isLogin())
                    logout();
                else ToastUtils.showToast("请先登录！");
                break;

            //用户协议
            case R.id.me_yh:
                // Both agreement entries open the same web screen with type "5", differing only in
                // title and page address.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type", "5")
                        .putExtra("adv_url", "http://app.example/public/static/xy/yhxys.html"));
                break;

            case R.id.me_ys:
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type", "5")
                        .putExtra("adv_url", "http://app.example/public/static/xy/ys.html"));
                break;

        }
    }

    private void showCancelDialog() {
        confirmDialog = new ConfirmDialog(context);
        confirmDialog.setContent("销户", "确定销户？销户之后该手机号将不可再注册账号", "确定销户", "再想想", 2);
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming shows the review notice, then logs out and closes the dialog;
                // cancelling only closes it.
                ToastUtils.showToast("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                logout();
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }
}
