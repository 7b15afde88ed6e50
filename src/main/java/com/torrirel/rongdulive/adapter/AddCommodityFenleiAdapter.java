/*
 * Presents goods categories as a single-choice list with a selected icon on one row. updateRes
 * replaces the rows and addRes appends to them, each triggering a refresh. checked holds the index
 * of the marked row, and setChecked only stores that index. getView inflates a row once and
 * afterwards reads its views back from the holder stored in the tag.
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
import com.torrirel.rongdulive.model.CommodityFenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加分类
 */
public class AddCommodityFenleiAdapter extends BaseAdapter {
    private Context context;
    private List<CommodityFenModel.CategoryListBean> list;
    /**
     * Defaults to 0, so row 0 looks selected before any choice is made. An index outside
     * 0..getCount()-1 selects nothing.
     */
    private  int checked=0;

    public AddCommodityFenleiAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }
    /**
     * Clears and refills the same list. newItems must be non-null, and the refresh happens
     * right away.
     */
    public void updateRes(List<CommodityFenModel.CategoryListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds to the end and keeps any rows already present, even if they repeat.
     */
    public void addRes(List<CommodityFenModel.CategoryListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }}

    /**
     * No refresh happens here. Call notifyDataSetChanged afterwards; after setChecked(3), for
     * example, that moves the icon to row 3.
     */
    public void setChecked(int position) {
        checked=position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CommodityFenModel.CategoryListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (null==view){
            view= LayoutInflater.from(context).inflate(R.layout.item_add_commodity_fenlei, null);
            holder=new ViewHolder();
            holder.selectDispatchUnitCheck=(ImageView)view.findViewById(R.id.img);;
            holder.name=(TextView) view.findViewById(R.id.name);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        CommodityFenModel.CategoryListBean category = list.get(i);
        holder.name.setText(category.getCategoryName());

        // Set on every bind, since a reused view otherwise keeps its previous icon.
        if (checked==i){
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
        }else {
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
        }


        return view;
    }



    class ViewHolder
    {
        ImageView selectDispatchUnitCheck;
        TextView name;

    }

}
