/*
 * Binds and clears MyLiveListActivity's gridView field for ButterKnife. The constructor finds
 * R.id.grid_view in the source view and assigns it, failing if the view is missing or is not a
 * PullToRefreshGridView. unbind sets the field and the target to null, so a second call throws
 * IllegalStateException.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;

public class MyLiveListActivity_ViewBinding<T extends MyLiveListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyLiveListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
