/*
 * Wires AddShopFourActivity's views and clicks. The constructor looks up each required view in the
 * given root, assigns it to the activity's field, and routes clicks on the category row and the
 * next button to onViewClicked, which switches on the view id. unbind reverses all of this and may
 * run only once.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;

public class AddShopFourActivity_ViewBinding<T extends AddShopFourActivity> implements Unbinder {
  protected T target;

  /**
   * The two click targets are kept so that unbind can detach their listeners.
   */
  private View view2131297054;

  private View view2131296812;

  @UiThread
  public AddShopFourActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.shopFen = Utils.findRequiredViewAsType(source, R.id.shop_fen, "field 'shopFen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_fen_btn, "field 'shopFenBtn' and method 'onViewClicked'");
    target.shopFenBtn = Utils.castView(view, R.id.shop_fen_btn, "field 'shopFenBtn'", LinearLayout.class);
    view2131297054 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper runs its next posted
    // task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    view2131296812 = view;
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
    // A second call finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editShopName = null;
    target.shopFen = null;
    target.shopFenBtn = null;
    target.nextBtn = null;

    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    this.target = null;
  }
}
