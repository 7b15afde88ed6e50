/*
 * Binds coupon rows through MineBaseAdapter with the amount, the minimum-spend line, the coverage
 * text, the validity time and the shop name. It attaches no click handling.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CouponModel;

import java.util.ArrayList;
import java.util.List;

public class MineCouponListshixiaoAdapter extends MineBaseAdapter<CouponModel.CouponUserVoListBean> {

    private CallBack jiaListener;

    private Context context;

    private List<String> list = new ArrayList<>();

    public MineCouponListshixiaoAdapter(Context context, List<CouponModel.CouponUserVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    public interface CallBack {
        void goXiajia(List<String> list);
    }


    @Override
    protected void bindData(ViewHolder holder, CouponModel.CouponUserVoListBean item) {
        TextView manjian = (TextView) holder.getView(R.id.manjian);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView bufen = (TextView) holder.getView(R.id.bufen);
        TextView shop_name = (TextView) holder.getView(R.id.shop_name);
        TextView date = (TextView) holder.getView(R.id.date);
        money.setText(item.getPrice());
        // Puts the full price between the two fixed Chinese fragments, so a full price of 100
        // reads "满100元使用".
        manjian.setText("满" + item.getFullPrice() + "元使用");
        // Must not be null, because equals is called on it. "1" gives the all-goods text, "2" the
        // some-goods text, and anything else an empty string.
        String couponType = item.getCouponType();
        if (couponType.equals("1")) {
            bufen.setText("全部商品可用");
        } else if (couponType.equals("2")) {
            bufen.setText("部分商品可用");
        } else {
            bufen.setText("");
        }
        // Shows the effective time exactly as the model returns it, without formatting.
        date.setText(item.getEffectiveTime());
        shop_name.setText(item.getShopName());

    }
}
