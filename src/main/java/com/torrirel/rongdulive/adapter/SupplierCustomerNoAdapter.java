/*
 * Binds each after-sales return request to a row showing its order time, total amount, item count
 * and a review button that opens the seller return screen for that request. Each row also fills a
 * nested list, with pull-to-refresh turned off, with the request's goods through
 * UserCustomerTwoAdapter. It then fixes that inner list's height by measuring every child, so all
 * goods show at once inside the outer row.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

/**
 *  售后的适配器
 */


public class SupplierCustomerNoAdapter extends MineBaseAdapter<CustomerModel.ReturnGoodsVoListBean>{

    private Context context;
    public SupplierCustomerNoAdapter(Context context, List<CustomerModel.ReturnGoodsVoListBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, final CustomerModel.ReturnGoodsVoListBean item) {

        TextView shop_name = holder.getView(R.id.shop_name);    //用户下单时间
        TextView status = holder.getView(R.id.status);          //按钮的状态
        TextView total_jian = holder.getView(R.id.total_jian);  //总件数
        TextView total_money = holder.getView(R.id.total_money);  //总金额
        RelativeLayout view1 = holder.getView(R.id.shop_btn);
        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);

        final CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean goodsOrderSonVo = item.getGoodsOrderSonVo();
        // Assumes both the order and its extend JSON are present, since the calls below
        // dereference them directly.
        CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.OrderSonExtendJsonBean orderSonExtendJson = goodsOrderSonVo.getOrderSonExtendJson();
        shop_name.setText(goodsOrderSonVo.getCreateTime());
        total_money.setText("总计:¥" + item.getPayAmount());
        total_jian.setText("共" + orderSonExtendJson.getAllGoodsCount() + "件");
        // Status text and styling are fixed, so every row shows the same review button.
        status.setText("去审核");
        status.setTextColor(context.getResources().getColor(R.color.fff));
        status.setBackgroundResource(R.drawable.shape_radio_5_f1a734);
        status.setPadding(10,3,10,3);
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goSellerReturnGoodsActivity(context,item);
            }
        });

        List<CustomerModel.ReturnGoodsVoListBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> payUserGoodsInfo = goodsOrderSonVo.getPayUserGoodsInfo();
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView refreshableView = pull_list.getRefreshableView();
        refreshableView.setDivider(null);
        // A new inner adapter is built on each bind because a recycled row may now show a
        // different request.
        UserCustomerTwoAdapter userCustomerTwoAdapter = new UserCustomerTwoAdapter(context, payUserGoodsInfo, R.layout.item_order_user_commodity);
        refreshableView.setAdapter(userCustomerTwoAdapter);
        // Must run after setAdapter, because the height is measured from the adapter's rows.
        setListViewHeightBasedOnChildren(refreshableView);

    }

    /**
     * 根据所有子项计算并设置ListView的高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Sums each row's measured height plus the dividers between rows and assigns that as a
        // fixed height; with no adapter the height is left unchanged.
        ListAdapter listAdapter = listView.getAdapter();

        // 如果没有设置数据适配器，则ListView没有子项，返回
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);

            // Measure specs of 0 are UNSPECIFIED, so each row reports its natural height with no
            // size limit.
            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        //获取Listview的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();

        //设置高度的布局参数 = 所有子项的高度相加 + 每个子项分割线的高度 * （子项数 - 1）
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);

        // For example, rows of 120, 80 and 100 pixels with a 2-pixel divider give 300 + 2 × (3 −
        // 1) = 304.
        listView.setLayoutParams(params);
    }

}
