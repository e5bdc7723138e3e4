/*
 * Fills and clears the six view fields of a VideoAdapter row holder for the row layout. bind
 * handles each field the same way: findRequiredView looks up the id in the source, and castView
 * converts the result to the field's type. unbind sets the same six fields back to null so the
 * holder no longer refers to the row's views.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void unbind(T target) {
    target.videoItemTitle = null;
    target.itemVideoRl1 = null;
    target.itemVideoRl2Img = null;
    target.itemVideoRl2Title = null;
    target.itemVideoRl2 = null;
    target.spItem = null;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into ButterKnife's error message when the id is missing from the
    // row.
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
    target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
    view = finder.findRequiredView(source, R.id.item_video_rl1, "field 'itemVideoRl1'");
    target.itemVideoRl1 = finder.castView(view, R.id.item_video_rl1, "field 'itemVideoRl1'");
    view = finder.findRequiredView(source, R.id.item_video_rl2_img, "field 'itemVideoRl2Img'");
    target.itemVideoRl2Img = finder.castView(view, R.id.item_video_rl2_img, "field 'itemVideoRl2Img'");
    view = finder.findRequiredView(source, R.id.item_video_rl2_title, "field 'itemVideoRl2Title'");
    target.itemVideoRl2Title = finder.castView(view, R.id.item_video_rl2_title, "field 'itemVideoRl2Title'");
    view = finder.findRequiredView(source, R.id.item_video_rl2, "field 'itemVideoRl2'");
    target.itemVideoRl2 = finder.castView(view, R.id.item_video_rl2, "field 'itemVideoRl2'");
    view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
    target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
  }
}
