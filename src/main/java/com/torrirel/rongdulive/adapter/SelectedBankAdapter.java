/*
 * Shows a single-choice list of bank accounts by bank name, each with a tick image, reusing the
 * item_add_commodity_fenlei row layout. The chosen row is kept as a list index in checked. getView
 * ticks only the row whose position equals it. Because checked starts at 0, the first account is
 * ticked before any choice is made. setChecked only stores the index, so the caller has to call
 * notifyDataSetChanged for the change to show.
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
import com.torrirel.rongdulive.model.MyBankListModel;

import java.util.ArrayList;
import java.util.List;

public class SelectedBankAdapter extends BaseAdapter {

    private Context context;
    private List<MyBankListModel.UserBaseBankAccountVoListBean> list;
    /**
     * 0 ticks the first row by default. When the list is empty, no row matches.
     */
    private int checked = 0;
    public SelectedBankAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * newItems must not be null. checked is not reset, so after a replace the same position stays
     * ticked, for example the first account of the new list when checked is 0.
     */
    public void updateRes(List<MyBankListModel.UserBaseBankAccountVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<MyBankListModel.UserBaseBankAccountVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Takes effect on the next notifyDataSetChanged, not at once.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // The list is set in the constructor and never replaced, so it is never null here.
        return list.size();
    }

    @Override
    public MyBankListModel.UserBaseBankAccountVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_commodity_fenlei, null);
            viewHolder = new ViewHolder();
            viewHolder.selectDispatchUnitCheck = (ImageView) view.findViewById(R.id.img);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MyBankListModel.UserBaseBankAccountVoListBean bankAccount = list.get(i);
        viewHolder.name.setText(bankAccount.getBankName());
        // Both branches always set an image, so recycled rows never keep a stale tick.
        if (checked==i){
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
        }else {
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
        }
        return view;
    }

    class ViewHolder {
        ImageView selectDispatchUnitCheck;
        TextView name;
    }
}
