package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CommodityListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

/**
 * Grid of the seller's goods on sale for a coupon: picture, name, price, stock and a check mark
 * for the goods picked (the bean's check flag, set by the screen).
 */
public class CouponCommodityAdapter extends MineBaseAdapter<CommodityListModel.GoodsSpuTabVoListBean> {

    private Context context;

    public CouponCommodityAdapter(Context context) {
        super(context, null, R.layout.item_commodity_check);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, CommodityListModel.GoodsSpuTabVoListBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView check_img = (ImageView) holder.getView(R.id.check_img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView kucun = (TextView) holder.getView(R.id.kucun);
        ImageUtils.loadNormalImage(context, item.getListPicUrl(), img);
        title.setText(item.getGoodsSpuName());
        money.setText("¥" + item.getActPrice());
        kucun.setText("库存" + item.getStock());
        if (item.isCheck()) {
            check_img.setImageResource(R.drawable.select_blue_yes);
        } else {
            check_img.setImageResource(R.drawable.select_blue_no);
        }
    }
}
