/*
 * Edits home-screen channels through MenuManageActivity. The gridview holds the chosen channels,
 * and child 1 of the expandable list is a grid of all channels. The chosen list is saved by
 * MyApplication under Users, which MainActivity's home tab also uses for its ViewPager titles, so
 * MainActivity is opened first. tv_top_sure or a long press enters edit mode, and pressing
 * tv_top_sure again saves; delete_img removes an item from the chosen grid or adds it from the
 * full grid.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MenuManageActivityTest extends ServerTestCase {

    private static String savedUsers() {
        List<String> titles = new ArrayList<>();
        // The cast assumes every saved entry is a MenuEntity; titles come out in saved order.
        for (Object m : (List<?>) MyApplication.getInstance().readObject("Users")) titles.add(((MenuEntity) m).getTitle());
        return titles.toString();
    }

    private static GridView allChannels(MenuManageActivity activity) {
        // Idles first so the expandable list has laid out its children before child 1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) ((ExpandableListView) activity.findViewById(R.id.expandableListView)).getChildAt(1);
    }

    /** The main screen's home tab stores the channel lists that this screen edits. */
    private static MenuManageActivity openAfterMain() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return Robolectric.buildActivity(MenuManageActivity.class).setup().get();
    }

    private static void touch(View view, int action, View at) {
        long now = SystemClock.uptimeMillis();
        // Touches 5 px inside the target child's top-left corner, in the grid's own coordinates,
        // so the grid maps the touch to that child.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.getLeft() + 5, at.getTop() + 5, 0));
    }

    @Test
    public void editingChannelsSavesThemAndHomeTabsFollow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.one_vp);
        assertEquals(6, tabs.getAdapter().getCount());
        main.findViewById(R.id.one_all).performClick();
        ActivityController<MenuManageActivity> manage = Robolectric.buildActivity(MenuManageActivity.class,
                opened(main, MenuManageActivity.class)).setup();
        MenuManageActivity activity = manage.get();
        TextView sure = activity.findViewById(R.id.tv_top_sure);
        GridView mine = activity.findViewById(R.id.gridview);

        sure.performClick();
        assertEquals("完成", sure.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_drag_tip).getVisibility());
        // Adding the sixth item of all channels takes the chosen grid from five to six.
        allChannels(activity).getChildAt(5).findViewById(R.id.delete_img).performClick();
        assertEquals(6, mine.getAdapter().getCount());
        // Idles so the grid redraws with its edit-mode delete icons before the first chosen item
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(mine.getChildAt(0).findViewById(R.id.delete_img).getBackground());
        mine.getChildAt(0).findViewById(R.id.delete_img).performClick();
        assertEquals(5, mine.getAdapter().getCount());

        sure.performClick();
        assertEquals("编辑", sure.getText().toString());
        // Starting from Bóng đá, Bóng rổ, LMHT, KPL, Quần vợt, the added channel goes to the end
        // and removing item 0 drops Bóng đá.
        assertEquals("[Bóng rổ, LMHT, KPL, Quần vợt, Bóng chuyền]", savedUsers());

        activity.findViewById(R.id.ll_top_back).performClick();
        assertTrue(activity.isFinishing());
        // Finishing alone does not run the lifecycle, so the controller is driven through destroy
        // before the home tabs are checked.
        manage.pause().stop().destroy();
        assertEquals(6, tabs.getAdapter().getCount());
        // Titles 1 to 5 match the five saved channels, so page 0 lies outside the saved list and
        // the count stays at six.
        assertEquals("Bóng rổ", tabs.getAdapter().getPageTitle(1));
        assertEquals("Bóng chuyền", tabs.getAdapter().getPageTitle(5));
    }

    @Test
    public void longPressStartsEditAndDragReorders() throws Exception {
        MenuManageActivity activity = openAfterMain();
        GridView mine = activity.findViewById(R.id.gridview);
        View first = mine.getChildAt(0), third = mine.getChildAt(2);

        touch(mine, MotionEvent.ACTION_DOWN, first);
        // One second outlasts the long-press delay, so edit mode starts before any up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_top_sure)).getText().toString());
        touch(mine, MotionEvent.ACTION_MOVE, third);
        touch(mine, MotionEvent.ACTION_UP, third);
        activity.findViewById(R.id.tv_top_sure).performClick();
        // Dragging item 0 onto item 2 moves Bóng đá to index 2, and Bóng rổ and LMHT move up one
        // place.
        assertEquals("[Bóng rổ, LMHT, Bóng đá, KPL, Quần vợt]", savedUsers());
    }

    @Test
    public void chosenChannelIsNotAddedTwiceAndARemovedOneCanComeBack() throws Exception {
        MenuManageActivity activity = openAfterMain();
        GridView mine = activity.findViewById(R.id.gridview);
        activity.findViewById(R.id.tv_top_sure).performClick();

        // Item 0 of all channels is already chosen, so adding it again leaves the count at five.
        allChannels(activity).getChildAt(0).findViewById(R.id.delete_img).performClick();
        assertEquals(5, mine.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        mine.getChildAt(0).findViewById(R.id.delete_img).performClick();
        // Removing it from the chosen grid clears its isSelect flag in the full list.
        assertFalse(((MenuEntity) allChannels(activity).getAdapter().getItem(0)).isSelect());
        allChannels(activity).getChildAt(0).findViewById(R.id.delete_img).performClick();
        assertEquals(5, mine.getAdapter().getCount());
        // Re-adding appends it at index 4 rather than restoring its old first place.
        assertEquals("Bóng đá", ((MenuEntity) mine.getAdapter().getItem(4)).getTitle());
    }
}
