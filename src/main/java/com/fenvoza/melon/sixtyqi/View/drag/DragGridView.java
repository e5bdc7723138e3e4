/*
 * beginDrag records the item and reports the last raw y to the callback. dispatchTouchEvent then
 * records the raw y of every event, moves the dragged item one step each time the finger crosses
 * into another cell, and clears the drag on up or cancel. The adapter must implement DragAdapter,
 * or the cast on the first move throws ClassCastException. Every event still goes on to the normal
 * GridView handling.
 */
package com.fenvoza.melon.sixtyqi.View.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 可拖动排序的GridView. beginDrag (from a long press) starts a drag; while the finger moves, the
 * dragged item is moved through the adapter to the position under the finger; lifting ends it.
 * Shows all its rows, since it sits in a DragForScrollView.
 */
public class DragGridView extends GridView {

	/** The adapter of a DragGridView moves its items. */
	public interface DragAdapter {
		/** Moves the item at from to to; the items between shift by one. */
		void moveItem(int from, int to);
	}

	private DragCallback dragCallback;
	/**
	 * INVALID_POSITION means no drag is in progress.
	 */
	private int dragPosition = INVALID_POSITION;
	/**
	 * Holds the raw y of the latest event, so beginDrag, called from a long-press handler, can
	 * report where the finger is.
	 */
	private int lastRawY;

	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDragCallback(DragCallback dragCallback) {
		this.dragCallback = dragCallback;
	}

	public void beginDrag(int position) {
		dragPosition = position;
		if (dragCallback != null)
			dragCallback.startDrag(lastRawY);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		lastRawY = (int) ev.getRawY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (dragPosition != INVALID_POSITION) {
					int position = pointToPosition((int) ev.getX(), (int) ev.getY());
					// Updating dragPosition after each move keeps it equal to the item's current
					// index. A move event from cell 2 to cell 5 calls moveItem(2, 5), and
					// dragPosition becomes 5.
					if (position != INVALID_POSITION && position != dragPosition) {
						((DragAdapter) getAdapter()).moveItem(dragPosition, position);
						dragPosition = position;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (dragPosition != INVALID_POSITION) {
					dragPosition = INVALID_POSITION;
					if (dragCallback != null)
						dragCallback.endDrag(lastRawY);
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry. AT_MOST with it lets
		// the grid measure every row and report its full height.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
