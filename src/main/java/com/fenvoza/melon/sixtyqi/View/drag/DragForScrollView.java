/*
 * startDrag and endDrag match DragCallback's methods, but this class does not implement it, so a
 * caller must forward the calls. The rawY arguments are not used; only the flag matters.
 */
package com.fenvoza.melon.sixtyqi.View.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that leaves the touches to its children while a DragGridView inside it drags.
 */
public class DragForScrollView extends ScrollView {

	private boolean dragging = false;

	public DragForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startDrag(int rawY) {
		dragging = true;
	}

	public void endDrag(int rawY) {
		dragging = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While dragging, the short-circuit skips super, so the scroll view never takes the move
		// events away from the grid.
		return !dragging && super.onInterceptTouchEvent(ev);
	}
}
