/*
 * Binds the screen's recycler into ejRecycler and makes the back control call onViewClicked with
 * the clicked view through a debounced listener. unbind clears the one field it set.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class IWantActivity$$ViewBinder<T extends IWantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ej_recycler, "field 'ejRecycler'");
        target.ejRecycler = finder.castView(view, R.id.ej_recycler, "field 'ejRecycler'");
        // The back control gets only a listener and no field.
        view = finder.findRequiredView(source, R.id.ej_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ejRecycler = null;
    }
}
