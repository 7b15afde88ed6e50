/*
 * Renders coupon rows with remaining count, face value, minimum spend, scope, validity and shop
 * name, on MineBaseAdapter. The scope text depends on the coupon type string: "1" means all goods,
 * "2" means some goods, and any other value gives an empty string. bindData attaches no click
 * handling.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CouponListGongModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListWeiAdapter extends MineBaseAdapter<CouponListGongModel.CouponVoListBean> {
    private CallBack jiaListener;

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    private List<String> list;
    private Context context;

    public CouponListWeiAdapter(Context context, List<CouponListGongModel.CouponVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        list = new ArrayList<>();
        this.context = context;
    }


    /**
     * Each bind sets all six text views, so recycled rows show only the current coupon. A full
     * price of 200 becomes "满200元使用" ("usable on orders over 200 yuan"). getType must not return
     * null, since equals is called on it.
     */
    @Override
    protected void bindData(ViewHolder holder, CouponListGongModel.CouponVoListBean item) {
        TextView manjian = ((TextView) holder.getView(R.id.man_money));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView bufen = ((TextView) holder.getView(R.id.status));
        TextView shop_name = ((TextView) holder.getView(R.id.name));
        TextView date = ((TextView) holder.getView(R.id.time));
        TextView number = ((TextView) holder.getView(R.id.number));
        number.setText(item.getSurplusNum());
        money.setText(item.getPrice());
        manjian.setText("满"+item.getFullPrice()+"元使用");
        String couponType = item.getType();
        if (couponType.equals("1")){
            bufen.setText("全部商品可用");
        }else if (couponType.equals("2")){
            bufen.setText("部分商品可用");
        }else {
            // Blanking the text for unknown types keeps a reused row from showing an earlier
            // coupon's scope.
            bufen.setText("");
        }

        // The validity line is "有效期: " ("validity period") followed by the effective time string.
        date.setText("有效期: "+item.getEffectiveTime());
        shop_name.setText(item.getShopName());
    }

    /**
     * Callback taking a list of coupon ids. setItemOnClickListener stores it in jiaListener.
     */
    public interface CallBack{
        void goXiajia(List<String> couponIds);
    }
}
