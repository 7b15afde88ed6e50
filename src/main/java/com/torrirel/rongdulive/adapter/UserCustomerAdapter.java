/*
 * Binds each buyer after-sale application to a row: a status label chosen from status and type,
 * the goods in a nested list that cannot be pulled, and the totals. The cancel and logistics
 * buttons are hidden first and then shown per status, and the bar that holds them is visible only
 * for status "0" and "2". Every tap (cancel, logistics, head or a goods line) goes to the CallBack
 * with the application's returnGoodsId, so setCallBack must be called before the list is used.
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
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * Buyer after-sale rows: application time, status, the goods of the order and the totals.
 * Status "0" (waiting for review) and "2" (approved) can be cancelled; an approved return of
 * goods (type "2") asks for the return logistics. Tapping the head or the goods opens the
 * details.
 */
public class UserCustomerAdapter extends MineBaseAdapter<CustomerModel.ReturnGoodsVoListBean> {

    private Context context;
    /**
     * The CallBack receives every tap in the row; it is set by the screen that owns the list.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public UserCustomerAdapter(Context context, List<CustomerModel.ReturnGoodsVoListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, CustomerModel.ReturnGoodsVoListBean item) {
        TextView shop_name = holder.getView(R.id.shop_name);      //申请时间
        TextView status = holder.getView(R.id.status);            //售后状态
        TextView total_jian = holder.getView(R.id.total_jian);    //总件数
        TextView total_money = holder.getView(R.id.total_money);  //总金额
        RelativeLayout shop_btn = holder.getView(R.id.shop_btn);
        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);
        LinearLayout liner_btn = holder.getView(R.id.liner_btn);
        TextView cancel_btn = holder.getView(R.id.cancel_btn);
        TextView wuliu_btn = holder.getView(R.id.wuliu_btn);

        // These values are final so the listeners below report this bind's application even after
        // the row view is reused.
        final String returnGoodsId = item.getReturnGoodsId();
        final String returnStatus = item.getStatus();
        CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean goodsOrderSonVo = item.getGoodsOrderSonVo();

        shop_name.setText(item.getCreateTime());
        total_jian.setText("共" + goodsOrderSonVo.getOrderSonExtendJson().getAllGoodsCount() + "件");
        total_money.setText("总计:¥" + item.getPayAmount());

        // Both buttons are hidden before the status switch, so a recycled row never keeps a button
        // left over from a different application.
        cancel_btn.setVisibility(View.GONE);
        wuliu_btn.setVisibility(View.GONE);
        if ("0".equals(returnStatus)) {
            status.setText("待审核");
            cancel_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(returnStatus)) {
            // For example, status "2" with type "2" shows 待退货 with both cancel and logistics;
            // status "2" with any other type shows 待退款 with cancel only.
            if ("2".equals(item.getType())) {
                // Return of goods: the buyer sends the goods back and fills in the logistics.
                status.setText("待退货");
                wuliu_btn.setVisibility(View.VISIBLE);
            } else {
                status.setText("待退款");
            }
            cancel_btn.setVisibility(View.VISIBLE);
        } else if ("3".equals(returnStatus)) {
            status.setText("待退款");
        } else if ("1".equals(returnStatus)) {
            status.setText("已退款");
        } else if ("4".equals(returnStatus)) {
            status.setText("已完成");
        } else if ("5".equals(returnStatus)) {
            status.setText("已拒绝");
        } else {
            status.setText("已关闭");
        }
        // This condition matches the two statuses that show the cancel button, so the bar is never
        // shown empty.
        if ("0".equals(returnStatus) || "2".equals(returnStatus)) {
            liner_btn.setVisibility(View.VISIBLE);
        } else {
            liner_btn.setVisibility(View.GONE);
        }

        // The listeners are attached on every bind, even to hidden buttons; a hidden button cannot
        // be tapped, so only the visible ones act.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.cancleOrder(returnGoodsId);
            }
        });
        wuliu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goWuliu(returnGoodsId);
            }
        });
        shop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Details gets the status along with the id, and the goods-line tap below sends
                // the same pair.
                callBack.goDetails(returnGoodsId, returnStatus);
            }
        });

        // The nested goods list only displays; pulling is turned off inside the row.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pull_list.getRefreshableView();
        refreshableView.setDivider(null);
        UserCustomerTwoAdapter adapter = new UserCustomerTwoAdapter(context, goodsOrderSonVo.getPayUserGoodsInfo(), R.layout.item_order_user_commodity);
        refreshableView.setAdapter(adapter);
        // A tap on any goods line opens the same details as the head, whatever its position.
        refreshableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                callBack.goDetails(returnGoodsId, returnStatus);
            }
        });
        // This runs after setAdapter, so the sizing helper works on this bind's goods adapter.
        SupplierCustomerNoAdapter.setListViewHeightBasedOnChildren(refreshableView);
    }

    /**
     * The screen that holds the list implements this; each method receives the returnGoodsId of
     * the row that was tapped.
     */
    public interface CallBack {
        void goDetails(String returnGoodsID, String status);

        void cancleOrder(String returnGoodsID);

        void goWuliu(String returnGoodsID);
    }
}
