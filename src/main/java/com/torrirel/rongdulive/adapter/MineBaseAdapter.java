package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows, inflates layoutResId for each and hands a ViewHolder
 * with the item to bindData. updateRes replaces the rows, addRes appends (paging).
 */
public abstract class MineBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    protected LayoutInflater inflater;
    protected int layoutResId;

    public MineBaseAdapter(Context context, List<T> list, int layoutResId) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : list;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
    }

    /**
     * Replaces all rows with data (null leaves the list empty).
     */
    public void updateRes(List<T> data) {
        if (data != list) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data after the rows already shown.
     */
    public void addRes(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, getItem(position));
        return convertView;
    }

    /**
     * Fills the row's views from item.
     */
    protected abstract void bindData(ViewHolder holder, T item);

    /**
     * One row: finds its child views by id once and keeps them.
     */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
