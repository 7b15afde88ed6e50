/*
 * Lists logistics companies and marks one as chosen: the row at the checked position gets the
 * selected icon and every other row gets the unselected one. updateRes replaces the list and
 * addRes appends to it, and both trigger a redraw; setChecked only stores the position.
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
import com.torrirel.rongdulive.model.ShipperModel;

import java.util.ArrayList;
import java.util.List;

public class ShipperAdapter extends BaseAdapter {
    private List<ShipperModel.LogisticsVoListBean> list;
    private Context context;
    /**
     * Holds a row position, not an item id; it starts at 0, so the first company shows as
     * selected, and a value outside 0 to count-1 leaves every row unselected.
     */
    private int checked = 0;

    public ShipperAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void updateRes(List<ShipperModel.LogisticsVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }
    /**
     * Appends, so repeated calls add up; an item already listed is added again.
     */
    public void addRes(List<ShipperModel.LogisticsVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

     /**
      * Does not call notifyDataSetChanged, so the icons change only on the next redraw, which
      * updateRes, addRes or the caller must trigger.
      */
     public void setChecked(int i){
         this.checked  = i;
     }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ShipperModel.LogisticsVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_commodity_fenlei, null);
            holder = new ViewHolder();
            holder.selectDispatchUnitCheck = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ShipperModel.LogisticsVoListBean logistics = list.get(i);
        holder.name.setText(logistics.getLogisticsName());
        // Compares the row position with checked, so after updateRes the same position stays
        // marked even if a different company now sits there.
        if (checked == i){
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
        }else {
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView selectDispatchUnitCheck;
        TextView name;
    }
}
