/*
 * ButterKnife binder for MyYuGaoListActivity. The constructor looks up R.id.grid_view in the
 * source view and stores it in target.gridView as a PullToRefreshGridView, and unbind clears that
 * field and the target reference.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;

public class MyYuGaoListActivity_ViewBinding<T extends MyYuGaoListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyYuGaoListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
