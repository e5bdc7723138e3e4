/*
 * Login screen with two routes. Account login validates the typed name and password and posts them
 * through RequestManager; QQ login authorizes through ShareSDK. On the account route, onClick
 * shows a loading indicator and onSuccess or onFailure hides it. A successful reply is parsed, its
 * user fields are saved in PrefsManager, and then a RefreshBean is posted on EventBus. The QQ
 * route reports back through onComplete, onError and onCancel and saves only the user name and the
 * login state.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fenvoza.melon.sixtyqi.activity.RegisterActivity;
import com.fenvoza.melon.sixtyqi.base.BaseFragment;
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

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener ,PlatformActionListener, DataCallback {

    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    @Bind(R.id.login_forgetBtn)
    TextView loginForgetBtn;
    Context mContext;
    @Override
    @OnClick({R.id.login_loginBtn,R.id.login_forgetBtn,R.id.qq_login})
    public void onClick(View v) {
        // Both inputs are read and trimmed on every click, including the forgot-password and QQ
        // buttons, which do not use them.
        String userName=login_name.getText().toString().trim();
        String passWord=login_password.getText().toString().trim();
        switch (v.getId()){
            case R.id.login_loginBtn:
                if (userName.length() == 0) {
                    ToastUtils.showToast("请输入正确的用户名");
                    return;
                }
                // The trimmed password must be 6 to 16 characters long: 5 is rejected, 6 and 16
                // pass, and 17 is rejected.
                if (passWord.length() == 0 || passWord.length() < 6 || passWord.length() > 16) {
                    ToastUtils.showToast("请输入正确的密码");
                    return;
                }

                // The loading indicator is shown before the request and is dismissed in
                // onSuccess or onFailure.
                showLoading(mContext);
                login(userName, passWord);
                break;
            case R.id.login_forgetBtn:
                startActivity(new Intent(mContext, RegisterActivity.class).putExtra("type","4"));
                break;
            case R.id.qq_login:
                loginWithQQ();
                break;
        }
    }
    /**
     * 使用qq登陆
     */
    private void loginWithQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // Clears any stored QQ authorization, so each tap asks the user to authorize again.
        qq.removeAccount(true);
        qq.SSOSetting(false);
        // Registers this fragment so that the result arrives in onComplete, onError or onCancel.
        qq.setPlatformActionListener(this);
        qq.authorize();
    }
    private void login(String userName, String passWord) {
        Map<String,String > params= RequestParams.buildLoginParams(userName,passWord);
        // Request code 10009 identifies the login reply in onSuccess.
        RequestManager.getInstance().request(mContext,params,this,10009,2,0);
    }
    @Override
    public void onSuccess(ApiResponse response) {
        // Only the login reply is handled here; both of its branches hide the loading indicator
        // shown in onClick.
        if (response.requestCode == 10009){
            if (response.success){
                hideLoading();
                ToastUtils.showToast("登录成功");
                // data is turned back into text and parsed as a JSON object. getIntValue gives 0
                // when id is absent, so the stored id would then be "0".
                JSONObject loginData= JSON.parseObject(response.data.toString());
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME,loginData.getString("name"));
                // The login state is kept as the string "true", not as a boolean.
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE,"true");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTOKEN,loginData.getString("token"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL,loginData.getString("phone"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERID,loginData.getIntValue("id")+"");
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERSEX,loginData.getString("sex"));
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINTIME,loginData.getString("logo_time"));

                // Posted after all the preferences are written, so subscribers that react to it
                // can already read the new user data.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
            }else {
                hideLoading();
                // A reply with success set to false shows the server's message.
                ToastUtils.showToast(response.message);
            }
        }
    }

    /**
     * This handles network errors. The onError below handles QQ authorization errors.
     */
    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        ToastUtils.showToast("网络好像有点问题，请检查！");
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // QQ login stores only the platform user name and the login flag; this route writes no
        // token, id or phone.
        String name = platform.getDb().getUserName();
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERNAME,name);
        PrefsManager.getInstance().putString(PrefsManager.PrefKey.LOGINSTATE,"true");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showToast("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showToast("授权取消");
    }

    /**
     * Nothing loads when the fragment is shown; all work starts from clicks.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_new, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();

        return view;
    }

    /**
     * Takes no parameters, so the arguments bundle stays empty.
     */
    public static LoginFragment newInstance() {

        Bundle args = new Bundle();

        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
