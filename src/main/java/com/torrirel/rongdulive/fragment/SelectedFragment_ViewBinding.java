/*
 * Connects SelectedFragment's annotated fields to views in its inflated layout and sends taps on
 * the search and cart images to onViewClicked. The constructor looks up each required view and
 * casts it to the field's type, and unbind undoes every step, so onDestroyView must call it
 * exactly once.
 */
package com.torrirel.rongdulive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

public class SelectedFragment_ViewBinding<T extends SelectedFragment> implements Unbinder {
    protected T target;
    private View sousuoView;
    private View carBtnView;

    @UiThread
    public SelectedFragment_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is missing; the view is kept in a field so that
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
        target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", ImageView.class);
        sousuoView = view;
        // The debouncing listener drops a repeat click delivered before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.car_btn, "field 'carBtn' and method 'onViewClicked'");
        target.carBtn = Utils.castView(view, R.id.car_btn, "field 'carBtn'", ImageView.class);
        carBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.sousuo = null;
        target.pullList = null;
        target.carBtn = null;

        // Detaching the listeners stops taps from reaching the fragment after its view is gone.
        sousuoView.setOnClickListener(null);
        sousuoView = null;
        carBtnView.setOnClickListener(null);
        carBtnView = null;

        this.target = null;
    }
}
