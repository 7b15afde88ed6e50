/*
 * Fills one bought goods line from an order's PayUserGoodsInfoBean: picture, name, spec, count and
 * price. Order rows build a new instance on every bind, and the only state it keeps is the
 * context.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

/**
 * One bought goods line inside an order row or an order details screen: picture, name, spec,
 * price and count.
 */
public class UserOrderListTwoAdapter extends MineBaseAdapter<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> {

    private Context context;

    public UserOrderListTwoAdapter(Context context, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView color_text = (TextView) holder.getView(R.id.color_text);
        TextView number_text = (TextView) holder.getView(R.id.number_text);
        TextView money = (TextView) holder.getView(R.id.money);
        // The picture is loaded through ImageUtils with the context given at construction into
        // this line's ImageView.
        ImageUtils.loadNormalImage(context, item.getSmallPicUrl(), img);
        title.setText(item.getGoodsSpuName());
        color_text.setText(item.getSkuValueStr());
        // Count and price are joined as text; for example, count 3 and price 5 give "数量: 3" and
        // "¥5".
        number_text.setText("数量: " + item.getGoodsCount());
        money.setText("¥" + item.getActPrice());
    }
}
