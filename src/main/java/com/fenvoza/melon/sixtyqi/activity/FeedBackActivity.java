/*
 * Shows a feedback form where the user types text and presses submit. An empty trimmed entry only
 * raises a prompt; otherwise a loading dialog appears, and a message posted to the handler two
 * seconds later hides it, shows a success toast and clears the box. The intent extra "type" picks
 * which empty-input prompt appears: "1" gives the feedback prompt, and anything else, including a
 * missing extra, gives the publish prompt. The back control finishes the activity.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.feedback_edit)
    EditText feedback_edit;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.feedback_btn)
    Button feedback_btn;

    String feedType;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            showToast("提交成功！");
            feedback_edit.setText("");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        // Binding must follow setContentView so the views exist, and precede initViews, which
        // writes to the bound fields.
        ButterKnife.bind(this);
        feedType = getIntent().getStringExtra("type");
        initViews();
    }

    private void initViews() {
        feedback_edit.setHint("请输入反馈内容...");
        feedback_btn.setText("提交");
        title_name.setText("问题反馈");
    }

    @OnClick({R.id.feedback_btn, R.id.title_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_btn:
                // Trimming makes input of only spaces count as empty: "   " gives length 0, so
                // only the prompt appears.
                String text = feedback_edit.getText().toString().trim();
                // "1".equals(feedType) gives false for a null feedType, so a missing extra falls
                // to the publish branch.
                if ("1".equals(feedType)) {
                    if (text.length() == 0) {
                        showToast("请输入您要反馈的内容");
                    } else {
                        // 显示加载框，两秒后由 handler 提示提交成功
                        showLoading(this);
                        handler.sendEmptyMessageDelayed(1, 2000);
                    }
                } else {
                    if (text.length() == 0) {
                        showToast("请输入您要发布的内容");
                    } else {
                        showLoading(this);
                        handler.sendEmptyMessageDelayed(1, 2000);
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
