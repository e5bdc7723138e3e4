/*
 * Resolves the seventeen views of a news detail row by id and assigns them to the holder's fields.
 * These cover the four alternative row blocks plus the shared clickable container. Every lookup is
 * required, so the row layout must contain all seventeen ids even though only one block is visible
 * at a time. unbind resets the same fields to null.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id raises an error naming the quoted field. castView adapts each View to its field's
   * type, including the LinearLayout fields itemRl1 and itemRl3Ll.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_item_img, "field 'commentItemImg'");
    target.commentItemImg = finder.castView(view, R.id.comment_item_img, "field 'commentItemImg'");
    view = finder.findRequiredView(source, R.id.comment_item_title, "field 'commentItemTitle'");
    target.commentItemTitle = finder.castView(view, R.id.comment_item_title, "field 'commentItemTitle'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    view = finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Img = finder.castView(view, R.id.item_rl2_img, "field 'itemRl2Img'");
    view = finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Title = finder.castView(view, R.id.item_rl2_title, "field 'itemRl2Title'");
    view = finder.findRequiredView(source, R.id.item_rl2_rl, "field 'itemRl2Rl'");
    target.itemRl2Rl = finder.castView(view, R.id.item_rl2_rl, "field 'itemRl2Rl'");
    view = finder.findRequiredView(source, R.id.item_rl2_time, "field 'itemRl2Time'");
    target.itemRl2Time = finder.castView(view, R.id.item_rl2_time, "field 'itemRl2Time'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    view = finder.findRequiredView(source, R.id.item_rl3_ll, "field 'itemRl3Ll'");
    target.itemRl3Ll = finder.castView(view, R.id.item_rl3_ll, "field 'itemRl3Ll'");
    view = finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Title = finder.castView(view, R.id.item_rl3_title, "field 'itemRl3Title'");
    view = finder.findRequiredView(source, R.id.item_rl3_time, "field 'itemRl3Time'");
    target.itemRl3Time = finder.castView(view, R.id.item_rl3_time, "field 'itemRl3Time'");
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    view = finder.findRequiredView(source, R.id.item_rl4_title, "field 'itemRl4Title'");
    target.itemRl4Title = finder.castView(view, R.id.item_rl4_title, "field 'itemRl4Title'");
    view = finder.findRequiredView(source, R.id.item_rl4_time, "field 'itemRl4Time'");
    target.itemRl4Time = finder.castView(view, R.id.item_rl4_time, "field 'itemRl4Time'");
    view = finder.findRequiredView(source, R.id.item_rl4_time1, "field 'itemRl4Time1'");
    target.itemRl4Time1 = finder.castView(view, R.id.item_rl4_time1, "field 'itemRl4Time1'");
    view = finder.findRequiredView(source, R.id.item_rl4, "field 'itemRl4'");
    target.itemRl4 = finder.castView(view, R.id.item_rl4, "field 'itemRl4'");
    // commentLl is the container that NewsDetailAdapter attaches its click handler to.
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Clears all seventeen references so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.commentItemImg = null;
    target.commentItemTitle = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Title = null;
    target.itemRl2Rl = null;
    target.itemRl2Time = null;
    target.itemRl2 = null;
    target.itemRl3Ll = null;
    target.itemRl3Title = null;
    target.itemRl3Time = null;
    target.itemRl3 = null;
    target.itemRl4Title = null;
    target.itemRl4Time = null;
    target.itemRl4Time1 = null;
    target.itemRl4 = null;
    target.commentLl = null;
  }
}
