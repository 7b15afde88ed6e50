/*
 * Fills each shop goods row with name, price, stock and picture on top of MineBaseAdapter. It
 * attaches no click handling.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class CommodityFragmentAdapter extends MineBaseAdapter<ShopModel.UserShopGoodsVoListBean> {
    private Context context;
    public CommodityFragmentAdapter(Context context, List<ShopModel.UserShopGoodsVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }
    /**
     * The price is shown as ¥ plus the activity price, and stock as 库存 ("stock") plus the count,
     * e.g. "库存5". The picture is loaded through ImageUtils.loadRadioImage with 10 as the last
     * argument.
     */
    @Override
    protected void bindData(com.torrirel.rongdulive.adapter.MineBaseAdapter.ViewHolder holder,
                            ShopModel.UserShopGoodsVoListBean item) {
        TextView title = ((TextView) holder.getView(R.id.title));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView kucun = ((TextView) holder.getView(R.id.kucun));
        ImageView img = ((ImageView) holder.getView(R.id.img));
        ImageView view = ((ImageView) holder.getView(R.id.che_btn));
        title.setText(item.getGoodsSpuName());
        money.setText("¥"+item.getActPrice());
        kucun.setText("库存"+item.getStock());
        ImageUtils.loadRadioImage(context,item.getMainPic(),img,10);
    }
}
