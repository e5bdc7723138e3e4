/*
 * Opens MessageActivity with no extras, checks that its title bar shows the system-messages title,
 * and checks that the title bar's back button finishes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends ServerTestCase {

    @Test
    public void opensSystemMessagesAndBackCloses() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("系统消息", ((TextView) messages.findViewById(R.id.title_name)).getText().toString());
        messages.findViewById(R.id.title_back).performClick();
        assertTrue(messages.isFinishing());
    }
}
