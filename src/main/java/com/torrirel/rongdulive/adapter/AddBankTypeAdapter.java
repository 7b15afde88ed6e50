/*
 * Shows bank names as a single-choice list in which one row carries the selected icon. Data enters
 * through updateRes, which replaces the rows, or addRes, which appends to them, and both refresh
 * at once. The marked row is the index in checked, which setChecked moves without a refresh.
 * getView reuses row views through a holder kept in the view's tag.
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
import com.torrirel.rongdulive.model.BankListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡类型
 */
public class AddBankTypeAdapter extends BaseAdapter {
    private Context context;
    private List<BankListModel.BankVoListBean> list;
    /**
     * Starts at 0, so the first row shows as selected until setChecked is called. A negative or
     * too-large index marks no row.
     */
    private  int checked=0;

    public AddBankTypeAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }
    /**
     * Replaces the whole list. The list is created in the constructor and never reassigned, so the
     * null guard always passes. newItems itself must not be null, or addAll throws.
     */
    public void updateRes(List<BankListModel.BankVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without removing duplicates. newItems must not be null.
     */
    public void addRes(List<BankListModel.BankVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }}

    /**
     * Does not call notifyDataSetChanged, so the icons change only after the caller refreshes the
     * list or the rows are redrawn.
     */
    public void setChecked(int position) {
        checked=position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BankListModel.BankVoListBean getItem(int i) {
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
        BankListModel.BankVoListBean bank = list.get(i);
        holder.name.setText(bank.getBankName());

        // Both icon branches are needed because a recycled view still shows the icon of the row it
        // held before.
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
