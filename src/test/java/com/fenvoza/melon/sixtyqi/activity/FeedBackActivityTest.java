/*
 * Checks FeedBackActivity's submit flow on LoginTestCase. Blank input is refused with a toast.
 * Real input shows a dialog that closes after exactly two seconds of looper time, followed by a
 * success toast and a cleared field. The second test passes no type extra and expects the same
 * outcome.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fenvoza.melon.sixtyqi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class FeedBackActivityTest extends LoginTestCase {

    @Test
    public void feedbackIsAcknowledgedAfterTwoSeconds() {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // Two spaces are refused like empty input, so the check must trim before testing length.
        type(a, R.id.feedback_edit, "  ");
        click(a.findViewById(R.id.feedback_btn));
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.feedback_edit, "很好用");
        click(a.findViewById(R.id.feedback_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // idleFor advances the paused looper clock. The dialog still shows at 1900 ms and is gone
        // at 2000 ms, which pins the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) a.findViewById(R.id.feedback_edit)).getText().toString());
    }

    @Test
    public void postOfAnotherTypeIsAcknowledgedToo() {
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(a, R.id.feedback_edit, "一条动态");
        click(a.findViewById(R.id.feedback_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
