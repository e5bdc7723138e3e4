/*
 * Wires the football screen's title texts, tab strip, section containers, list, progress bar,
 * pager and load-failure text into the target's fields. Each is looked up as a required view and
 * cast to the field's type. Two views also get debounced click listeners that call the target's
 * onViewClicked with the clicked view: the load-failure text, which is also a field, and the back
 * control, which has none. unbind nulls every field it set, so the activity no longer holds the
 * views.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvoza.melon.sixtyqi.R;

public class FootBallActivity$$ViewBinder<T extends FootBallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field in the error.
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.title_tip, "field 'titleTip'");
        target.titleTip = finder.castView(view, R.id.title_tip, "field 'titleTip'");
        view = finder.findRequiredView(source, R.id.two_item_jfb_tb, "field 'twoItemJfbTb'");
        target.twoItemJfbTb = finder.castView(view, R.id.two_item_jfb_tb, "field 'twoItemJfbTb'");
        view = finder.findRequiredView(source, R.id.middle_jfb, "field 'middleJfb'");
        target.middleJfb = finder.castView(view, R.id.middle_jfb, "field 'middleJfb'");
        view = finder.findRequiredView(source, R.id.middle_ssb, "field 'middleSsb'");
        target.middleSsb = finder.castView(view, R.id.middle_ssb, "field 'middleSsb'");
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
        target.fragmentDuowanTwoItemRecycler = finder.castView(view, R.id.fragment_duowan_two_item_recycler, "field 'fragmentDuowanTwoItemRecycler'");
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
        target.fragmentDuowanTwoItemProgress = finder.castView(view, R.id.fragment_duowan_two_item_progress, "field 'fragmentDuowanTwoItemProgress'");
        view = finder.findRequiredView(source, R.id.bottom_jfb, "field 'bottomJfb'");
        target.bottomJfb = finder.castView(view, R.id.bottom_jfb, "field 'bottomJfb'");
        // The load-failure text is both stored and made clickable. The listener goes on the same
        // view just found, before the variable is reused for middle_sc.
        view = finder.findRequiredView(source, R.id.fragment_duowan_two_item_load_fail, "field 'fragment_duowan_two_item_load_fail' and method 'onViewClicked'");
        target.fragment_duowan_two_item_load_fail = finder.castView(view, R.id.fragment_duowan_two_item_load_fail, "field 'fragment_duowan_two_item_load_fail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.middle_sc, "field 'middle_sc'");
        target.middle_sc = finder.castView(view, R.id.middle_sc, "field 'middle_sc'");
        // The back control gets only a listener, which passes the view so onViewClicked can tell
        // it apart by id.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the ten fields set in bind; the two listeners stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.titleName = null;
        target.titleTip = null;
        target.twoItemJfbTb = null;
        target.middleJfb = null;
        target.middleSsb = null;
        target.fragmentDuowanTwoItemRecycler = null;
        target.fragmentDuowanTwoItemProgress = null;
        target.bottomJfb = null;
        target.fragment_duowan_two_item_load_fail = null;
        target.middle_sc = null;
    }
}
