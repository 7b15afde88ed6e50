/*
 * Binds an activity's form views into its fields and sends the clicks of nine of them to its
 * onViewClicked. The constructor looks up each view by id in the given source and casts it to the
 * field's type. It keeps each clickable view in a private field. unbind then clears the activity's
 * fields, removes those listeners and drops the target, so each binding can be cleared only once.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.view.MyGridView;
import com.zcw.togglebutton.ToggleButton;

/**
 * T lets the same binding fill the fields of the activity or of a subclass of it. target is held
 * until unbind sets it to null, and that null is what marks the binding as cleared.
 */
public class AddCommodityNewActivity_ViewBinding<T extends AddCommodityNewActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the nine private View fields keeps a view that was given a click listener, so unbind
   * can still reach it after it has nulled the target's own fields.
   */
  private View selectFenleiView;

  private View selectGuigeView;

  private View selectYunfeiView;

  private View selectCangView;

  private View selectMiaoshuView;

  private View commitView;

  private View imgOneView;

  private View de1View;

  private View defaultImgView;

  @UiThread
  public AddCommodityNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the view is found once, cast into the target
    // field, saved for unbind and then given its listener.
    View view;
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_fenlei, "field 'selectFenlei' and method 'onViewClicked'");
    target.selectFenlei = Utils.castView(view, R.id.select_fenlei, "field 'selectFenlei'", TextView.class);
    selectFenleiView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // step has run on the main thread. All nine listeners pass the tapped view to the same
    // onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.guigeBtn = Utils.findRequiredViewAsType(source, R.id.guige_btn, "field 'guigeBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.select_guige, "field 'selectGuige' and method 'onViewClicked'");
    target.selectGuige = Utils.castView(view, R.id.select_guige, "field 'selectGuige'", TextView.class);
    selectGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reGuige = Utils.findRequiredViewAsType(source, R.id.re_guige, "field 'reGuige'", RelativeLayout.class);
    target.reKucun = Utils.findRequiredViewAsType(source, R.id.re_kucun, "field 'reKucun'", RelativeLayout.class);
    target.editShichangPrice = Utils.findRequiredViewAsType(source, R.id.edit_shichang_price, "field 'editShichangPrice'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.editKucun = Utils.findRequiredViewAsType(source, R.id.edit_kucun, "field 'editKucun'", EditText.class);
    target.editYongjin = Utils.findRequiredViewAsType(source, R.id.edit_yongjin, "field 'editYongjin'", EditText.class);
    target.xiangouBtn = Utils.findRequiredViewAsType(source, R.id.xiangou_btn, "field 'xiangouBtn'", ToggleButton.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
    target.editJian = Utils.findRequiredViewAsType(source, R.id.edit_jian, "field 'editJian'", EditText.class);
    target.reJian = Utils.findRequiredViewAsType(source, R.id.re_jian, "field 'reJian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_yunfei, "field 'selectYunfei' and method 'onViewClicked'");
    target.selectYunfei = Utils.castView(view, R.id.select_yunfei, "field 'selectYunfei'", TextView.class);
    selectYunfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cang, "field 'selectCang' and method 'onViewClicked'");
    target.selectCang = Utils.castView(view, R.id.select_cang, "field 'selectCang'", TextView.class);
    selectCangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_miaoshu, "field 'selectMiaoshu' and method 'onViewClicked'");
    target.selectMiaoshu = Utils.castView(view, R.id.select_miaoshu, "field 'selectMiaoshu'", TextView.class);
    selectMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named commit but is bound to go_btn, so the layout must keep that id.
    view = Utils.findRequiredView(source, R.id.go_btn, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.go_btn, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClicked'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    imgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameOne = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frameOne'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.de1, "field 'de1' and method 'onViewClicked'");
    target.de1 = Utils.castView(view, R.id.de1, "field 'de1'", ImageView.class);
    de1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pullGrid = Utils.findRequiredViewAsType(source, R.id.pull_grid, "field 'pullGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.default_img, "field 'defaultImg' and method 'onViewClicked'");
    target.defaultImg = Utils.castView(view, R.id.default_img, "field 'defaultImg'", ImageView.class);
    defaultImgView = view;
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

    // Nulling the fields drops the target's view references, so activity code that reads them
    // after unbind gets null.
    target.editTitle = null;
    target.selectFenlei = null;
    target.guigeBtn = null;
    target.selectGuige = null;
    target.reGuige = null;
    target.reKucun = null;
    target.editShichangPrice = null;
    target.editPrice = null;
    target.editKucun = null;
    target.editYongjin = null;
    target.xiangouBtn = null;
    target.jian = null;
    target.editJian = null;
    target.reJian = null;
    target.selectYunfei = null;
    target.selectCang = null;
    target.selectMiaoshu = null;
    target.commit = null;
    target.imgOne = null;
    target.frameOne = null;
    target.de1 = null;
    target.pullGrid = null;
    target.defaultImg = null;

    // The anonymous listeners capture target, so removing them breaks that link before the saved
    // views are dropped.
    selectFenleiView.setOnClickListener(null);
    selectFenleiView = null;
    selectGuigeView.setOnClickListener(null);
    selectGuigeView = null;
    selectYunfeiView.setOnClickListener(null);
    selectYunfeiView = null;
    selectCangView.setOnClickListener(null);
    selectCangView = null;
    selectMiaoshuView.setOnClickListener(null);
    selectMiaoshuView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    imgOneView.setOnClickListener(null);
    imgOneView = null;
    de1View.setOnClickListener(null);
    de1View = null;
    defaultImgView.setOnClickListener(null);
    defaultImgView = null;

    // This is cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
