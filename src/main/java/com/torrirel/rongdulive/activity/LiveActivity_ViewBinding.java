/*
 * Links each view field of LiveActivity to a view in a layout, and later clears those links. The
 * constructor looks up every id under source, checks that the view has the expected type, and
 * assigns it to the matching field on target. unbind sets every one of those fields back to null
 * and drops target, so a second call fails. The fields are package-visible in LiveActivity, which
 * is what lets this class in the same package write them directly.
 */
package com.torrirel.rongdulive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.TCHeartLayout;
import com.torrirel.rongdulive.view.VerticalViewPager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The type parameter accepts LiveActivity or any subclass, so a subclass can reuse these bindings
 * for the fields it inherits.
 */
public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. It becomes null in unbind, and that null is
     * what marks the bindings as cleared.
     */
    protected T target;

    /**
     * View lookups and field writes have to happen on the main thread, which owns the view
     * hierarchy.
     */
    @UiThread
    public LiveActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is missing or the view is of
        // another type. The quoted field description goes into that error message, so a layout
        // mismatch shows up at bind time and names the field.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPlayerView'", TXCloudVideoView.class);
        target.tui = Utils.findRequiredViewAsType(source, R.id.tui, "field 'tui'", ImageView.class);
        target.daiBtn = Utils.findRequiredViewAsType(source, R.id.dai_btn, "field 'daiBtn'", RelativeLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.reJiang = Utils.findRequiredViewAsType(source, R.id.re_jiang, "field 'reJiang'", LinearLayout.class);
        target.huoIdText = Utils.findRequiredViewAsType(source, R.id.huo_id_text, "field 'huoIdText'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
        target.cancle_guanzhu = Utils.findRequiredViewAsType(source, R.id.cancle_guanzhu, "field 'cancle_guanzhu'", ImageView.class);
        target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
        target.reLiao = Utils.findRequiredViewAsType(source, R.id.re_liao, "field 'reLiao'", RelativeLayout.class);
        target.xin = Utils.findRequiredViewAsType(source, R.id.xin, "field 'xin'", ImageView.class);
        target.xinTotle = Utils.findRequiredViewAsType(source, R.id.xin_totle, "field 'xinTotle'", TextView.class);
        target.linerXin = Utils.findRequiredViewAsType(source, R.id.liner_xin, "field 'linerXin'", LinearLayout.class);
        target.daiTotal = Utils.findRequiredViewAsType(source, R.id.dai_total, "field 'daiTotal'", TextView.class);
        // The chat list, the heart layout and the danmaku view are bound the same way as the plain
        // widgets. A layout that lacks any of them fails here, not later when the activity first
        // uses the field.
        target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_list_view, "field 'chatListView'", ListView.class);
        target.anchorRlControllLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controllLayer, "field 'anchorRlControllLayer'", RelativeLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", TCHeartLayout.class);
        target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
        target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", RelativeLayout.class);
        target.reBottom = Utils.findRequiredViewAsType(source, R.id.re_bottom, "field 'reBottom'", LinearLayout.class);
        target.joinText = Utils.findRequiredViewAsType(source, R.id.join_text, "field 'joinText'", TextView.class);
        target.reJoin = Utils.findRequiredViewAsType(source, R.id.re_join, "field 'reJoin'", RelativeLayout.class);
        target.editLiao = Utils.findRequiredViewAsType(source, R.id.edit_liao, "field 'editLiao'", EditText.class);
        target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", DanmakuView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // viewPager must be bound here before LiveActivity.initViewPager runs, because that method
        // sets the adapter on it. LiveActivity.onCreate calls ButterKnife.bind before
        // initViewPager for that reason.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", VerticalViewPager.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'mLoadingView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is read once, so the null check and the field resets below all use the same
        // reference.
        T target = this.target;
        // Calling unbind twice reaches this line with target already null and throws, rather than
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field lets the views be collected once the activity is gone, even if this
        // binder object is still referenced somewhere.
        target.mPlayerView = null;
        target.tui = null;
        target.daiBtn = null;
        target.img = null;
        target.tv = null;
        target.reJiang = null;
        target.huoIdText = null;
        target.share = null;
        target.more = null;
        target.re = null;
        target.head = null;
        target.name = null;
        target.guanzhu = null;
        target.cancle_guanzhu = null;
        target.look = null;
        target.reLiao = null;
        target.xin = null;
        target.xinTotle = null;
        target.linerXin = null;
        target.daiTotal = null;
        target.chatListView = null;
        target.anchorRlControllLayer = null;
        target.rlRoot = null;
        target.heartLayout = null;
        target.reTop = null;
        target.chatLayout = null;
        target.reBottom = null;
        target.joinText = null;
        target.reJoin = null;
        target.editLiao = null;
        target.mDanmuView = null;
        target.recyclerView = null;
        target.viewPager = null;
        target.mLoadingView = null;

        // Clearing target last turns any later unbind into the exception above.
        this.target = null;
    }
}
