/*
 * Opens the third bottom tab of MainActivity and checks that its news strip loads 10 rows whose
 * first title ends in "(1)" and opens AllNewsDetailsActivity. It then checks that six buttons each
 * start AdvOpenActivity with a URL and Content text. Last, it checks that the "more" button
 * selects the first tab, shows firstFragment, gives the expected tab count and leaves an
 * eight-entry list stored under "All".
 */
package com.fenvoza.melon.sixtyqi.fragment;

import static com.fenvoza.melon.sixtyqi.fragment.FirstFragmentTest.tabs;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.rows;
import static com.fenvoza.melon.sixtyqi.fragment.NewsPages.tapFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.activity.MainActivity;
import com.fenvoza.melon.sixtyqi.base.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ThirdFragmentTest extends ServerTestCase {

    @Test
    public void companyTabShowsNewsStripOpensPagesAndMoreGoesHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.re_three));
        waitFor(() -> rows(main, R.id.third_recycler) == 10);
        RecyclerView strip = main.findViewById(R.id.third_recycler);
        // Child 0 is the first laid-out row, which belongs to the channel's first item.
        assertTrue(((TextView) strip.getChildAt(0).findViewById(R.id.item_first_three_rl1_title)).getText().toString().endsWith("(1)"));
        tapFirst(strip);
        assertEquals("http://news.example/api/mixed/art?language=vie&id=xw_1", opened(main, AllNewsDetailsActivity.class).getStringExtra("news_detail"));

        int[] ids = {R.id.third_gsjj, R.id.third_wdyw, R.id.third_ryzs, R.id.third_hzbj, R.id.third_hztj, R.id.third_rczp};
        // Each entry is the typ value, a space and the expected Content extra; the assertion
        // builds the URL prefix plus the entry and compares it with adv_url, a space and Content.
        String[] pages = {"gsjj 公司介绍", "yw 我们的业务", "ryzs 荣誉证书", "hzbj 合作背景", "hztj 合作条件", "cg 人才招聘"};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            Intent page = opened(main, AdvOpenActivity.class);
            assertEquals("http://news-api.example/api/enterpriseidea/sc?typ=" + pages[i],
                    page.getStringExtra("adv_url") + " " + page.getStringExtra("Content"));
        }

        click(main.findViewById(R.id.third_xw_more));
        assertTrue(main.findViewById(R.id.re_one).isSelected());
        assertTrue(main.firstFragment.isVisible());
        // split drops trailing empty strings, so pieces minus one equals six separators only when
        // the text from tabs does not end with ':'.
        assertEquals(6, tabs(main).split(":").length - 1);
        assertEquals(8, ((List<?>) MyApplication.getInstance().readObject("All")).size());
    }
}
