/*
 * Opens ImageDetail with Robolectric and checks three things: its detai_recycler lists ten
 * sections; tapping the fourth section starts AdvOpenActivity with the section's page URL, its
 * title as "Content" and type "5" as extras; and title_back finishes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static com.fenvoza.melon.sixtyqi.activity.FootBallActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ImageDetailTest extends ServerTestCase {

    @Test
    public void tenSectionsEachOpenItsPage() throws Exception {
        ImageDetail detail = Robolectric.buildActivity(ImageDetail.class).setup().get();
        RecyclerView sections = detail.findViewById(R.id.detai_recycler);
        assertEquals(10, sections.getAdapter().getItemCount());
        // Index 3 is the fourth section, and its text must be the title that is later passed on as
        // the page's Content extra.
        TextView section = (TextView) row(sections, 3);
        assertEquals("融资体系", section.getText().toString());

        section.performClick();
        Intent page = opened(detail, AdvOpenActivity.class);
        assertEquals("http://news-api.example/api/enterpriseidea/sc?typ=rztx", page.getStringExtra("adv_url"));
        assertEquals("融资体系", page.getStringExtra("Content"));
        assertEquals("5", page.getStringExtra("type"));

        detail.findViewById(R.id.title_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
