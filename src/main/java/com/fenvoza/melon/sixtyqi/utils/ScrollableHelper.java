package com.fenvoza.melon.sixtyqi.utils;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * Tells the sliding-up panel how far its scrollable view is scrolled, also when that view is a
 * NestedScrollView (the library's own helper knows ScrollView, ListView and RecyclerView).
 */
public class ScrollableHelper extends ScrollableViewHelper {

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof NestedScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            }
            NestedScrollView scrollView = (NestedScrollView) scrollableView;
            View child = scrollView.getChildAt(0);
            return child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        }
        return super.getScrollableViewScrollPosition(scrollableView, isSlidingUp);
    }
}
