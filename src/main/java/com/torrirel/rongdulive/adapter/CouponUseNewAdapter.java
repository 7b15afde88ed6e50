package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FillOrderModel;

/**
 * Coupons offered for an order: amount, minimum spend, name, shop and validity, with a check
 * mark on the coupon the user has picked (the bean's checked flag, set by the screen).
 */
public class CouponUseNewAdapter extends MineBaseAdapter<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> {

    public CouponUseNewAdapter(Context context) {
        super(context, null, R.layout.item_coupon_use);
    }

    @Override
    protected void bindData(ViewHolder holder, FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean item) {
        TextView money = (TextView) holder.getView(R.id.money);
        TextView manjian = (TextView) holder.getView(R.id.manjian);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView shop_name = (TextView) holder.getView(R.id.shop_name);
        TextView date = (TextView) holder.getView(R.id.date);
        ImageView check_img = (ImageView) holder.getView(R.id.check_img);
        money.setText(item.getPrice());
        manjian.setText("满" + item.getFullPrice() + "元使用");
        name.setText(item.getName());
        shop_name.setText(item.getShopName());
        date.setText("有效期: " + item.getEffectiveTime());
        if (item.isChecked()) {
            check_img.setImageResource(R.drawable.selected_yes);
        } else {
            check_img.setImageResource(R.drawable.selected_no);
        }
    }
}
