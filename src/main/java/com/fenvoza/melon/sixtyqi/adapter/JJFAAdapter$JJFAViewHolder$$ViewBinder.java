/*
 * ButterKnife binding for JJFAViewHolder. bind looks up five views by id and casts each into the
 * matching holder field; findRequiredView fails if any id is missing, so the item layout must
 * contain all five. unbind nulls the same five fields so the holder no longer references those
 * views.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class JJFAAdapter$JJFAViewHolder$$ViewBinder<T extends JJFAAdapter.JJFAViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_recycler, "field 'itemRecycler'");
    target.itemRecycler = finder.castView(view, R.id.item_recycler, "field 'itemRecycler'");
    view = finder.findRequiredView(source, R.id.item_rl, "field 'item_rl'");
    target.item_rl = finder.castView(view, R.id.item_rl, "field 'item_rl'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'item_img'");
    target.item_img = finder.castView(view, R.id.item_img, "field 'item_img'");
    view = finder.findRequiredView(source, R.id.item_line, "field 'item_line'");
    target.item_line = finder.castView(view, R.id.item_line, "field 'item_line'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
    target.itemRecycler = null;
    target.item_rl = null;
    target.item_img = null;
    target.item_line = null;
  }
}
