/*
 * Starts ContentActivity with title and content extras, checks that both text views show them
 * unchanged, and checks that back finishes the activity.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses the plain Robolectric runner, so this screen is checked without any server or proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Test
    public void showsTitleAndTextAndGoesBack() {
        ContentActivity a = Robolectric.buildActivity(ContentActivity.class, new Intent()
                .putExtra("title", "球员介绍").putExtra("content", "正文")).setup().get();
        assertEquals("球员介绍", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals("正文", ((TextView) a.findViewById(R.id.content_text)).getText().toString());
        a.findViewById(R.id.title_back).performClick();
        // The assertion runs with no looper idle after the tap, so back must call finish directly
        // from the click.
        assertTrue(a.isFinishing());
    }
}
