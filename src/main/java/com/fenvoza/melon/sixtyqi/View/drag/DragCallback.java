/*
 * A pair of listener methods; each receives the raw y of the latest touch event.
 */
package com.fenvoza.melon.sixtyqi.View.drag;

/**
 * Told by DragGridView when a drag begins and ends, with the finger's raw y on screen.
 */
public interface DragCallback {
	void startDrag(int rawY);

	void endDrag(int rawY);
}
