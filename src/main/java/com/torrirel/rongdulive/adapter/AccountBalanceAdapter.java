/*
 * Fills one row per balance-history bean. bindData looks up the title, money and date text views
 * in the given holder, then writes a fixed label before the order id, a yuan sign before the
 * amount, and the creation time. The list and layout id go straight to the base constructor.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.IncomeDetailsModel;

import java.util.List;

/**
 * 余额账单
 */
public class AccountBalanceAdapter extends MineBaseAdapter<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> {
    private Context context;
    public AccountBalanceAdapter(Context context, List<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context=context;
    }

    @Override
    protected void bindData(ViewHolder holder, IncomeDetailsModel.UserBaseAccountHistoryVoListBean item) {
        TextView title=(TextView) holder.getView(R.id.title);
        TextView money=(TextView) holder.getView(R.id.money);
        TextView date=(TextView) holder.getView(R.id.date);

        title.setText("订单编号: "+item.getOrderSonId());
        money.setText("¥"+item.getMoney());
        date.setText(item.getCreateTime());
    }
}
