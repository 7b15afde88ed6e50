/*
 * Lists goods rows with a one-based number, name, price, stock and picture, and forwards two
 * per-row actions to a CallBack. Tapping one button sends the row's bean to goJiang. Tapping the
 * other appends the row's goods id to a list kept for the adapter's lifetime and hands that whole
 * list to goXiajia.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.AnchorDaiModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorDaiListAdapter extends BaseAdapter {
    private Context context;
    List<AnchorDaiModel.GoodsSpuTabVoListBean> data_list;
    /**
     * Grows by one id per tap on any row's xiajia button and is never cleared here. Taps on row A,
     * then row B, then A again give [A, B, A]. The same instance is passed to the listener each
     * time.
     */
    private List<String> list = new ArrayList<>();

    private CallBack jiaListener;  //加的监听

    public AnchorDaiListAdapter(Context context) {
        this.context = context;
        this.data_list = new ArrayList<>();
    }

    /**
     * Clears and refills the rows; newItems must not be null. The collected id list is left
     * untouched.
     */
    public void updateRes(List<AnchorDaiModel.GoodsSpuTabVoListBean> newItems) {
        if (data_list != null) {
            data_list.clear();
            data_list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data_list.size();
    }

    @Override
    public AnchorDaiModel.GoodsSpuTabVoListBean getItem(int i) {
        return data_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (null==view){
            view= LayoutInflater.from(context).inflate(R.layout.item_anchor_dai_list, null);
            holder=new ViewHolder();
            holder.jiang_btn=(ImageView)view.findViewById(R.id.jiang_btn);
            holder.xiajia_btn=(ImageView)view.findViewById(R.id.xiajia_btn);
            holder.img=(ImageView)view.findViewById(R.id.img);
            holder.number=(TextView) view.findViewById(R.id.number);
            holder.kucun=(TextView) view.findViewById(R.id.kucun);
            holder.money=(TextView)view.findViewById(R.id.money);
            holder.title=(TextView)view.findViewById(R.id.title);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }

        final AnchorDaiModel.GoodsSpuTabVoListBean item = data_list.get(i);
        holder.title.setText(item.getGoodsSpuName());
        holder.money.setText("¥"+item.getActPrice());
        holder.kucun.setText("库存"+item.getStock());
        // Position plus one, so the first row reads 1.
        holder.number.setText(String.valueOf(i+1));
        ImageUtils.loadRadioImage(context,item.getListPicUrl(),holder.img,10);
        // Both button images are reset on every bind, so a reused row shows the same icons as a
        // new one.
        holder.jiang_btn.setImageResource(R.drawable.jiang);
        holder.xiajia_btn.setImageResource(R.drawable.xiajia_img_dan);

        // Reads the id at tap time from the bean captured for this row. The id is added even if
        // already present, then the full accumulated list is reported.
        holder.xiajia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsSpuId = item.getGoodsSpuId();
                list.add(goodsSpuId);
                jiaListener.goXiajia(list);

            }
        });
        holder.jiang_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiaListener.goJiang(item);
            }
        });
        return view;
    }

    class ViewHolder
    {   ImageView jiang_btn,xiajia_btn,img;
        TextView number,kucun,money,title;
    }

    /**
     * Must be called before any button is tapped, because both click handlers call jiaListener
     * without checking for null.
     */
    public void setItemOnClickListener(CallBack listener){
        jiaListener=listener;
    }
    /**
     * goXiajia gets the adapter's own id list rather than a copy, so any changes the receiver
     * makes to it carry into later taps.
     */
    public interface CallBack{
        void goXiajia(List<String> list);
        void goJiang(AnchorDaiModel.GoodsSpuTabVoListBean item);
    }
}
