package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;
import com.fenvoza.melon.sixtyqi.callback.DataCallback;
import com.fenvoza.melon.sixtyqi.net.ApiResponse;
import com.fenvoza.melon.sixtyqi.net.RequestManager;
import com.fenvoza.melon.sixtyqi.net.RequestParams;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

/**
 * Password change: the reset flow of RegisterActivity (phone, code sent with mode "2", new
 * password, request 10036) with the same checks and messages.
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, DataCallback {

    EditText telEt;
    EditText codeEt;
    EditText pwdEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ((TextView) findViewById(R.id.title_name)).setText("修改密码");
        telEt = (EditText) findViewById(R.id.change_pwd_tel);
        codeEt = (EditText) findViewById(R.id.change_pwd_code);
        pwdEt = (EditText) findViewById(R.id.change_pwd_pwd);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.change_pwd_get_code).setOnClickListener(this);
        findViewById(R.id.change_pwd_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String tel = telEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.change_pwd_get_code:
                if (tel.length() != 11) {
                    showToast("请输入正确的手机号码");
                } else {
                    showLoading(this);
                    RequestManager.getInstance().request(this, RequestParams.buildSendCodeParams(tel, "2"), this, 10007, 2, 0);
                }
                break;
            case R.id.change_pwd_submit:
                if (pwd.length() < 6 || pwd.length() > 16) {
                    showToast("请输入正确的密码");
                } else if (tel.length() != 11) {
                    showToast("请输入正确的手机号！");
                } else if (code.length() != 6) {
                    showToast("请输入正确的验证码！");
                } else {
                    showLoading(this);
                    RequestManager.getInstance().request(this, RequestParams.buildResetParams(tel, code, pwd), this, 10036, 2, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccess(ApiResponse response) {
        hideLoading();
        if (!response.success) {
            showToast(response.message);
        } else if (response.requestCode == 10007) {
            showToast("发送成功");
        } else if (response.requestCode == 10036) {
            showToast("重置成功,请重新登录");
            PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERTEL, telEt.getText().toString().trim());
            finish();
        }
    }

    @Override
    public void onFailure(ApiResponse response) {
        hideLoading();
        showToast("网络好像有点问题，请检查！");
    }
}
