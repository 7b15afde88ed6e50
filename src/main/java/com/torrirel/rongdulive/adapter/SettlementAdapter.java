/*
 * Fills settlement rows, one per sub-order bean from SettlementModel, each with a labelled order
 * number, an amount after a currency sign and the pay time.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.SettlementModel;

import java.util.List;

public class SettlementAdapter extends MineBaseAdapter<SettlementModel.AccountSoonGoodsOrderSonVoListBean>{

    private Context context;
    public SettlementAdapter(Context context, List<SettlementModel.AccountSoonGoodsOrderSonVoListBean> data, int layoutResId) {
        super(context,data,layoutResId);
        this.context = context;
    }

    /**
     * The title shows the parent order id from getGoodsOrderId after an order-number label; the
     * amount and pay time are shown unformatted as the bean returns them.
     */
    @Override
    protected void bindData(MineBaseAdapter.ViewHolder holder, SettlementModel.AccountSoonGoodsOrderSonVoListBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
       TextView money = (TextView) holder.getView(R.id.money);
        TextView date = (TextView) holder.getView(R.id.date);
        title.setText("订单编号: "+item.getGoodsOrderId());
        money.setText("¥"+item.getMoney());
        date.setText(item.getPayTime());
    }
}
