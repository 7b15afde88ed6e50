/*
 * Binds an anchor's shop goods into rows of the MineBaseAdapter base class, showing name, activity
 * price, earnings, sales count and main picture. Delete and share taps are not acted on here. They
 * are forwarded through the Callback interface together with the goods SPU id. Both listeners call
 * callback directly, so setCallback has to be called before any row's button is tapped.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class AnchorShopAdapter extends MineBaseAdapter<ShopModel.UserShopGoodsVoListBean> {
    private Context context;

    public void setCallback(AnchorShopAdapter.Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    public AnchorShopAdapter(Context context, List<ShopModel.UserShopGoodsVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }
    /**
     * Overrides the base adapter's bind hook to fill one row from item. The price text ends with a
     * slash so that money and money_two read as price / earnings: an activity price of 99.0 shows
     * "¥99.0/" followed by the earning string.
     */
    @Override
    protected void bindData(ViewHolder holder, ShopModel.UserShopGoodsVoListBean item) {
        TextView title = ((TextView) holder.getView(R.id.title));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView money_two = ((TextView) holder.getView(R.id.money_two));
        TextView xiao = ((TextView) holder.getView(R.id.xiao));
        ImageView delete = ((ImageView) holder.getView(R.id.delete));
        TextView share_buy = ((TextView) holder.getView(R.id.share_buy));
        ImageView img = ((ImageView) holder.getView(R.id.img));
        title.setText(item.getGoodsSpuName());
        money.setText("¥"+item.getActPrice()+"/");
        money_two.setText(item.getEarnMoney());
        xiao.setText("销量"+item.getSoldNum());
        ImageUtils.loadNormalImage(context,item.getMainPic(),img);
        // The listener captures item, so a tap reports the goods bound to this row at that time.
        // The numeric SPU id is turned into text with String.valueOf before it is passed on.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.goDelete(String.valueOf(item.getGoodsSpuId()));
            }
        });
        share_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.goShare(item.getMainPic(),item.getGoodsSpuName(),item.getActPrice(),String.valueOf(item.getGoodsSpuId()));
            }
        });
    }

    /**
     * Implemented by the owner of the list. goDelete receives the goods SPU id as a string.
     * goShare receives the main picture URL, the goods name, the activity price as a double and
     * the id.
     */
    public interface Callback{
        void goDelete(String goDelete);
        void goShare(String picUrl, String goodsSpuName, double actPrice, String goodsSpuId);
    }
}
