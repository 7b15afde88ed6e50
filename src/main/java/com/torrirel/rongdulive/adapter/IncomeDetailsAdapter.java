/*
 * Binds account-history items into rows with a title, a ¥-prefixed amount and the creation time,
 * read from R.id views of the caller's layout.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.IncomeDetailsModel;

import java.util.List;

public class IncomeDetailsAdapter extends MineBaseAdapter<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> {
    private Context context;

    public IncomeDetailsAdapter(Context context, List<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> data, int layoutResId) {

        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, IncomeDetailsModel.UserBaseAccountHistoryVoListBean item) {

        TextView title = holder.getView(R.id.title);

        TextView money = holder.getView(R.id.money);

        TextView date = holder.getView(R.id.date);
        // Status "1" builds the title from 订单, the order id and the type text, so id 88 and type
        // text T give 订单88T; any other status shows the status text.
        if (item.getStatus().equals("1")) {
            title.setText("订单" + item.getOrderSonId() + item.getTypeStr());
        } else {
            title.setText(item.getStatusStr());
        }

        money.setText("¥" + item.getMoney());
        date.setText(item.getCreateTime());
    }


}
