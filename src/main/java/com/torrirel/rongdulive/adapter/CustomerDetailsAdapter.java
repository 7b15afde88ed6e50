package com.torrirel.rongdulive.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CustomerDetailsModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Buyer after-sale details: a commodity row holding the returned goods in a nested list, then an
 * info row with the amounts, the order number (tap to copy), times and the after-sale number.
 * setCommodityList and setShop are read by initView, which builds the rows.
 */
public class CustomerDetailsAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<DataHolder> dataHolders;
    private CustomerDetailsModel.ReturnGoodsVoBean bean;
    private List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> payUserGoodsInfo;
    private static final int VIEW_COUNT = 2;
    private static final int VIEW_COMMODITY_TYPE = 1;
    private static final int VIEW_INFO_TYPE = 2;
    private Context context;

    public CustomerDetailsAdapter(Context context) {
        this.context = context;
        dataHolders = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        payUserGoodsInfo = new ArrayList<>();
    }

    /**
     * Rebuilds the rows, goods first and info second, and redraws.
     */
    public void initView() {
        dataHolders.clear();
        createCommodity();
        createInfo();
        notifyDataSetChanged();
    }

    public void setCommodityList(List<CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayUserGoodsInfoBean> list) {
        payUserGoodsInfo.clear();
        if (list != null) {
            payUserGoodsInfo.addAll(list);
        }
    }

    public void setShop(CustomerDetailsModel.ReturnGoodsVoBean item) {
        bean = item;
    }

    private void createInfo() {
        if (bean != null) {
            InfoDataHolder infoDataHolder = new InfoDataHolder();
            infoDataHolder.setData(bean);
            dataHolders.add(infoDataHolder);
        }
    }

    private void createCommodity() {
        CommodityDataHolder commodityDataHolder = new CommodityDataHolder();
        commodityDataHolder.setData(payUserGoodsInfo);
        dataHolders.add(commodityDataHolder);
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
        // Types are 1 and 2; the list wants 0 .. count-1.
        return dataHolders.get(position).getType() - 1;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItem(position).getType() == VIEW_COMMODITY_TYPE) {
            return getCommodityView(position, convertView, parent);
        }
        return getInfoView(position, convertView, parent);
    }

    private View getInfoView(int position, View convertView, ViewGroup parent) {
        InfoViewHolder holder;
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

        InfoDataHolder data = (InfoDataHolder) getItem(position);
        final CustomerDetailsModel.ReturnGoodsVoBean item = data.getData();
        holder.number.setText(item.getGoodsOrderSonId());
        holder.create_time.setText(item.getCreateTime());
        holder.pay_time.setText(item.getGoodsOrderSonVo().getPayTime());
        holder.money.setText("¥" + item.getPayAmount());
        holder.yunfei_money.setText("+¥" + item.getFreightMoney());
        holder.tui_number.setText(item.getReturnGoodsId());
        CustomerDetailsModel.ReturnGoodsVoBean.GoodsOrderSonVoBean.PayMoneyJsonBean payMoneyJson = item.getGoodsOrderSonVo().getPayMoneyJson();
        if (payMoneyJson != null && !TextUtils.isEmpty(payMoneyJson.getCouponPriceStr())) {
            holder.juan_money.setText("-¥" + payMoneyJson.getCouponPriceStr());
        } else {
            holder.juan_money.setText("-¥" + "0.00");
        }
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("text", item.getGoodsOrderSonId()));
                XToast.showToast(context, "复制成功");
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
        holder.pull.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = holder.pull.getRefreshableView();
        listView.setDivider(null);
        CommodityDataHolder dataHolder = (CommodityDataHolder) getItem(position);
        SellerReturnGoodsDetailsTwoAdapter adapter = new SellerReturnGoodsDetailsTwoAdapter(context, dataHolder.getData(), R.layout.item_order_user_commodity);
        listView.setAdapter(adapter);
        SellerReturnGoodsDetailsAdapter.setListViewHeightBasedOnChildren(listView);
        return convertView;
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
     * One row's payload and its view type.
     */
    private abstract class DataHolder<T> {
        private T data;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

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
