/*
 * Lists the shop owner's goods with sales, stock and a set of action buttons, built on
 * MineBaseAdapter. Each row shows one of two button groups, chosen by the goods' status string.
 * Every button forwards the goods SPU id to a checkOnClickListener; share also passes picture,
 * name and price. That single listener, set through setItemOnClickListener, serves all rows, so it
 * must be set before any button is tapped.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CommodityListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class CommodityListAdapter extends MineBaseAdapter<CommodityListModel.GoodsSpuTabVoListBean> {
    private Context context;

    public void setItemOnClickListener(checkOnClickListener itemOnClickListener) {
        this.checkOnClickListener = itemOnClickListener;
    }

    /**
     * Each click handler reads this field when it runs, so replacing the listener later also
     * affects rows that are already bound.
     */
    private checkOnClickListener checkOnClickListener;

    public CommodityListAdapter(Context context, List<CommodityListModel.GoodsSpuTabVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    /**
     * Binds the texts, image, button group visibility and five click handlers for one goods item.
     */
    @Override
    protected void bindData(ViewHolder holder, CommodityListModel.GoodsSpuTabVoListBean item) {
        TextView title = ((TextView) holder.getView(R.id.title));
        ImageView img = ((ImageView) holder.getView(R.id.img));
        TextView money = ((TextView) holder.getView(R.id.money));
        TextView xiao = ((TextView) holder.getView(R.id.xiao));
        TextView kucun = ((TextView) holder.getView(R.id.kucun));
        TextView share = ((TextView) holder.getView(R.id.share));
        TextView bianji = ((TextView) holder.getView(R.id.bianji));
        TextView xiajia = ((TextView) holder.getView(R.id.xiajia));
        TextView shangjia = ((TextView) holder.getView(R.id.shangjia));
        TextView shanchu = ((TextView) holder.getView(R.id.shanchu));
        RelativeLayout re_shang = ((RelativeLayout) holder.getView(R.id.re_shang));
        RelativeLayout re_xia = ((RelativeLayout) holder.getView(R.id.re_xia));
        title.setText(item.getGoodsSpuName());
        ImageUtils.loadNormalImage(context,item.getListPicUrl(),img);
        money.setText("¥"+item.getActPrice());
        xiao.setText("销量:"+item.getSoldNum());
        kucun.setText("库存:"+item.getStock());
        // Status "1" shows re_xia and hides re_shang, and "2" does the reverse. Any other value
        // leaves both groups as they were, which on a recycled row means the previous item's
        // state. getStatus must not return null, since equals is called on it.
        if (item.getStatus().equals("1")){
            re_xia.setVisibility(View.VISIBLE);
            re_shang.setVisibility(View.GONE);
        }else if (item.getStatus().equals("2")){
            re_xia.setVisibility(View.GONE);
            re_shang.setVisibility(View.VISIBLE);
        }
        // Handlers are replaced on every bind and capture item, so a tap acts on the goods
        // currently shown in this row.
        shangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goShang(item.getGoodsSpuId());
            }
        });
        xiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goXia(item.getGoodsSpuId());
            }
        });
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goDelete(item.getGoodsSpuId());
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goUpdate(item.getGoodsSpuId());
            }
        });
        // Share sends the list picture URL, the name, the price as the String the model returns,
        // and the id.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goShare(item.getListPicUrl(),item.getGoodsSpuName(),item.getActPrice(),item.getGoodsSpuId());
            }
        });
    }

    /**
     * Contract for the row buttons. Every method receives goodsSpuId exactly as the model holds
     * it, as a String.
     */
    public interface checkOnClickListener{
        void goShang(String goodsSpuId);
        void goXia(String goodsSpuId);
        void goDelete(String goodsSpuId);
        void goUpdate(String goodsSpuId);
        void goShare(String image,String goodsName,String money,String goodsSpuId);
    }
}
