/*
 * Connects a FourItemOneFragment to its inflated layout. bind looks up each id in source and casts
 * four of the views into target fields. It gives three more views click listeners that all forward
 * to target.onViewClicked. The string argument names each binding so that a missing view can be
 * reported. DebouncingOnClickListener ignores clicks that arrive in quick succession before they
 * reach doClick. unbind clears only the four fields and leaves the click listeners set on their
 * views.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvoza.melon.sixtyqi.R;
import com.stx.xhb.xbanner.XBanner;

public class FourItemOneFragment$$ViewBinder<T extends FourItemOneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
        target.secondBanner = finder.castView(view, R.id.second_banner, "field 'secondBanner'");
        view = finder.findRequiredView(source, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
        target.firstItemThreeTj = finder.castView(view, R.id.first_item_three_tj, "field 'firstItemThreeTj'");
        view = finder.findRequiredView(source, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
        target.firstItemThreeRecycler = finder.castView(view, R.id.first_item_three_recycler, "field 'firstItemThreeRecycler'");
        view = finder.findRequiredView(source, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
        target.firstItemThreeRefresh = finder.castView(view, R.id.first_item_three_refresh, "field 'firstItemThreeRefresh'");
        // second_ph, second_qyb and second_sc are looked up only for their listeners and get no
        // field; onViewClicked tells them apart by view id.
        view = finder.findRequiredView(source, R.id.second_ph, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.second_qyb, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.second_sc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls the bound fields so the fragment keeps no references to the views of a destroyed
     * layout.
     */
    @Override public void unbind(T target) {
        target.secondBanner = null;
        target.firstItemThreeTj = null;
        target.firstItemThreeRecycler = null;
        target.firstItemThreeRefresh = null;
    }
}
