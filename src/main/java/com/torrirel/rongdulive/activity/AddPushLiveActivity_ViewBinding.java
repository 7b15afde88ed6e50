/*
 * Links AddPushLiveActivity's view fields to views found by id under a source view, and sends
 * clicks on eleven of them to target.onViewClicked. The constructor looks up each required view
 * and casts it to its field's type. For each clickable view it also keeps the view in a private
 * field so that unbind can detach the listener later. unbind clears every bound field, removes
 * each listener and drops the target; a second call throws IllegalStateException.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.zcw.togglebutton.ToggleButton;

/**
 * The type parameter lets the same binding serve AddPushLiveActivity or any subclass of it.
 */
public class AddPushLiveActivity_ViewBinding<T extends AddPushLiveActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null marks a binding that was already
   * released.
   */
  protected T target;

  /**
   * Each numbered field keeps one clickable view so unbind can remove its listener without
   * searching the layout again; only the eleven views with click handlers get such a field.
   */
  private View view2131296318;

  private View view2131296471;

  private View view2131296944;

  private View view2131296895;

  private View view2131296908;

  private View view2131296956;

  private View view2131296795;

  private View view2131296936;

  private View view2131296953;

  private View view2131296929;

  private View view2131296442;

  @UiThread
  public AddPushLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is looked up once, then cast into the field,
    // stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    view2131296318 = view;
    // Every listener forwards to the same onViewClicked, which has to tell the buttons apart by
    // the clicked view's id; the debouncing base class filters rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and cast in a single call, and no extra reference
    // is kept because unbind has no listener to remove.
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", ImageView.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_tuijian_btn, "field 'reTuijianBtn' and method 'onViewClicked'");
    target.reTuijianBtn = Utils.castView(view, R.id.re_tuijian_btn, "field 'reTuijianBtn'", RelativeLayout.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_add_btn, "field 'reAddBtn' and method 'onViewClicked'");
    target.reAddBtn = Utils.castView(view, R.id.re_add_btn, "field 'reAddBtn'", RelativeLayout.class);
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_fenlei_btn, "field 'reFenleiBtn' and method 'onViewClicked'");
    target.reFenleiBtn = Utils.castView(view, R.id.re_fenlei_btn, "field 'reFenleiBtn'", RelativeLayout.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups run in this order, so a missing view stops binding at that point and later fields
    // and listeners are not set.
    target.fen_text = Utils.findRequiredViewAsType(source, R.id.fen_text, "field 'fen_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yugao_btn, "field 'reYugaoBtn' and method 'onViewClicked'");
    target.reYugaoBtn = Utils.castView(view, R.id.re_yugao_btn, "field 'reYugaoBtn'", RelativeLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", TextView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ToggleButton type comes from com.zcw.togglebutton, so the layout must hold that widget
    // under simi_btn for the cast to succeed.
    target.simiBtn = Utils.findRequiredViewAsType(source, R.id.simi_btn, "field 'simiBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.re_shezhi_btn, "field 'reShezhiBtn' and method 'onViewClicked'");
    target.reShezhiBtn = Utils.castView(view, R.id.re_shezhi_btn, "field 'reShezhiBtn'", RelativeLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tongzhiBtn = Utils.findRequiredViewAsType(source, R.id.tongzhi_btn, "field 'tongzhiBtn'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.re_xinxi_btn, "field 'reXinxiBtn' and method 'onViewClicked'");
    target.reXinxiBtn = Utils.castView(view, R.id.re_xinxi_btn, "field 'reXinxiBtn'", RelativeLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.qingxiText = Utils.findRequiredViewAsType(source, R.id.qingxi_text, "field 'qingxiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_qingxi_btn, "field 'reQingxiBtn' and method 'onViewClicked'");
    target.reQingxiBtn = Utils.castView(view, R.id.re_qingxi_btn, "field 'reQingxiBtn'", RelativeLayout.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.liner_more = Utils.findRequiredViewAsType(source, R.id.liner_more, "field 'liner_more'", LinearLayout.class);
    target.rePass = Utils.findRequiredViewAsType(source, R.id.re_pass, "field 'rePass'", RelativeLayout.class);
    // The field receives whatever the cast yields for RelativeLayout, so its declared type in the
    // activity must accept a RelativeLayout.
    target.rePass_text = Utils.findRequiredViewAsType(source, R.id.re_pass_text, "field 'rePass_text'", RelativeLayout.class);
    target.re_tongzhi = Utils.findRequiredViewAsType(source, R.id.re_tongzhi, "field 're_tongzhi'", RelativeLayout.class);
    target.shezhi_text = Utils.findRequiredViewAsType(source, R.id.shezhi_text, "field 'shezhi_text'", TextView.class);
    target.tuijian_text = Utils.findRequiredViewAsType(source, R.id.tuijian_text, "field 'tuijian_text'", TextView.class);
    target.tianjia_text = Utils.findRequiredViewAsType(source, R.id.tianjia_text, "field 'tianjia_text'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    // This is the last binding: from here on the activity's annotated fields are all set.
    target.editPass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners set here
   * stay in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields ends the activity's references to the views, so using them after unbind
    // fails with NullPointerException.
    target.addImg = null;
    target.delete = null;
    target.yuan = null;
    target.imgRecycler = null;
    target.editTitle = null;
    target.reTuijianBtn = null;
    target.reAddBtn = null;
    target.reFenleiBtn = null;
    target.fen_text = null;
    target.reYugaoBtn = null;
    target.moreBtn = null;
    target.simiBtn = null;
    target.reShezhiBtn = null;
    target.tongzhiBtn = null;
    target.reXinxiBtn = null;
    target.qingxiText = null;
    target.reQingxiBtn = null;
    target.commitBtn = null;
    target.liner_more = null;
    target.rePass = null;
    target.rePass_text = null;
    target.re_tongzhi = null;
    target.shezhi_text = null;
    target.tuijian_text = null;
    target.tianjia_text = null;
    target.time_text = null;
    target.editPass = null;

    // Each listener holds target, so it is detached before the view reference is dropped;
    // otherwise the view would still reach the activity.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;

    // Cleared last, after every other cleanup step, so any later unbind call stops at the guard
    // above.
    this.target = null;
  }
}
