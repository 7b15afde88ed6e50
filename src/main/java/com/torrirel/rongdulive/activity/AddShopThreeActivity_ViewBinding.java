/*
 * Binds the three input fields and the next button of an AddShopThreeActivity from a source view,
 * and sends next-button clicks to onViewClicked. Only the next button is kept in a field, because
 * it is the only view with a listener that unbind must detach. unbind clears every bound field and
 * then nulls target, so calling it twice throws IllegalStateException.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;

public class AddShopThreeActivity_ViewBinding<T extends AddShopThreeActivity> implements Unbinder {
  protected T target;

  private View view2131296812;

  @UiThread
  public AddShopThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editCardName = Utils.findRequiredViewAsType(source, R.id.edit_card_name, "field 'editCardName'", EditText.class);
    target.editShopBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_shop_bank_number, "field 'editShopBankNumber'", EditText.class);
    target.editShopBankName = Utils.findRequiredViewAsType(source, R.id.edit_shop_bank_name, "field 'editShopBankName'", EditText.class);
    // The raw view is needed both for the cast field and for attaching the listener. The
    // description string goes into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    view2131296812 = view;
    // Forwards the clicked view so that onViewClicked can switch on its id. The debouncing
    // listener ignores rapid repeat taps.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editCardName = null;
    target.editShopBankNumber = null;
    target.editShopBankName = null;
    target.nextBtn = null;

    // The listener is detached before the reference is cleared, so the button stops holding the
    // anonymous listener that captures target.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    this.target = null;
  }
}
