/*
 * Butter Knife binder for CommodityManagementActivity. The constructor looks up the required
 * pull_grid view in the given source view and stores it in the activity's pullGrid field. unbind
 * clears that field and the target reference, so calling unbind a second time throws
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

// Generated code from Butter Knife. Do not modify!
public class CommodityManagementActivity_ViewBinding<T extends CommodityManagementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityManagementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pullGrid = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'pullGrid'", PullToRefreshGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullGrid = null;

    this.target = null;
  }
}
