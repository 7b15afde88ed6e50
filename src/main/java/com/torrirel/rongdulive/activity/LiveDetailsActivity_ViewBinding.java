/*
 * Links LiveDetailsActivity's view fields to views in a layout and routes clicks on the play
 * button to onViewClicked. The constructor looks up and type-checks each view, and attaches a
 * listener to the button. unbind nulls the fields, removes that listener and drops target, so a
 * second unbind throws.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;

public class LiveDetailsActivity_ViewBinding<T extends LiveDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * A reference to the play button is kept here so that unbind can remove the listener it
     * attached.
     */
    private View boBtnView;

    @UiThread
    public LiveDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        View view;
        // The lookup and the cast are done as separate steps, because the same view is also needed
        // uncast to hold the click listener.
        view = Utils.findRequiredView(source, R.id.bo_btn, "field 'boBtn' and method 'onViewClicked'");
        target.boBtn = Utils.castView(view, R.id.bo_btn, "field 'boBtn'", ImageView.class);
        boBtnView = view;
        // A debouncing listener drops repeat taps that arrive before the first one has been
        // handled, so a quick double tap does not open playback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.zaixianNumber = Utils.findRequiredViewAsType(source, R.id.zaixian_number, "field 'zaixianNumber'", TextView.class);
        target.hudongNumber = Utils.findRequiredViewAsType(source, R.id.hudong_number, "field 'hudongNumber'", TextView.class);
        target.fenxiangNumber = Utils.findRequiredViewAsType(source, R.id.fenxiang_number, "field 'fenxiangNumber'", TextView.class);
        target.dianjiNumber = Utils.findRequiredViewAsType(source, R.id.dianji_number, "field 'dianjiNumber'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgCover = null;
        target.boBtn = null;
        target.time = null;
        target.date = null;
        target.zaixianNumber = null;
        target.hudongNumber = null;
        target.fenxiangNumber = null;
        target.dianjiNumber = null;

        // Removing the listener stops the button from calling back into an activity whose bindings
        // have been cleared.
        boBtnView.setOnClickListener(null);
        boBtnView = null;

        this.target = null;
    }
}
