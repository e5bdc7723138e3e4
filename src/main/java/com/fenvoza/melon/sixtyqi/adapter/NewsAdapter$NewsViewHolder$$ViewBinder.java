/*
 * Looks up each of the eight child views of a news list row by resource id and stores it on the
 * matching field of the row holder. unbind then clears those fields again. bind must run before
 * any field is read. After unbind every field is null, so the holder can no longer reach its
 * views.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class NewsAdapter$NewsViewHolder$$ViewBinder<T extends NewsAdapter.NewsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view passed in by the holder. Each required lookup fails with the
   * quoted field name if the layout lacks that id, and castView converts the found View to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news_img, "field 'itemNewsImg'");
    target.itemNewsImg = finder.castView(view, R.id.item_news_img, "field 'itemNewsImg'");
    view = finder.findRequiredView(source, R.id.item_rl, "field 'itemRl'");
    target.itemRl = finder.castView(view, R.id.item_rl, "field 'itemRl'");
    view = finder.findRequiredView(source, R.id.item_news_type, "field 'itemNewsType'");
    target.itemNewsType = finder.castView(view, R.id.item_news_type, "field 'itemNewsType'");
    view = finder.findRequiredView(source, R.id.item_news_rl, "field 'itemNewsRl'");
    target.itemNewsRl = finder.castView(view, R.id.item_news_rl, "field 'itemNewsRl'");
    view = finder.findRequiredView(source, R.id.item_news_rl2_img, "field 'itemNewsRl2Img'");
    target.itemNewsRl2Img = finder.castView(view, R.id.item_news_rl2_img, "field 'itemNewsRl2Img'");
    view = finder.findRequiredView(source, R.id.item_news_rl2_style, "field 'itemNewsRl2Style'");
    target.itemNewsRl2Style = finder.castView(view, R.id.item_news_rl2_style, "field 'itemNewsRl2Style'");
    view = finder.findRequiredView(source, R.id.item_news_rl2_name, "field 'itemNewsRl2Name'");
    target.itemNewsRl2Name = finder.castView(view, R.id.item_news_rl2_name, "field 'itemNewsRl2Name'");
    view = finder.findRequiredView(source, R.id.item_news_rl2, "field 'itemNewsRl2'");
    target.itemNewsRl2 = finder.castView(view, R.id.item_news_rl2, "field 'itemNewsRl2'");
  }

  /**
   * Nulls the same eight fields set in bind, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.itemNewsImg = null;
    target.itemRl = null;
    target.itemNewsType = null;
    target.itemNewsRl = null;
    target.itemNewsRl2Img = null;
    target.itemNewsRl2Style = null;
    target.itemNewsRl2Name = null;
    target.itemNewsRl2 = null;
  }
}
