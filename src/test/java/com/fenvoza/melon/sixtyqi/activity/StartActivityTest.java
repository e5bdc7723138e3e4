package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartActivityTest extends ServerTestCase {

    @Test
    public void firstRunAgreeingToGuideOpensMainScreenWithNews() throws Exception {
        server.setAppState(1);
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("个人信息保护指引", ((TextView) guide.findViewById(R.id.confirm_title)).getText().toString());

        guide.findViewById(R.id.confirm_ok).performClick();
        assertTrue(PrefsManager.getInstance().getBoolean(PrefsManager.PrefKey.ISFIRST, false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.re_one).isSelected());
        waitFor(() -> {
            RecyclerView news = main.findViewById(R.id.first_item_xw_recycler);
            return news != null && news.getAdapter().getItemCount() > 0;
        });
    }
}
