/*
 * Fills shop-goods rows with the product name, main picture, sold count, actual price and marked
 * price, with the marked price drawn struck through.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class ShopGoodsAdapter extends MineBaseAdapter<ShopModel.UserShopGoodsVoListBean> {

    private Context context;
    public ShopGoodsAdapter(Context context, List<ShopModel.UserShopGoodsVoListBean> data, int layoutResId) {
        super (context,data,layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(MineBaseAdapter.ViewHolder holder, ShopModel.UserShopGoodsVoListBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView shou = (TextView) holder.getView(R.id.shou);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView money_two = (TextView) holder.getView(R.id.money_two);
        ImageView view = (ImageView) holder.getView(R.id.img_btn);

        title.setText(item.getGoodsSpuName());
        ImageUtils.loadNormalImage(context,item.getMainPic(),img);
        // The sold count from the bean is placed inside a fixed sold-items label.
        shou.setText("已售出"+item.getSoldNum()+"件");
        money.setText("¥"+item.getActPrice());
        money_two.setText("¥"+item.getMarkPrice());
        // setFlags replaces every paint flag with strike-through plus anti-alias, so the marked
        // price is crossed out and any other flags on that paint are dropped; because this runs on
        // every bind, a recycled row looks the same each time.
        money_two.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
