/*
 * Binds BalanceActivity's three annotated views from the given view tree, sends clicks on the
 * withdraw button to onViewClicked, and clears all of it on unbind. The constructor looks up each
 * view by id; the required-view lookups fail if the layout lacks one. unbind must run at most once
 * per binding.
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
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been set
   * to null.
   */
  private View tiBtnView;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ti_btn, "field 'tiBtn' and method 'onViewClicked'");
    target.tiBtn = Utils.castView(view, R.id.ti_btn, "field 'tiBtn'", ImageView.class);
    tiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.tiBtn = null;
    target.pullList = null;

    // Removes the listener so the button no longer refers back to the activity.
    tiBtnView.setOnClickListener(null);
    tiBtnView = null;

    this.target = null;
  }
}
