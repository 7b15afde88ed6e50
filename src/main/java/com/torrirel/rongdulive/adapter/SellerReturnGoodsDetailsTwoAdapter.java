/*
 * Fills one row of the nested returned-goods list with the item's picture, product name, SKU text,
 * quantity and actual price. The data list and row layout go to MineBaseAdapter, and bindData
 * fills one row's views from one item given with its holder.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerDetailsModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class SellerReturnGoodsDetailsTwoAdapter extends MineBaseAdapter<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> {

    /**
     * Kept for the image loading in bindData.
     */
    private Context context;
    public SellerReturnGoodsDetailsTwoAdapter(Context context, List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> data, int layoutResId) {
        super (context,data,layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(MineBaseAdapter.ViewHolder holder, CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView color_text = (TextView) holder.getView(R.id.color_text);
        TextView number_text = (TextView) holder.getView(R.id.number_text);
        TextView money = (TextView) holder.getView(R.id.money);
        // The picture is loaded from the item's small-picture URL through ImageUtils with the
        // stored context; count and price appear exactly as the bean returns them, after a
        // quantity label and a currency sign.
        ImageUtils.loadNormalImage(context,item.getSmallPicUrl(),img);
        title.setText(item.getGoodsSpuName());
        color_text.setText(item.getSkuValueStr());
        number_text.setText("数量: "+item.getGoodsCount());
        money.setText("¥"+item.getActPrice());
    }
}
