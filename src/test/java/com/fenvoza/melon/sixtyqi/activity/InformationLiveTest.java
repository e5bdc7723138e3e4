/*
 * Opens InformationLive with type 1 or 2, which sets both the title and how each section's nested
 * list is drawn. In type 1, sections hold member titles whose taps open ContentActivity. In type
 * 2, items show their second layout and hide the first. A third test makes the host fail and
 * recovers through the retry view.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class InformationLiveTest extends ServerTestCase {

    static InformationLive open(String type) {
        return Robolectric.buildActivity(InformationLive.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void teamIntroShowsSectionsWhoseTitlesOpenTheText() throws Exception {
        InformationLive live = open("1");
        assertEquals("团队介绍", ((TextView) live.findViewById(R.id.title_name)).getText().toString());
        RecyclerView sections = live.findViewById(R.id.news_detail_recycle);
        waitFor(() -> sections.getAdapter().getItemCount() == 3);
        // getLatestDialog must be non-null here, so the screen shows a dialog while loading and
        // has closed it by the time the sections arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        View section = row(sections, 0);
        assertEquals("管理团队", ((TextView) section.findViewById(R.id.item_third_title)).getText().toString());
        // row also works on the nested RecyclerView inside the first section; the title of that
        // list's first item is tapped.
        TextView member = row(section.findViewById(R.id.item_third_recycler), 0).findViewById(R.id.video_item_title);
        member.performClick();
        Intent text = opened(live, ContentActivity.class);
        assertEquals("队员介绍", text.getStringExtra("title"));
        assertFalse(text.getStringExtra("content").isEmpty());
    }

    @Test
    public void otherTypeShowsCasesAsImages() throws Exception {
        InformationLive live = open("2");
        assertEquals("成功案例", ((TextView) live.findViewById(R.id.title_name)).getText().toString());
        RecyclerView sections = live.findViewById(R.id.news_detail_recycle);
        waitFor(() -> sections.getAdapter().getItemCount() == 2);
        View item = row(row(sections, 0).findViewById(R.id.item_third_recycler), 0);
        assertEquals(View.VISIBLE, item.findViewById(R.id.item_video_rl2).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.item_video_rl1).getVisibility());
    }

    @Test
    public void failureShowsRetryThatLoadsSections() throws Exception {
        server.setDown("data-server.example", true);
        InformationLive live = open("1");
        View fail = live.findViewById(R.id.all_load_fail_rl);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);

        server.setDown("data-server.example", false);
        // Visibility is read on all_load_fail_rl, but the retry tap goes to all_load_fail.
        live.findViewById(R.id.all_load_fail).performClick();
        RecyclerView sections = live.findViewById(R.id.news_detail_recycle);
        waitFor(() -> sections.getAdapter().getItemCount() == 3);
        // GONE after reloading shows that a successful retry both refills the list and hides the
        // failure view.
        assertEquals(View.GONE, fail.getVisibility());
    }
}
