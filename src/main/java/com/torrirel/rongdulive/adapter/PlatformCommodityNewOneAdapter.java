package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.ImageUtils;

/**
 * Goods grid for the one recommended goods of a new live (platform or own goods tab): picture,
 * name, price, stock and a check mark from the bean's check flag (the screen keeps at most one).
 */
public class PlatformCommodityNewOneAdapter extends MineBaseAdapter<ShopModel.UserShopGoodsVoListBean> {

    private Context context;

    public PlatformCommodityNewOneAdapter(Context context) {
        super(context, null, R.layout.item_commodity_check);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, ShopModel.UserShopGoodsVoListBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView check_img = (ImageView) holder.getView(R.id.check_img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView kucun = (TextView) holder.getView(R.id.kucun);
        ImageUtils.loadNormalImage(context, item.getMainPic(), img);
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
