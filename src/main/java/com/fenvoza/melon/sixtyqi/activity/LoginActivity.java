/*
 * Login screen with two ways in. A password login trims and checks the phone and password, shows
 * the loading dialog and sends a request tagged 10009. On success, onSuccess saves the profile
 * from the reply through PrefsManager, posts a RefreshBean and closes the screen. A QQ login goes
 * through ShareSDK, and onComplete saves only the QQ user name and the login flag. Register and
 * forgotten password both open RegisterActivity, told apart by the type extra "3" or "4".
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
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
import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.bean.RefreshBean;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;
import com.fenvoza.melon.sixtyqi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener, DataCallback {
    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    /**
     * Mirrors dl_mm's selected state; true while the password is shown in plain text.
     */
    private boolean passwordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.login_back, R.id.register_btn, R.id.qq_login, R.id.login_loginBtn, R.id.login_forgetBtn,R.id.dl_mm})
    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed on every click, even for back, so input of only spaces
        // counts as empty.
        String phone = login_name.getText().toString().trim();
        String password = login_password.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.login_loginBtn:
                // After trimming, the phone must be non-empty and the password 6 to 16 characters
                // long: "abc12" (5) and any 17-character entry are refused, while "abc123" (6)
                // passes.
                if (phone.length() == 0) {
                    showToast("请输入正确的用户名");
                } else if (password.length() == 0 || (password.length() < 6 || password.length() > 16)) {
                    showToast("请输入正确的密码");
                } else {
                    // The loading dialog goes up before the request is sent. onSuccess and
                    // onFailure take it down.
                    showLoading(this);
                    login(phone, password);
                }
                break;
            case R.id.register_btn:
                // The type extra, "3" here and "4" for the forgotten-password button, is the only
                // difference between the two routes into RegisterActivity.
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
                if(passwordVisible) {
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
     * removeAccount drops any stored QQ authorization before authorize, so the user is asked again
     * each time. The result comes back to onComplete, onError or onCancel on this activity.
     */
    private void loginWithQq() {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.authorize();
    }

    private void init() {

    }


    private void login(String phone, String password) {
        Map<String, String> params = RequestParams.buildLoginParams(phone, password);  //传递的参数
        // 10009 tags this request and comes back as response.requestCode, which is the only code
        // onSuccess acts on.
        RequestManager.getInstance().request(this, params, this, 10009, 2, 0);
    }

    /**
     * Takes down the loading dialog in case the screen is destroyed while a login request is still
     * out.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * Replies with any other request code are ignored. A reply with success false shows the
     * server's message. A successful reply's data is read as a JSON object whose fields are saved
     * as strings.
     */
    @Override
    public void onSuccess(ApiResponse response) {
        if (response.requestCode == 10009) {
            if (response.success) {
                hideLoading();
                ToastUtils.showToast("登录成功");
                JSONObject jsonData = JSON.parseObject(response.data.toString());
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, jsonData.getString("name"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN, jsonData.getString("token"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, jsonData.getString("phone"));
                // getIntValue gives 0 for an absent id, so USERID would then be stored as "0"
                // rather than the parse failing.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID, "" + jsonData.getIntValue("id"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX, jsonData.getString("sex"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME, jsonData.getString("logo_time"));
                // Posted after all values are saved, so subscribers that refresh read the new
                // login.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                finish();
            } else {
                hideLoading();
                showToast(response.message);
            }
        }
    }

    /**
     * Hides the dialog for any failed request, whatever its code, and shows a general network
     * message.
     */
    @Override
    public void onFailure(ApiResponse error) {
        hideLoading();
        showToast("网络好像有点问题，请检查！");
    }

    /**
     * QQ login saves only the user name and the login flag; no token, phone or id is stored on
     * this path.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        String userName = platform.getDb().getUserName();
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME, userName);
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE, "true");
        finish();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        showToast("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showToast("授权取消");
    }

}
