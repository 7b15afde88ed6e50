/*
 * Binds the views of an AddShopOneActivity to its fields, using ids looked up in a given source
 * view, and sends clicks on the address and next buttons to the activity's onViewClicked. The
 * constructor looks up each required view by id and casts it to the field's declared type. The two
 * clickable views are also kept in fields of this class, so that unbind can detach their
 * listeners. Because unbind ends by nulling target, a second call throws IllegalStateException.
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

public class AddShopOneActivity_ViewBinding<T extends AddShopOneActivity> implements Unbinder {
  protected T target;

  /**
   * The address button is kept so unbind can remove its click listener; the next button is kept in
   * the field below for the same reason.
   */
  private View view2131296321;

  private View view2131296812;

  @UiThread
  public AddShopOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    // The raw view is fetched first because it is needed both for the cast field and for attaching
    // the listener. The description string goes into the error ButterKnife raises when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'addressBtn' and method 'onViewClicked'");
    target.addressBtn = Utils.castView(view, R.id.address_btn, "field 'addressBtn'", LinearLayout.class);
    view2131296321 = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id. The
    // debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editShopPhone = Utils.findRequiredViewAsType(source, R.id.edit_shop_phone, "field 'editShopPhone'", EditText.class);
    target.editShopEmail = Utils.findRequiredViewAsType(source, R.id.edit_shop_email, "field 'editShopEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.editAddressDetails = Utils.findRequiredViewAsType(source, R.id.edit_address_details, "field 'editAddressDetails'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editShopName = null;
    target.addressBtn = null;
    target.editShopPhone = null;
    target.editShopEmail = null;
    target.nextBtn = null;
    target.cityText = null;
    target.editAddressDetails = null;

    // Listeners are detached before the references are dropped, so the buttons no longer hold the
    // anonymous listeners, which capture target.
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    this.target = null;
  }
}
