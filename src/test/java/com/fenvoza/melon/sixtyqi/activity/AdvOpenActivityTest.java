/*
 * Opens AdvOpenActivity with a title under the key Content and a page address under adv_url. It
 * checks that both reach the title bar and the web view, and that back finishes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses the plain Robolectric runner rather than ServerTestCase, so no server, proxy or EventBus
 * reset is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvOpenActivityTest {

    @Test
    public void showsTitleAndPage() {
        AdvOpenActivity a = Robolectric.buildActivity(AdvOpenActivity.class, new Intent()
                .putExtra("Content", "服务协议").putExtra("adv_url", "http://page.example/ty.html")).setup().get();
        assertEquals("服务协议", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://page.example/ty.html", ((WebView) a.findViewById(R.id.adv_open_webview)).getUrl());
        a.findViewById(R.id.title_back).performClick();
        assertTrue(a.isFinishing());
    }
}
