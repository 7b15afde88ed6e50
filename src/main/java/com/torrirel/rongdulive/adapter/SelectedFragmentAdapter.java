/*
 * Binds one product row of the selected hot-sale list, through the bindData hook that
 * MineBaseAdapter calls for each item. Each row shows the name, a picture with rounded corners,
 * the price and a sold count. The role, read from a new GetShareData on each bind, decides three
 * things: the action image, whether the shelf button shows and whether an earnings text appears. A
 * tap on the shelf button passes the product's SPU id to the registered Callback.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.SelectedRexiaoModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class SelectedFragmentAdapter extends MineBaseAdapter<SelectedRexiaoModel.PlatformGoodsVoListBean> {
    private Callback callback;
    public void setCallback(Callback callback){
        this.callback=callback;
    }
    private Context context;
    public SelectedFragmentAdapter(Context context, List<SelectedRexiaoModel.PlatformGoodsVoListBean> list, int resId) {
        super(context, list, resId);
        this.context=context;
    }
    @Override
    protected void bindData(ViewHolder holder, SelectedRexiaoModel.PlatformGoodsVoListBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView share_btn = (ImageView) holder.getView(R.id.share_btn);
        ImageView shangjia_btn = (ImageView) holder.getView(R.id.shangjia_btn);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView shou = (TextView) holder.getView(R.id.shou);
        TextView money_two = (TextView) holder.getView(R.id.money_two);

        title.setText(item.getGoodsName());
        // 14 is the corner radius handed to ImageUtils.
        ImageUtils.loadRadioImage(context,item.getListPicUrl(),img,14);
        // The price is shown as given, with no currency symbol added here.
        money.setText(item.getActPrice());
        // Example: a soldNum of 8 shows "已售8件".
        shou.setText("已售"+item.getSoldNum()+"件");

        // A new GetShareData is built and read on every bind, so the current stored role is used
        // each time.
        GetShareData getShareData = new GetShareData(context);
        String appRoleId = getShareData.read().getAppRoleId();
        // Roles "20" and "30" show the share image, the shelf button and an earnings text, for
        // example an earnMoney of "3.5" shows "/赚¥3.5". Role "10" and an empty role show the buy
        // image, hide the button and clear the text. Any other non-empty role leaves all three
        // views as they were.
        if (!android.text.TextUtils.isEmpty(appRoleId)){
            if (appRoleId.equals("20")){
                share_btn.setImageResource(R.drawable.fenxiang_btn);
                shangjia_btn.setVisibility(View.VISIBLE);
                money_two.setText("/赚¥"+item.getEarnMoney());
            }else if (appRoleId.equals("30")){
                share_btn.setImageResource(R.drawable.fenxiang_btn);
                shangjia_btn.setVisibility(View.VISIBLE);
                money_two.setText("/赚¥"+item.getEarnMoney());
            }else if (appRoleId.equals("10")){
                share_btn.setImageResource(R.drawable.user_buy);
                shangjia_btn.setVisibility(View.GONE);
                money_two.setText("");
            }
        }else {
            share_btn.setImageResource(R.drawable.user_buy);
            shangjia_btn.setVisibility(View.GONE);
            money_two.setText("");
        }
        // Set on every row. A button hidden with GONE cannot be tapped, so only roles "20" and
        // "30" can reach the callback, which must be set first.
        shangjia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.goAdd(item.getGoodsSpuId());
            }
        });


    }

    /**
     * Receives the SPU id of the product whose shelf button was tapped.
     */
    public interface Callback{
        void goAdd(String goodsSpuId);
    }

}
