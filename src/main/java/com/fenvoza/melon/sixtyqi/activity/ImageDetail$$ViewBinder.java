/*
 * Binds the section screen's title text and recycler into the target's fields. It makes the back
 * control call the target's onViewClicked, which takes no argument, through a debounced listener,
 * so the clicked view is not passed on. unbind clears the two fields.
 */
package com.fenvoza.melon.sixtyqi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvoza.melon.sixtyqi.R;

public class ImageDetail$$ViewBinder<T extends ImageDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.detai_recycler, "field 'detaiRecycler'");
        target.detaiRecycler = finder.castView(view, R.id.detai_recycler, "field 'detaiRecycler'");
        // The back control has a listener but no field to clear later.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleName = null;
        target.detaiRecycler = null;
    }
}
