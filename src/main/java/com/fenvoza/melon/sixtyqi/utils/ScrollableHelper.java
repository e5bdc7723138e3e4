package com.fenvoza.melon.sixtyqi.utils;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * Tells the sliding-up panel how far its scrollable view is scrolled: the library's own helper.
 */
public class ScrollableHelper extends ScrollableViewHelper {
}
