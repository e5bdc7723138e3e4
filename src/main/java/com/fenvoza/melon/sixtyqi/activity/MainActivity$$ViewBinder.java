/*
 * Wires the main screen's five tab views for ButterKnife. For each id, bind looks the view up
 * once, stores it in the matching target field, and attaches a debounced click listener that
 * passes the clicked view to the target's single onViewClicked(View). Because all five views share
 * that one handler, the target tells the tabs apart by view id. unbind nulls the five fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, which is why the description names both.
    // findRequiredView throws if re_one is missing from the layout.
    view = finder.findRequiredView(source, R.id.re_one, "field 'reOne' and method 'onViewClicked'");
    target.reOne = finder.castView(view, R.id.re_one, "field 'reOne'");
    // The clicked view is forwarded as the argument so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onViewClicked'");
    target.reTwo = finder.castView(view, R.id.re_two, "field 'reTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.re_three, "field 'reThree' and method 'onViewClicked'");
    target.reThree = finder.castView(view, R.id.re_three, "field 'reThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onViewClicked'");
    target.reFour = finder.castView(view, R.id.re_four, "field 'reFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = finder.findRequiredView(source, R.id.re_five, "field 'reFive' and method 'onViewClicked'");
    target.reFive = finder.castView(view, R.id.re_five, "field 'reFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the five fields are cleared here.
   */
  @Override public void unbind(T target) {
    target.reOne = null;
    target.reTwo = null;
    target.reThree = null;
    target.reFour = null;
    target.reFive = null;
  }
}
