package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

/**
 * Seller after-sale rows of every tab. The status text is a button while the seller has
 * something to do: "去审核" for a new application (status "0") opens the review screen, "去退款"
 * opens the refund screen once the goods are back (status "3") or for an approved refund without
 * return (status "2", type other than "2"). Other statuses are plain labels. Tapping elsewhere is
 * the list's item click (details).
 */
public class SupplierCustomerNoReturnAdapter extends MineBaseAdapter<CustomerModel.ReturnGoodsVoListBean> {

    private Context context;

    public SupplierCustomerNoReturnAdapter(Context context, List<CustomerModel.ReturnGoodsVoListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final CustomerModel.ReturnGoodsVoListBean item) {
        TextView shop_name = holder.getView(R.id.shop_name);      //申请时间
        TextView status = holder.getView(R.id.status);            //状态或按钮
        TextView total_jian = holder.getView(R.id.total_jian);    //总件数
        TextView total_money = holder.getView(R.id.total_money);  //总金额
        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);

        CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean goodsOrderSonVo = item.getGoodsOrderSonVo();
        shop_name.setText(item.getCreateTime());
        total_jian.setText("共" + goodsOrderSonVo.getOrderSonExtendJson().getAllGoodsCount() + "件");
        total_money.setText("总计:¥" + item.getPayAmount());

        String returnStatus = item.getStatus();
        boolean refund = "3".equals(returnStatus) || ("2".equals(returnStatus) && !"2".equals(item.getType()));
        if ("0".equals(returnStatus) || refund) {
            status.setText("0".equals(returnStatus) ? "去审核" : "去退款");
            status.setTextColor(context.getResources().getColor(R.color.fff));
            status.setBackgroundResource(R.drawable.shape_radio_5_f1a734);
            status.setPadding(10, 3, 10, 3);
            final boolean review = "0".equals(returnStatus);
            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (review) {
                        IntentManager.goSellerReturnGoodsActivity(context, item);
                    } else {
                        IntentManager.goSellerRefundActivity(context, item);
                    }
                }
            });
        } else {
            if ("2".equals(returnStatus)) {
                status.setText("待买家退货");
            } else if ("1".equals(returnStatus)) {
                status.setText("已退款");
            } else if ("4".equals(returnStatus)) {
                status.setText("已完成");
            } else if ("5".equals(returnStatus)) {
                status.setText("已拒绝");
            } else {
                status.setText("已关闭");
            }
            // A recycled row may have been a button: its style and listener are cleared.
            status.setTextColor(context.getResources().getColor(R.color.c_999));
            status.setBackgroundResource(0);
            status.setPadding(0, 0, 0, 0);
            status.setOnClickListener(null);
            status.setClickable(false);
        }

        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pull_list.getRefreshableView();
        refreshableView.setDivider(null);
        // The goods list takes no touches, so a tap on the goods reaches the list's item click.
        refreshableView.setEnabled(false);
        refreshableView.setClickable(false);
        UserCustomerTwoAdapter adapter = new UserCustomerTwoAdapter(context, goodsOrderSonVo.getPayUserGoodsInfo(), R.layout.item_order_user_commodity);
        refreshableView.setAdapter(adapter);
        SupplierCustomerNoAdapter.setListViewHeightBasedOnChildren(refreshableView);
    }
}
