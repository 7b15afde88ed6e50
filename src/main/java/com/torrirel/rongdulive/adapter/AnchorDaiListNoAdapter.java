/*
 * Lists goods rows with number, name, price, stock and picture. Each row has one button that
 * toggles the row's goods id in a selection list. After every toggle the whole list goes to
 * CallBack.goShangjia, so the receiver always sees the current set of chosen ids. The button image
 * stays the same whatever the row's state.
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

public class AnchorDaiListNoAdapter extends BaseAdapter {
    private Context context;
    List<AnchorDaiModel.GoodsSpuTabVoListBean> data_list;
    /**
     * Holds each chosen id at most once, because a tap removes an id that is present and adds one
     * that is absent.
     */
    private List<String> list = new ArrayList<>();
    private CallBack jiaListener;  //加的监听

    public AnchorDaiListNoAdapter(Context context) {
        this.context = context;
        this.data_list = new ArrayList<>();
    }


    /**
     * Set this before any tap. The click handler calls jiaListener with no null check.
     */
    public void setItemOnClickListener(CallBack listener){
        jiaListener=listener;
    }

    /**
     * Replaces all rows; newItems must be non-null. The id list is kept.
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

        final  AnchorDaiModel.GoodsSpuTabVoListBean item = data_list.get(i);
        holder.title.setText(item.getGoodsSpuName());
        holder.money.setText("¥"+item.getActPrice());
        holder.kucun.setText("库存"+item.getStock());
        // One-based: row 0 shows 1.
        holder.number.setText(String.valueOf(i+1));
        ImageUtils.loadRadioImage(context,item.getListPicUrl(),holder.img,10);
        // The same icon is set for selected and unselected rows, so a row does not show whether
        // its id is in the list.
        holder.xiajia_btn.setImageResource(R.drawable.shangjia_dan);
        holder.xiajia_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsSpuId = item.getGoodsSpuId();
                // Toggle example: tapping A gives [A], then B gives [A, B], then A again gives
                // [B]. remove(Object) takes out the matching string by equals.
                if (list.contains(goodsSpuId)){
                    list.remove(goodsSpuId);
                }else {
                    list.add(goodsSpuId);
                }
                jiaListener.goShangjia(list);
            }
        });

        return view;
    }

    class ViewHolder
    {   ImageView xiajia_btn,img;
        TextView number,kucun,money,title;
    }

    /**
     * Receives the adapter's own list, not a copy, after every toggle.
     */
    public interface CallBack{
        void goShangjia(List<String> list);
    }

}
