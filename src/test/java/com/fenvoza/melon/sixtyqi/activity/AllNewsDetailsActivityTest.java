package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllNewsDetailsActivityTest {

    @Test
    public void showsArticlePage() {
        AllNewsDetailsActivity a = Robolectric.buildActivity(AllNewsDetailsActivity.class, new Intent() .putExtra("news_detail", "http://news.example/1.html")).setup().get();
        assertEquals("资讯详情", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://news.example/1.html", ((WebView) a.findViewById(R.id.adv_open_webview)).getUrl());
    }
}
