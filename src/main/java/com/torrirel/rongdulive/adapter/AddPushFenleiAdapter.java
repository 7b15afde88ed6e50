/*
 * Lists live categories for single selection, showing the selected icon beside the row whose index
 * equals checked. updateRes swaps in a new list and addRes extends it, both refreshing
 * immediately, while setChecked changes the index without a refresh. Rows are inflated from
 * item_add_push_fenlei and reused through a tag-held holder.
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
import com.torrirel.rongdulive.model.HomeTabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加分类
 */
public class AddPushFenleiAdapter extends BaseAdapter {
    private Context context;
    private List<HomeTabModel.LiveCategoryVoListBean> list;
    /**
     * Starts at -1, which matches no position, so every row shows the unselected icon until
     * setChecked is called.
     */
    private  int checked=-1;

    public AddPushFenleiAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }
    /**
     * Clears, then refills the one list created in the constructor. newItems must be non-null or
     * addAll throws.
     */
    public void updateRes(List<HomeTabModel.LiveCategoryVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<HomeTabModel.LiveCategoryVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }}

    /**
     * Call notifyDataSetChanged after this so the icons are redrawn.
     */
    public void setChecked(int position) {
        checked=position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeTabModel.LiveCategoryVoListBean getItem(int i) {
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
            view=LayoutInflater.from(context).inflate(R.layout.item_add_push_fenlei, null);
            holder=new ViewHolder();
            holder.selectDispatchUnitCheck=(ImageView)view.findViewById(R.id.img);;
            holder.name=(TextView) view.findViewById(R.id.name);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        HomeTabModel.LiveCategoryVoListBean liveCategoryVoListBean = list.get(i);
        holder.name.setText(liveCategoryVoListBean.getLiveCategoryName());

        // Each bind sets one icon or the other, so a recycled row never keeps a stale mark.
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
