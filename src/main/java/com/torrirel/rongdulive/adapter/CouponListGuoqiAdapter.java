/*
 * Renders expired-list coupon rows with face value, minimum spend, scope, validity and the
 * coupon's own name, on top of MineBaseAdapter. Unlike the shop-name coupon rows, it shows no
 * remaining count. Type "1" reads as usable on all goods, "2" as usable on some goods, and
 * anything else as blank.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CouponListGongModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListGuoqiAdapter extends MineBaseAdapter<CouponListGongModel.CouponVoListBean> {
    private CallBack jiaListener;

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    private List<String> list;
    private Context context;

    public CouponListGuoqiAdapter(Context context, List<CouponListGongModel.CouponVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        list = new ArrayList<>();
        this.context = context;
    }


    /**
     * Every text view is set on each bind, so a recycled row carries nothing over. A full price of
     * 50 shows "满50元使用", and the validity line is "有效期: " followed by the effective time. getType
     * must not return null.
     */
    @Override
    protected void bindData(ViewHolder holder, CouponListGongModel.CouponVoListBean item) {
        TextView manjian = ((TextView) holder.getView(R.id.man_money));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView bufen = ((TextView) holder.getView(R.id.status));
        TextView name = ((TextView) holder.getView(R.id.name));
        TextView date = ((TextView) holder.getView(R.id.time));
        money.setText(item.getPrice());
        manjian.setText("满"+item.getFullPrice()+"元使用");
        String couponType = item.getType();
        if (couponType.equals("1")){
            bufen.setText("全部商品可用");
        }else if (couponType.equals("2")){
            bufen.setText("部分商品可用");
        }else {
            bufen.setText("");
        }

        date.setText("有效期: "+item.getEffectiveTime());
        // Uses the coupon's name from getName, not the shop name shown by the other coupon lists.
        name.setText(item.getName());

    }

    /**
     * Callback taking a list of coupon ids. setItemOnClickListener stores it in jiaListener.
     */
    public interface CallBack{
        void goXiajia(List<String> couponIds);
    }
}
