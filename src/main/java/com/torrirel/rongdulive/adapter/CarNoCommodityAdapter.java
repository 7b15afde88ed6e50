/*
 * Shows platform goods rows with picture, name, price and buyer count, using a plain BaseAdapter
 * with a view holder kept in each row's tag. The adapter owns its list: updateRes replaces the
 * contents, addRes appends more items, and each then calls notifyDataSetChanged so the view
 * redraws. getCount, getItem and getView all read that same list, so positions refer to its
 * current contents.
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
import com.torrirel.rongdulive.model.SelectedRexiaoModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CarNoCommodityAdapter extends BaseAdapter {
    /**
     * Created at construction and never reassigned, so the null checks in updateRes and addRes
     * always pass. It receives copies of the caller's elements through addAll and is never the
     * caller's list object.
     */
    private List<SelectedRexiaoModel.PlatformGoodsVoListBean> list = new ArrayList<>();
    private Context context;

    public CarNoCommodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing before addAll means an empty newItems empties the adapter. Only the elements of
     * newItems are kept, not the list itself.
     */
    public void updateRes(List<SelectedRexiaoModel.PlatformGoodsVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<SelectedRexiaoModel.PlatformGoodsVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SelectedRexiaoModel.PlatformGoodsVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates item_car_no_shop only when no recycled view is offered. Otherwise it reuses the
     * holder stored in the view's tag, so findViewById runs once per created row, not once per
     * bind.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_car_no_shop, null);
            holder = new ViewHolder();
            holder.img = ((ImageView) view.findViewById(R.id.img));
            holder.money = ((TextView) view.findViewById(R.id.money));
            holder.title = ((TextView) view.findViewById(R.id.title));
            holder.person_total = ((TextView) view.findViewById(R.id.person_total));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SelectedRexiaoModel.PlatformGoodsVoListBean bean = list.get(i);
        holder.title.setText(bean.getGoodsName());
        ImageUtils.loadNormalImage(context,bean.getMainPic(),holder.img);
        holder.money.setText("¥"+bean.getActPrice());
        // Shows the sold count followed by "people paid", e.g. a count of 12 becomes "12人付款".
        holder.person_total.setText(bean.getSoldNum()+"人付款");
        return view;
    }
    class ViewHolder {
        ImageView img;
        TextView title;
        TextView money;
        TextView person_total;
    }
}
