/*
 * Fills one goods line of an after-sale row from a PayUserGoodsInfoBean. The picture is loaded
 * through ImageUtils and the texts are set directly. The only state it keeps is the context, and
 * the buyer and seller row adapters build a new instance of it on every bind.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

/**
 * One goods line of an after-sale row (buyer and seller lists): picture, name, spec, price and
 * count.
 */
public class UserCustomerTwoAdapter extends MineBaseAdapter<CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> {

    private Context context;

    public UserCustomerTwoAdapter(Context context, List<CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView color_text = (TextView) holder.getView(R.id.color_text);
        TextView number_text = (TextView) holder.getView(R.id.number_text);
        TextView money = (TextView) holder.getView(R.id.money);
        // The picture is loaded with the context given at construction into this line's ImageView.
        ImageUtils.loadNormalImage(context, item.getSmallPicUrl(), img);
        title.setText(item.getGoodsSpuName());
        color_text.setText(item.getSkuValueStr());
        // Count and price are joined as text; for example, count 2 and price 19.9 give "数量: 2" and
        // "¥19.9".
        number_text.setText("数量: " + item.getGoodsCount());
        money.setText("¥" + item.getActPrice());
    }
}
