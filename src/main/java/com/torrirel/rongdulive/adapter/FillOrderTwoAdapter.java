/*
 * Binds one goods line of an order confirmation into a row: product image, name, SKU value,
 * quantity, price and three warning labels. MineBaseAdapter hands bindData the item and a holder
 * from which the row's views are fetched by id. Each of the item's three flag strings drives one
 * label: "1" shows its warning, and any other value empties that label.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FillOrderModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class FillOrderTwoAdapter extends MineBaseAdapter<FillOrderModel.OrderConfirmVoListBean.OrderConfirmGoodsVoListBean> {
    /**
     * Kept for ImageUtils.loadNormalImage, which takes a Context to load the picture into the row.
     */
    private Context context;

    public FillOrderTwoAdapter(Context context, List<FillOrderModel.OrderConfirmVoListBean.OrderConfirmGoodsVoListBean> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, FillOrderModel.OrderConfirmVoListBean.OrderConfirmGoodsVoListBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView color_text = (TextView) holder.getView(R.id.color_text);
        TextView number_text = (TextView) holder.getView(R.id.number_text);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView status1 = (TextView) holder.getView(R.id.status1);
        TextView status2 = (TextView) holder.getView(R.id.status2);
        TextView status3 = (TextView) holder.getView(R.id.status3);

        ImageUtils.loadNormalImage(context, item.getMainPicUrl(), img);
        title.setText(item.getGoodsSpuName());
        color_text.setText(item.getSkuValue());
        number_text.setText("数量: " + item.getGoodsCount());

        // Price is the yuan sign joined with whatever getActPrice returns, so a price of 19.9
        // shows as "¥19.9".
        money.setText("¥"+item.getActPrice());
        String isOutAddress = item.getIsOutAddress();
        String isOutCount = item.getIsOutCount();
        String isOutStock = item.getIsOutStock();
        if(isOutAddress.equals("1")){
            status1.setText("此商品超出配送范围");
        }else{
            // Empty text rather than leaving the label alone, so a warning written by an earlier
            // bind of the same view does not remain.
            status1.setText("");
        }
        if(isOutCount.equals("1")){
            status2.setText("此商品超出限购数量");
        }else{
            status2.setText("");

        }
        if(isOutStock.equals("1")){
            status3.setText("此商品超出库存");

        }else{
            status3.setText("");

        }
    }
}
