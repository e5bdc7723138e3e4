/*
 * Turns a corner radius given in dp into whole pixels once, at construction, using the screen
 * density.
 */
package com.fenvoza.melon.sixtyqi.utils.image;

import android.content.Context;

/**
 * How ImageLoader draws an image: with corners rounded by a radius given in dp (0: square).
 */
public class ImageLoaderConfig {

    /** The corner radius in pixels. */
    final int radius;

    public ImageLoaderConfig(Context context) {
        this(context, 0);
    }

    public ImageLoaderConfig(Context context, int radiusDp) {
        // At density 1.5, 5 dp gives 7.5, which Math.round makes 8.
        this.radius = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }
}
