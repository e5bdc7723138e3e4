/*
 * Fills the title and body text views directly from the intent extras; a missing extra leaves that
 * view empty. The back button finishes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.base.BaseActivity;

/**
 * Plain text ("content") under a title bar ("title"), e.g. a player introduction.
 */
public class ContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.content_text)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
