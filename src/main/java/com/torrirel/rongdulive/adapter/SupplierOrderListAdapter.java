package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * Seller order rows: order time, status, the bought goods in a nested list and the totals. The
 * rows have no buttons; the fragments open the details from the list's item click.
 */
public class SupplierOrderListAdapter extends MineBaseAdapter<UserOrderListModel.GoodsOrderSonVoListBean> {

    private Context context;

    public SupplierOrderListAdapter(Context context, List<UserOrderListModel.GoodsOrderSonVoListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, UserOrderListModel.GoodsOrderSonVoListBean item) {
        TextView shop_name = holder.getView(R.id.shop_name);      //下单时间
        TextView status = holder.getView(R.id.status);            //订单状态
        TextView total_jian = holder.getView(R.id.total_jian);    //总件数
        TextView total_money = holder.getView(R.id.total_money);  //总金额
        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);

        shop_name.setText(item.getCreateTime());
        total_jian.setText("共" + item.getOrderSonExtendJson().getAllGoodsCount() + "件");
        total_money.setText("合计:¥" + item.getPayAmount());
        String orderStatus = item.getStatus();
        if ("0".equals(orderStatus)) {
            status.setText("待付款");
        } else if ("1".equals(orderStatus)) {
            status.setText("待发货");
        } else if ("2".equals(orderStatus)) {
            status.setText("已取消");
        } else if ("3".equals(orderStatus)) {
            status.setText("待收货");
        } else if ("4".equals(orderStatus)) {
            status.setText("已完成");
        } else {
            status.setText("已关闭");
        }

        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pull_list.getRefreshableView();
        refreshableView.setDivider(null);
        // The goods list takes no touches, so a tap on the goods reaches the order list's item
        // click.
        refreshableView.setEnabled(false);
        refreshableView.setClickable(false);
        UserOrderListTwoAdapter adapter = new UserOrderListTwoAdapter(context, item.getPayUserGoodsInfo(), R.layout.item_order_user_commodity);
        refreshableView.setAdapter(adapter);
        SupplierCustomerNoAdapter.setListViewHeightBasedOnChildren(refreshableView);
    }
}
