/*
 * Binds an AddShopTwoActivity's views from a layout root into twelve of its fields and sends
 * clicks on seven of them to its onViewClicked method. The constructor does every lookup and
 * listener setup in one pass, and unbind later reverses it. They must run in that order, and
 * unbind only once. Besides the target, the binding keeps its own references to the clickable
 * views, so unbind can still detach their listeners after it has nulled the target's fields.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;

public class AddShopTwoActivity_ViewBinding<T extends AddShopTwoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * The clickable views are kept separately from the target's fields, so unbind can remove their
   * listeners after those fields are already null.
   */
  private View delete2View;

  private View delete3View;

  private View idImgFontView;

  private View idImgBehindView;

  private View deleteBottomView;

  private View idImgShouchiView;

  private View nextBtnView;

  @UiThread
  public AddShopTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.delete2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete2, "field 'delete2'", ImageView.class);
    delete2View = view;
    // After a click, a DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the main thread, so a fast double tap reaches onViewClicked once. All seven views share
    // that one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete3, "field 'delete3' and method 'onViewClicked'");
    target.delete3 = Utils.castView(view, R.id.delete3, "field 'delete3'", ImageView.class);
    delete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView and EditText fields get no listener, so findRequiredViewAsType does the lookup
    // and the cast in one step and keeps no separate reference.
    target.idCardRecycler = Utils.findRequiredViewAsType(source, R.id.id_card_recycler, "field 'idCardRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_img_font, "field 'idImgFont' and method 'onViewClicked'");
    target.idImgFont = Utils.castView(view, R.id.id_img_font, "field 'idImgFont'", ImageView.class);
    idImgFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idRecyclerBehind = Utils.findRequiredViewAsType(source, R.id.id_recycler_behind, "field 'idRecyclerBehind'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_img_behind, "field 'idImgBehind' and method 'onViewClicked'");
    target.idImgBehind = Utils.castView(view, R.id.id_img_behind, "field 'idImgBehind'", ImageView.class);
    idImgBehindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_bottom, "field 'deleteBottom' and method 'onViewClicked'");
    target.deleteBottom = Utils.castView(view, R.id.delete_bottom, "field 'deleteBottom'", ImageView.class);
    deleteBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardShouchiRecycler = Utils.findRequiredViewAsType(source, R.id.id_card_shouchi_recycler, "field 'idCardShouchiRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_img_shouchi, "field 'idImgShouchi' and method 'onViewClicked'");
    target.idImgShouchi = Utils.castView(view, R.id.id_img_shouchi, "field 'idImgShouchi'", ImageView.class);
    idImgShouchiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCardName = Utils.findRequiredViewAsType(source, R.id.edit_card_name, "field 'editCardName'", EditText.class);
    target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_card_number, "field 'editCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    nextBtnView = view;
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

    target.delete2 = null;
    target.delete3 = null;
    target.idCardRecycler = null;
    target.idImgFont = null;
    target.idRecyclerBehind = null;
    target.idImgBehind = null;
    target.deleteBottom = null;
    target.idCardShouchiRecycler = null;
    target.idImgShouchi = null;
    target.editCardName = null;
    target.editCardNumber = null;
    target.nextBtn = null;

    // Listeners are removed through the kept references because the target's fields were nulled
    // above. Dropping them releases the anonymous listeners that capture the target.
    delete2View.setOnClickListener(null);
    delete2View = null;
    delete3View.setOnClickListener(null);
    delete3View = null;
    idImgFontView.setOnClickListener(null);
    idImgFontView = null;
    idImgBehindView.setOnClickListener(null);
    idImgBehindView = null;
    deleteBottomView.setOnClickListener(null);
    deleteBottomView = null;
    idImgShouchiView.setOnClickListener(null);
    idImgShouchiView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
