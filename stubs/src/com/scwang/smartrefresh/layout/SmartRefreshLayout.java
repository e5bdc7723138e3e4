// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no reachable registry serves:
// a FrameLayout around the content views of the layout. A pull down where the content cannot
// scroll up, released past the trigger distance, calls the refresh listener; a pull up where it
// cannot scroll down calls the load-more listener. The finish calls end the refresh or load-more,
// so the next pull can start one.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0;
    private static final int DOWN = 1;
    private static final int UP = 2;

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    private int pull = NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * This only clears the flag, because release() has already slid the content back to rest.
     * SmartRefreshLayout instead keeps its header open while refreshing, and this call closes it.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadmore();
            }
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return pull != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pull == DOWN) {
                    offsetContent(Math.max(0, dy) / 2);
                } else if (pull == UP) {
                    offsetContent(Math.min(0, dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                release(dy);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(0);
                break;
        }
        return true;
    }

    /** Notes where the touch went down, and on a move decides whether it starts a pull. */
    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == NONE && !refreshing && !loading) {
                    if (dy > touchSlop && enableRefresh && !canScroll(this, downX, downY, -1)) {
                        pull = DOWN;
                    } else if (-dy > touchSlop && enableLoadmore && !canScroll(this, downX, downY, 1)) {
                        pull = UP;
                    }
                }
                break;
        }
    }

    private void release(float dy) {
        int released = pull;
        pull = NONE;
        offsetContent(0);
        if (released == DOWN && dy >= triggerDistance && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (released == UP && -dy >= triggerDistance && loadmoreListener != null) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    private void offsetContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Whether v, or a view inside it under the point (x, y) of v, can scroll in that direction. */
    private static boolean canScroll(View v, float x, float y, int direction) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + v.getScrollX() - child.getLeft();
                float cy = y + v.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
