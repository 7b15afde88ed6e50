/*
 * ButterKnife binding that finds the required pull_grid view in the inflated layout, stores it in
 * the fragment's pullGrid, and nulls it again on unbind.
 */
package com.torrirel.rongdulive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;

public class PersonCommodityFragment_ViewBinding<T extends PersonCommodityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonCommodityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks pull_grid or the view is of another type.
    target.pullGrid = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'pullGrid'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullGrid = null;

    this.target = null;
  }
}
