/*
 * Binds the fragment's grid field to the view with id grid in the inflated layout, and clears it
 * again on unbind. findRequiredViewAsType fails if that view is missing or has another type. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.torrirel.rongdulive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;

public class AnchorDynamicsFragment_ViewBinding<T extends AnchorDynamicsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AnchorDynamicsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grid = null;

    this.target = null;
  }
}
