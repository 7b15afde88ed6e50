/*
 * Binds PayBondSuccessActivity's back icon and commit button to its fields and routes commit
 * clicks to onViewClicked, following ButterKnife's generated binding pattern. The constructor
 * performs the lookups and wiring, and unbind reverses them.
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

public class PayBondSuccessActivity_ViewBinding<T extends PayBondSuccessActivity> implements Unbinder {
  protected T target;

  private View commitBtnView;

  @UiThread
  public PayBondSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // findRequiredView throws if R.id.commit_btn is absent from source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    // Kept so unbind can detach the listener, since the target's field is nulled separately.
    commitBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one already handled, so
    // a double tap does not send two requests.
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
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    this.target = null;
  }
}
