/*
 * Shows a category list in which one row is marked as selected by colouring its indicator view,
 * background and text. The data sits in the adapter's own list, replaced by updateRes or extended
 * by addRes, and each of these calls notifyDataSetChanged. The selection is only an index kept in
 * checked. setChecked stores it without refreshing, so the caller must trigger a redraw for the
 * highlight to move.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryModel.CategoryVoListBean> list;
    /**
     * Position of the highlighted row. It starts at 0, so the first category is highlighted by
     * default. A value outside 0 to count-1 highlights no row.
     */
    private int checked = 0;

    public CategoryListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void updateRes(List<CategoryModel.CategoryVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<CategoryModel.CategoryVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old colours until
     * the next redraw.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CategoryModel.CategoryVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_category_list, null);
            holder = new ViewHolder();
            holder.liner = ((LinearLayout) view.findViewById(R.id.liner));
            holder.view = view.findViewById(R.id.view);
            holder.name = ((TextView) view.findViewById(R.id.text));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are recycled, so both branches below set all three colours. Dropping a setter from
        // either branch would let a reused row keep the previous row's state.
        CategoryModel.CategoryVoListBean category = list.get(i);
        holder.name.setText(category.getCategoryName());
        // With checked equal to 2, only position 2 gets the c_cea05a indicator and text colour and
        // the c_f6f7f8 background. Every other row is set to fff with c_999 text.
        if (checked == i) {
            //列表选中
            holder.view.setBackgroundResource(R.color.c_cea05a);
            holder.liner.setBackgroundResource(R.color.c_f6f7f8);
            holder.name.setTextColor(context.getResources().getColor(R.color.c_cea05a));

        } else {
            //列表未选中
            holder.view.setBackgroundResource(R.color.fff);
            holder.liner.setBackgroundResource(R.color.fff);
            holder.name.setTextColor(context.getResources().getColor(R.color.c_999));

        }

        return view;
    }

    class ViewHolder {
        LinearLayout liner;
        View view;
        TextView name;
    }
}
