/*
 * Binds a ProductSkuDialog's twelve view fields to the views with matching IDs under a source
 * view, and clears them again on unbind. The constructor runs on the UI thread and looks up every
 * field. Unbind may be called only once, after which the target reference and every bound field
 * are null.
 */
package com.torrirel.rongdulive.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.view.SkuSelectScrollView;

public class ProductSkuDialog_ViewBinding<T extends ProductSkuDialog> implements Unbinder {
  /**
   * Held until unbind. Null means the bindings were already cleared.
   */
  protected T target;

  @UiThread
  public ProductSkuDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found under source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.ibSkuClose = Utils.findRequiredViewAsType(source, R.id.ib_sku_close, "field 'ibSkuClose'", ImageView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
    target.tvSkuSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_sku_selling_price, "field 'tvSkuSellingPrice'", TextView.class);
    target.kucun_text = Utils.findRequiredViewAsType(source, R.id.kucun_text, "field 'kucun_text'", TextView.class);
    target.scrollSkuList = Utils.findRequiredViewAsType(source, R.id.scroll_sku_list, "field 'scrollSkuList'", SkuSelectScrollView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    // The binding goes by ID, so this field is filled from buy_btn even though its name differs.
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'btnBuy'", TextView.class);
    target.ivSkuLogo = Utils.findRequiredViewAsType(source, R.id.iv_sku_logo, "field 'ivSkuLogo'", ImageView.class);
    target.tvSkuQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_sku_quantity_label, "field 'tvSkuQuantityLabel'", TextView.class);
    target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
    target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", TextView.class);
    target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to the views, so those views are not kept
    // reachable through the dialog.
    target.ibSkuClose = null;
    target.tvSkuInfo = null;
    target.tvSkuSellingPrice = null;
    target.kucun_text = null;
    target.scrollSkuList = null;
    target.btnSubmit = null;
    target.btnBuy = null;
    target.ivSkuLogo = null;
    target.tvSkuQuantityLabel = null;
    target.btnSkuQuantityMinus = null;
    target.etSkuQuantityInput = null;
    target.btnSkuQuantityPlus = null;
  }
}
