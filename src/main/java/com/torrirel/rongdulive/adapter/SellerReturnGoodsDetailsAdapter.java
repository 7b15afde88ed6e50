/*
 * Builds a two-row list for a seller's return-goods details screen. One row holds a nested list of
 * the returned goods, and the other holds the order and amount details. Callers fill the goods
 * with setCommodityList and the return record with setShop, then call initView, which rebuilds the
 * row holders in the order commodity, then info. getView picks a layout from each holder's type.
 * The commodity row shares the adapter's own goods list, so later setCommodityList calls show
 * through, while the info row captures whatever bean is in place when initView runs.
 */
package com.torrirel.rongdulive.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerDetailsModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class SellerReturnGoodsDetailsAdapter extends BaseAdapter  {
    private LayoutInflater layoutInflater;
    /**
     * Rows in display order, rebuilt by initView; each entry is a DataHolder subclass whose
     * getType picks the layout used in getView.
     */
    private List<DataHolder> dataHolders;
    /**
     * Record shown in the info row; it starts as an empty bean, so createInfo adds an info row
     * even before setShop is called.
     */
    private CustomerDetailsModel.ReturnGoodsVoBean bean;
    /**
     * This same list instance is handed to the commodity row holder, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> payUserGoodsInfo;
    private static final int VIEW_COUNT = 3; // types are 1 and 2, and a ListView needs each below the count
    private static final int VIEW_COMMODITY_TYPE = 1;
    private static final int VIEW_INFO_TYPE = 2;
    private Context context;
    public SellerReturnGoodsDetailsAdapter(Context context) {
        this.context = context;
        dataHolders = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        bean = new CustomerDetailsModel.ReturnGoodsVoBean();
        payUserGoodsInfo = new ArrayList<>();
    }

    /**
     * Clears and rebuilds the rows with commodity at position 0 and info at position 1; it does
     * not notify the list itself, so a redraw needs notifyDataSetChanged or a later
     * setCommodityList call.
     */
    public void initView() {
        if (dataHolders != null) {
            dataHolders.clear();
            createCommodity();
            createInfo();
        }
    }
     public void setFlag(String flag){
        if (!TextUtils.isEmpty(flag)){

        }
     }

    /**
     * Copies the items into the existing list, so an already built commodity row sees them on the
     * redraw this triggers; a null list throws in addAll.
     */
    public void setCommodityList(List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> list) {
        if (payUserGoodsInfo != null) {
            payUserGoodsInfo.clear();
            payUserGoodsInfo.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces only the field and not an info holder already built, so initView must run after
     * this to show the new record; once a null item is stored, the guard makes later calls do
     * nothing and createInfo adds no info row.
     */
    public void setShop(CustomerDetailsModel.ReturnGoodsVoBean item) {
        if (bean != null) {
            bean = item;
        }
    }
    private void createInfo() {
        if (bean != null) {
            InfoDataHolder expertDataHolder = new InfoDataHolder();
            expertDataHolder.setData(bean);
            dataHolders.add(expertDataHolder);
        }
    }
    private void createCommodity() {
        if (payUserGoodsInfo != null) {
            CommodityDataHolder expertDataHolder = new CommodityDataHolder();
            expertDataHolder.setData(payUserGoodsInfo);
            dataHolders.add(expertDataHolder);
        }
    }

    @Override
    public int getCount() {
        return dataHolders.size();
    }

    @Override
    public DataHolder getItem(int i) {
        return dataHolders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Type comes from the holder: 1 for commodity and 2 for info, matching the cases in
        // getView.
        return dataHolders.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView0;
        switch (getItemViewType(position)) {
            case 1:
                convertView0 = getCommodityView(position, convertView, parent);
                break;
            case 2:
                convertView0 = getInfoView(position, convertView, parent);
                break;
            default:
                convertView0 = null;
        }
        return convertView0;
    }
    private View getInfoView(int position, View convertView, ViewGroup parent) {
        InfoViewHolder holder;
        // The first use inflates the info layout and caches its TextViews in a holder kept as the
        // view's tag; recycled views reuse that holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.seller_return_goods_details_info, parent, false);
            holder = new InfoViewHolder();
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.yunfei_money = (TextView) convertView.findViewById(R.id.yun_money);
            holder.juan_money = (TextView) convertView.findViewById(R.id.juan_money);
            holder.number = (TextView) convertView.findViewById(R.id.order_number);
            holder.create_time = (TextView) convertView.findViewById(R.id.create_time);
            holder.pay_time = (TextView) convertView.findViewById(R.id.pay_time);
            holder.tui_number = (TextView) convertView.findViewById(R.id.tui_number);

            convertView.setTag(holder);
        } else {
            holder = (InfoViewHolder) convertView.getTag();
        }

        InfoDataHolder date = (InfoDataHolder) getItem(position);
        CustomerDetailsModel.ReturnGoodsVoBean item = date.getData();
        if (item != null) {
            holder.number.setText(item.getGoodsOrderSonId());
            holder.create_time.setText(item.getCreateTime());
            // Both the pay time and, below, the pay-money JSON are read through
            // getGoodsOrderSonVo, so the record must carry that sub-object.
            holder.pay_time.setText(item.getGoodsOrderSonVo().getPayTime());
            // Amounts appear exactly as the bean returns them, with only a currency prefix:
            // freight gets a plus sign and the coupon a minus sign.
            holder.money.setText("¥"+item.getPayAmount());
            holder.yunfei_money.setText("+¥"+item.getFreightMoney());
            holder.tui_number.setText(item.getReturnGoodsId());
            CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayMoneyJsonBean payMoneyJson = item.getGoodsOrderSonVo().getPayMoneyJson();
            // The coupon shows "-¥0.00" both when there is no pay-money JSON and when its coupon
            // string is null or empty.
            if (payMoneyJson != null) {
                String couponPriceStr = payMoneyJson.getCouponPriceStr();
                if (!TextUtils.isEmpty(couponPriceStr)){
                    holder.juan_money.setText("-¥"+couponPriceStr);
                }else {
                    holder.juan_money.setText("-¥"+"0.00");
                }

            }else {
                holder.juan_money.setText("-¥"+"0.00");
            }
        }
        InfoViewHolder holder1 = holder;
        // The listener is set again on every bind and reads the number text at click time, so a
        // recycled view copies the order number of the row bound now; the text goes to the
        // clipboard as plain text, then a toast is shown and the text is logged.
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                String text = holder1.number.getText().toString();
                ClipData mClipData = ClipData.newPlainText("text", text);
                cm.setPrimaryClip(mClipData);
                XToast.showToast(context, "复制成功");
                LogUtil.e(text);
            }
        });

        return convertView;
    }

    private View getCommodityView(int position, View convertView, ViewGroup parent) {
        CommodityViewHolder holder;
        if (convertView == null) {
            holder = new CommodityViewHolder();
            convertView = layoutInflater.inflate(R.layout.order_details_commodity, parent, false);
            holder.pull = (PullToRefreshListView) convertView.findViewById(R.id.pull_list);
            convertView.setTag(holder);
        } else {
            holder = (CommodityViewHolder) convertView.getTag();
        }

        // The nested list never pull-refreshes and has no divider, which also makes its divider
        // height 0 for the sizing below.
        holder.pull.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = holder.pull.getRefreshableView();
        listView.setDivider(null);
        CommodityDataHolder dataHolder = (CommodityDataHolder) getItem(position);
        List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> data = dataHolder.getData();

        // A new inner adapter over the current goods list is created on every bind.
        SellerReturnGoodsDetailsTwoAdapter adapter = new SellerReturnGoodsDetailsTwoAdapter(context,data,R.layout.item_order_user_commodity);
        listView.setAdapter(adapter);
        // Sets the inner list to the total height of its rows, so every item shows inside the
        // single outer row without a scroll of its own.
        SellerReturnGoodsDetailsAdapter.setListViewHeightBasedOnChildren(listView);
        return convertView;
    }

       /**
        * Measures each row from the adapter with unspecified size specs (measure(0, 0)), adds the
        * heights plus one divider between each pair, and stores the result as the list height. For
        * example, three rows of 120 px with divider 0 give 360. Each row view is built fresh with
        * a null convertView, and the list must already have layout params.
        */
       public static void setListViewHeightBasedOnChildren(ListView listView) {
           // 获取ListView对应的Adapter
           ListAdapter listAdapter = listView.getAdapter();
           if (listAdapter == null) {
               return;
           }
           int totalHeight = 0;
           for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
               View listItem = listAdapter.getView(i, null, listView);
               // 计算子项View 的宽高
               listItem.measure(0, 0);
               // 统计所有子项的总高度
               totalHeight += listItem.getMeasuredHeight();
           }

           ViewGroup.LayoutParams params = listView.getLayoutParams();
           // With zero rows this adds minus one divider height, which is 0 once the divider has
           // been removed as above.
           params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
           // listView.getDividerHeight()获取子项间分隔符占用的高度
           // params.height最后得到整个ListView完整显示需要的高度
           listView.setLayoutParams(params);
       }
    private class InfoViewHolder {
        TextView number;
        TextView create_time;
        TextView pay_time;
        TextView money;
        TextView yunfei_money;
        TextView juan_money;
        TextView tui_number;
    }

    private class CommodityViewHolder {
        PullToRefreshListView pull;
    }

    /**
     * Pairs one row's data with its view type; the raw DataHolder element type lets both
     * subclasses share one list.
     */
    private abstract class DataHolder<T> {
        private T data;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        /**
         * The value returned here must be below VIEW_COUNT and match a case in getView.
         */
        abstract int getType();
    }

    private class InfoDataHolder extends DataHolder<CustomerDetailsModel.ReturnGoodsVoBean> {
        @Override
        int getType() {
            return VIEW_INFO_TYPE;
        }
    }
    private class CommodityDataHolder extends DataHolder<List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean>> {
        @Override
        int getType() {
            return VIEW_COMMODITY_TYPE;
        }
    }
  }
