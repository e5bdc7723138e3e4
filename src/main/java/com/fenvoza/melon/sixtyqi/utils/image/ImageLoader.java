/*
 * Two Glide entry points: one builds RequestOptions from a config and a placeholder, the other
 * loads with Glide's defaults. Glide.with(context) ties each load to that context's lifecycle.
 */
package com.fenvoza.melon.sixtyqi.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from URLs into ImageViews through Glide.
 */
public class ImageLoader {

    /** Loads url center-cropped with config's rounded corners; placeholder shows until it loads and if it fails. */
    public static void displayImage(Context context, ImageLoaderConfig config, String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        // Cropping comes before rounding so the corners are cut from the cropped image; radius 0
        // or below gives a plain centerCrop with square corners.
        options = config.radius > 0
                ? options.transforms(new CenterCrop(), new RoundedCorners(config.radius))
                : options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
