/*
 * Binds the web page fragment's views: bind finds the web view and the progress layout by id and
 * stores them, and unbind clears both fields.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class ViewPagerItemWebFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Fails with the quoted field description if the layout has no webView id.
    target.webView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.allProgress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.allProgress = null;
  }
}
