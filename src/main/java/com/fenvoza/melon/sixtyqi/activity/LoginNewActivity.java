/*
 * Login screen that also holds a sliding-up panel showing RegisterFragment. onCreate inflates the
 * layout, binds the views, then adds the fragment to the panel's container and sets up the panel.
 * A password login checks the trimmed input, shows the loading dialog through BaseActivity's
 * static helpers and sends a request tagged 10009. On success, onSuccess saves the returned
 * profile through PrefsManager, posts a RefreshBean and finishes. QQ login goes through ShareSDK
 * and saves only the user name and login flag. Toasts go through ToastUtils because the class
 * extends FragmentActivity rather than BaseActivity.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.fragment.RegisterFragment;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ScrollableHelper;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LoginNewActivity extends FragmentActivity implements View.OnClickListener, PlatformActionListener, DataCallback {

    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    @Bind(R.id.layout_manage_container)
    FrameLayout layoutManageContainer;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    /**
     * Mirrors dl_mm's selected state; true while the password shows in plain text.
     */
    private boolean passwordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so layoutManageContainer and the panel field are already
        // filled.
        initSlidingPanel();
    }

    /**
     * Puts RegisterFragment in the container, registers the panel with MyApplication, listens for
     * panel state changes and installs ScrollableHelper.
     */
    private void initSlidingPanel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.layout_manage_container, RegisterFragment.newInstance());
        // commit only schedules the transaction; the fragment is attached later on the main
        // thread, not inside this call.
        transaction.commit();

        // Looks up the same id the binder already stored, so the field keeps pointing at the same
        // panel.
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        MyApplication.registerSlidingPanel(mSlidingUpPanelLayout);

        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i("LoginNewActivity", "onPanelStateChanged " + newState);
                // Touch is turned on when the panel settles fully open or fully closed; any other
                // state leaves the touch setting as it was.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mSlidingUpPanelLayout.setTouchEnabled(true);

                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mSlidingUpPanelLayout.setTouchEnabled(true);
                }
            }
        });
        // Clicks on the faded area reach this listener, which takes no action.
        mSlidingUpPanelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The panel consults ScrollableHelper about scrollable content inside it.
        mSlidingUpPanelLayout.setScrollableViewHelper(new ScrollableHelper());
    }

    @OnClick({R.id.login_back, R.id.register_btn, R.id.qq_login, R.id.login_loginBtn, R.id.login_forgetBtn, R.id.dl_mm})
    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed on each click, even for back, so input of only spaces
        // counts as empty.
        String phone = login_name.getText().toString().trim();
        String password = login_password.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.login_loginBtn:
                // After trimming, the phone must be non-empty and the password 6 to 16 characters
                // long: "abc12" (5) is refused, "abc123" (6) passes.
                if (phone.length() == 0) {
                    ToastUtils.showToast("请输入正确的用户名");
                } else if (password.length() == 0 || (password.length() < 6 || password.length() > 16)) {
                    ToastUtils.showToast("请输入正确的密码");
                } else {
                    // Static helper, since this class is not a BaseActivity. onSuccess and
                    // onFailure hide the dialog again.
                    BaseActivity.showLoading(this);
                    login(phone, password);
                }
                break;
            case R.id.register_btn:
                // The type extra, "3" here and "4" for forgotten password, is the only difference
                // between the two routes into RegisterActivity.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "3"));
                break;
            case R.id.qq_login:
                loginWithQq();
                break;
            case R.id.login_forgetBtn:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", "4"));
                break;
            case R.id.dl_mm:
                // toggle between hidden and plain-text password
                if (passwordVisible) {
                    passwordVisible = false;
                    dl_mm.setSelected(false);
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    dl_mm.setSelected(true);
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character once the display mode has changed.
                login_password.setSelection(login_password.getText().length());
                break;
            default:
                break;
        }
    }

    /**
     * removeAccount clears any stored QQ authorization first, so authorize asks again each time.
     * Results come back to onComplete, onError or onCancel.
     */
    private void loginWithQq() {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.authorize();
    }


    private void login(String phone, String password) {
        Map<String, String> params = RequestParams.buildLoginParams(phone, password);  //传递的参数
        // 10009 tags the request and is matched against response.requestCode in onSuccess.
        RequestManager.getInstance().request(this, params, this, 10009, 2, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Replies with other request codes are ignored.
        if (response.requestCode == 10009) {
            // On success the data is read as a JSON object and its fields are saved as strings;
            // otherwise the server's message is shown.
            if (response.success) {
                BaseActivity.hideLoading();
                ToastUtils.showToast("登录成功");
                JSONObject jsonData = JSON.parseObject(response.data.toString());
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, jsonData.getString("name"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN, jsonData.getString("token"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, jsonData.getString("phone"));
                // getIntValue yields 0 for an absent id, so "0" would be stored.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID, "" + jsonData.getIntValue("id"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX, jsonData.getString("sex"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME, jsonData.getString("logo_time"));
                // Posted after the values are saved, so subscribers that refresh read the new
                // login.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                finish();
            } else {
                BaseActivity.hideLoading();
                ToastUtils.showToast(response.message);
            }
        }
    }

    @Override
    public void onFailure(ApiResponse error) {
        // Hides the dialog for any failed request, whatever its code.
        BaseActivity.hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user name and the login flag are saved on this path; token, phone and id are
        // left as they were.
        String userName = platform.getDb().getUserName();
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, userName);
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
        finish();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showToast("授权失败");
    }


    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showToast("授权取消");
    }


}
