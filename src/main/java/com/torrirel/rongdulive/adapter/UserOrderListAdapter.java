/*
 * Binds each buyer order (GoodsOrderSonVoListBean) to a row. It fills the head and totals, hides
 * all five action buttons, shows those the status allows, and shows the bar only for statuses with
 * a button. Cancel, pay, logistics, confirm and details taps go to the CallBack with the order's
 * goodsOrderSonId. After-sales instead opens the apply screen directly through IntentManager. The
 * nested goods list uses UserOrderListTwoAdapter with pulling off, its item taps mirror the head,
 * and the SupplierCustomerNoAdapter helper sizes it last. setCallBack must be called before any of
 * these buttons can be tapped.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

/**
 * Buyer order rows. Each row shows the order time, its status, the bought goods in a nested list
 * and the totals. The buttons depend on the status: "0" unpaid (cancel, pay), "1" to ship
 * (after-sales), "3" to receive (logistics, confirm, after-sales), "4" completed (logistics,
 * after-sales). Tapping the head or the goods opens the details.
 */
public class UserOrderListAdapter extends MineBaseAdapter<UserOrderListModel.GoodsOrderSonVoListBean> {

    private Context context;
    /**
     * The CallBack receives every button tap except after-sales; it is set through setCallBack.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public UserOrderListAdapter(Context context, List<UserOrderListModel.GoodsOrderSonVoListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final UserOrderListModel.GoodsOrderSonVoListBean item) {
        TextView shop_name = holder.getView(R.id.shop_name);      //下单时间
        TextView status = holder.getView(R.id.status);            //订单状态
        TextView total_jian = holder.getView(R.id.total_jian);    //总件数
        TextView total_money = holder.getView(R.id.total_money);  //总金额
        RelativeLayout shop_btn = holder.getView(R.id.shop_btn);
        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);
        LinearLayout liner_btn = holder.getView(R.id.liner_btn);
        TextView cancel_btn = holder.getView(R.id.cancel_btn);
        TextView shouhou_btn = holder.getView(R.id.shouhou_btn);
        TextView wuliu_btn = holder.getView(R.id.wuliu_btn);
        TextView confirm_btn = holder.getView(R.id.confirm_btn);
        TextView pay_btn = holder.getView(R.id.pay_btn);

        // These are read once into final locals, so the listeners use this bind's order and the
        // rows never mix orders when views are reused.
        final String goodsOrderSonId = item.getGoodsOrderSonId();
        final String orderStatus = item.getStatus();
        final List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item.getPayUserGoodsInfo();
        // allGoodsCount is read once and used for both the "共…件" text and the pay callback, so the
        // pay screen gets the same count the row shows.
        final String allGoodsCount = item.getOrderSonExtendJson().getAllGoodsCount();

        shop_name.setText(item.getCreateTime());
        total_jian.setText("共" + allGoodsCount + "件");
        total_money.setText("合计:¥" + item.getPayAmount());

        // Every button is hidden first, so a recycled row shows only this order's buttons.
        cancel_btn.setVisibility(View.GONE);
        shouhou_btn.setVisibility(View.GONE);
        wuliu_btn.setVisibility(View.GONE);
        confirm_btn.setVisibility(View.GONE);
        pay_btn.setVisibility(View.GONE);
        // For example, status "3" shows 待收货 with logistics, confirm and after-sales, and the bar
        // stays visible.
        if ("0".equals(orderStatus)) {
            status.setText("待付款");
            cancel_btn.setVisibility(View.VISIBLE);
            pay_btn.setVisibility(View.VISIBLE);
        } else if ("1".equals(orderStatus)) {
            status.setText("待发货");
            shouhou_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderStatus)) {
            // A cancelled order ("2") shows no button, so the bar check below hides the bar.
            status.setText("已取消");
        } else if ("3".equals(orderStatus)) {
            status.setText("待收货");
            wuliu_btn.setVisibility(View.VISIBLE);
            confirm_btn.setVisibility(View.VISIBLE);
            shouhou_btn.setVisibility(View.VISIBLE);
        } else if ("4".equals(orderStatus)) {
            status.setText("已完成");
            wuliu_btn.setVisibility(View.VISIBLE);
            shouhou_btn.setVisibility(View.VISIBLE);
        } else {
            // Any other status, null included, is labelled 已关闭 with no buttons.
            status.setText("已关闭");
        }
        // The bar is shown only for statuses that have at least one button.
        if ("0".equals(orderStatus) || "1".equals(orderStatus) || "3".equals(orderStatus) || "4".equals(orderStatus)) {
            liner_btn.setVisibility(View.VISIBLE);
        } else {
            liner_btn.setVisibility(View.GONE);
        }

        // Every button gets its listener on each bind, hidden ones too; only a visible button can
        // be tapped.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.cancleOrder(goodsOrderSonId);
            }
        });
        // The pay button is visible only for status "0".
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is the remaining pay time in milliseconds, sent with every unpaid
                // order.
                callBack.goPay(goodsOrderSonId, item.getPayAmount(), allGoodsCount, Long.parseLong(item.getPayCountDownTimeStamp()));
            }
        });
        wuliu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The carrier line shows getLogisticsId(), as the details screens do.
                callBack.lookLogistics(goodsOrderSonId, item.getLogisticsId(), item.getLogisticsNumber());
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.confirmOrder(goodsOrderSonId);
            }
        });
        shouhou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After-sales skips the CallBack and starts the apply screen with just the order
                // id, so it works even before setCallBack.
                IntentManager.goApplyCustomerActivity(context, goodsOrderSonId);
            }
        });
        shop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole item is passed, together with the status and goods list already read
                // from it; the goods-line listener below sends the same three values.
                callBack.goDetails(item, orderStatus, payUserGoodsInfo);
            }
        });

        // The goods list only displays; pulling is off and a tap on a goods line opens the
        // details like the head does.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pull_list.getRefreshableView();
        refreshableView.setDivider(null);
        UserOrderListTwoAdapter adapter = new UserOrderListTwoAdapter(context, payUserGoodsInfo, R.layout.item_order_user_commodity);
        refreshableView.setAdapter(adapter);
        refreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                callBack.goDetails(item, orderStatus, payUserGoodsInfo);
            }
        });
        // This runs after setAdapter, so the sizing helper works on this order's goods adapter.
        SupplierCustomerNoAdapter.setListViewHeightBasedOnChildren(refreshableView);
    }

    /**
     * Implemented by the screen that holds the list. In goDetails, flag receives the order status;
     * in lookLogistics, name receives getLogisticsId().
     */
    public interface CallBack {
        void goDetails(UserOrderListModel.GoodsOrderSonVoListBean item, String flag, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> list);

        void cancleOrder(String goodsOrderSonId);

        void lookLogistics(String goodsOrderSonId, String name, String number);

        void goPay(String goodsOrderSonId, String payAmount, String count, long time);

        void confirmOrder(String goodsOrderSonId);
    }
}
