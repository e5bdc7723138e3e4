/*
 * Wires the login-or-register screen's views for ButterKnife. bind looks up the tab strip and the
 * pager by id and stores them in the target's fields, then hooks the back view to the target's
 * onViewClicked. unbind clears the two fields again.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SegmentTabLayout;
import com.fenvoza.melon.sixtyqi.R;

public class LoginOrRegisterActivity$$ViewBinder<T extends LoginOrRegisterActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent, so the layout must contain dlzc_tb, dlzc_vp and
    // dlzc_back.
    target.dlzcTb = finder.castView(finder.findRequiredView(source, R.id.dlzc_tb, "field 'dlzcTb'"), R.id.dlzc_tb, "field 'dlzcTb'");
    target.dlzcVp = finder.castView(finder.findRequiredView(source, R.id.dlzc_vp, "field 'dlzcVp'"), R.id.dlzc_vp, "field 'dlzcVp'");

    View view;
    view = finder.findRequiredView(source, R.id.dlzc_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.dlzcTb = null;
    target.dlzcVp = null;
  }
}
