/*
 * Lists the coupons a user can apply while filling an order, showing value, minimum spend, scope,
 * shop and validity, on top of MineBaseAdapter. Tapping a row's shiyong image hands that coupon's
 * user id and price to the CallBack set through setItemOnClickListener. The handler calls
 * jiaListener directly, so the callback must be set before any tap.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FillOrderModel;

import java.util.ArrayList;
import java.util.List;

public class CouponUseAdapter extends MineBaseAdapter<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> {
    private CallBack jiaListener;

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    private List<String> list;
    private Context context;

    public CouponUseAdapter(Context context, List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        list = new ArrayList<>();
        this.context = context;
    }


    /**
     * Scope comes from getCouponType here: "1" means all goods, "2" means some goods, and anything
     * else is blank. getCouponType must not return null. A full price of 30 shows "满30元使用".
     */
    @Override
    protected void bindData(ViewHolder holder, FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean item) {
        TextView manjian = ((TextView) holder.getView(R.id.manjian));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView bufen = ((TextView) holder.getView(R.id.bufen));
        TextView shop_name = ((TextView) holder.getView(R.id.shop_name));
        TextView date = ((TextView) holder.getView(R.id.date));
        ImageView shiyong = ((ImageView) holder.getView(R.id.shiyong));
        money.setText(item.getPrice());
        manjian.setText("满"+item.getFullPrice()+"元使用");
        String couponType = item.getCouponType();
        if (couponType.equals("1")){
            bufen.setText("全部商品可用");
        }else if (couponType.equals("2")){
            bufen.setText("部分商品可用");
        }else {
            bufen.setText("");
        }

        // The effective time is shown as is, without the 有效期 prefix that the coupon list adapters
        // add.
        date.setText(item.getEffectiveTime());
        shop_name.setText(item.getShopName());
        // The handler is replaced on every bind, captures item and reads jiaListener when tapped.
        // The id and price sent therefore belong to the coupon currently bound to this row, passed
        // as the model's strings.
        shiyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiaListener.goSelected(item.getCouponUserId(),item.getPrice());
            }
        });
    }

    /**
     * Selection contract. goSelected receives the coupon-user id and the coupon price exactly as
     * the model returns them.
     */
    public interface CallBack{
        void goSelected(String couponUserId,String price);
        void goPerson(String person);
    }
}
