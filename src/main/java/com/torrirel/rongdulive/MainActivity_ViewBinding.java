/*
 * Connects MainActivity's layout to its fields through ButterKnife. The constructor looks up each
 * view in source by id and writes it into the matching field of target. It also gives each of the
 * five tab layouts a click listener that forwards to target.onViewClicked. unbind undoes this: it
 * clears those fields, detaches the five listeners and drops target, so it can run only once after
 * construction.
 */
package com.torrirel.rongdulive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The five tab containers are also kept here, so unbind can detach their listeners no matter
   * what target's fields hold by then.
   */
  private View homeLayoutView;

  private View selectedLayoutView;

  private View earnMoneyLayoutView;

  private View shopLayoutView;

  private View mineLayoutView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    // Each lookup throws through Utils if an id is missing or the view has a different type, so
    // the layout must contain all sixteen ids. These fields are assigned directly, so they must be
    // visible from this package.
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    View view;
    // The view is fetched as a plain View first, so the same object can be cast into the field and
    // also kept for unbind. The message names both the field and the method, so a failure shows
    // what needed the view.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", RelativeLayout.class);
    homeLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled. All five tabs share onViewClicked, which tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectedIv = Utils.findRequiredViewAsType(source, R.id.selected_iv, "field 'selectedIv'", ImageView.class);
    target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selected_tv, "field 'selectedTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected_layout, "field 'selectedLayout' and method 'onViewClicked'");
    target.selectedLayout = Utils.castView(view, R.id.selected_layout, "field 'selectedLayout'", RelativeLayout.class);
    selectedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyIv = Utils.findRequiredViewAsType(source, R.id.money_iv, "field 'moneyIv'", ImageView.class);
    target.earnMoneyTv = Utils.findRequiredViewAsType(source, R.id.earn_money_tv, "field 'earnMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.earn_money_layout, "field 'earnMoneyLayout' and method 'onViewClicked'");
    target.earnMoneyLayout = Utils.castView(view, R.id.earn_money_layout, "field 'earnMoneyLayout'", RelativeLayout.class);
    earnMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_layout, "field 'mineLayout' and method 'onViewClicked'");
    target.mineLayout = Utils.castView(view, R.id.mine_layout, "field 'mineLayout'", RelativeLayout.class);
    mineLayoutView = view;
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
    // A second call finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.homeIv = null;
    target.home = null;
    target.homeLayout = null;
    target.selectedIv = null;
    target.selectedTv = null;
    target.selectedLayout = null;
    target.moneyIv = null;
    target.earnMoneyTv = null;
    target.earnMoneyLayout = null;
    target.shopIv = null;
    target.shopTv = null;
    target.shopLayout = null;
    target.mineIv = null;
    target.mine = null;
    target.mineLayout = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // anonymous listeners that capture target.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    selectedLayoutView.setOnClickListener(null);
    selectedLayoutView = null;
    earnMoneyLayoutView.setOnClickListener(null);
    earnMoneyLayoutView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    mineLayoutView.setOnClickListener(null);
    mineLayoutView = null;

    this.target = null;
  }
}
