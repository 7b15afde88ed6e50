/*
 * Binds each shop's part of an order confirmation into a row: shop name, total and postage, a
 * coupon summary, a remark field, and a nested list of the shop's goods sized to show every item.
 * Remarks live in a map from the shop's userBaseId to its text, so they survive row reuse. The
 * whole map goes to CallBack.goCommit when the commit button passed in from outside is pressed. A
 * coupon tap hands the shop's coupons, together with the label and total views, to
 * CallBack.goCoupon, which can update them in place.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FillOrderModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FillOrderAdapter extends MineBaseAdapter<FillOrderModel.OrderConfirmVoListBean> {
    private Context context;
    private CallBack commitListener;
    private String remark;
    /**
     * Remark text by shop userBaseId; only shops whose remark field has been edited have an entry.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * The commit button and total view sit outside the list and are passed in; every bind sets a
     * new commit listener on the same button, each sending the same map.
     */
    private TextView commit;
    private TextView allMoney;

    public FillOrderAdapter(Context context, List<FillOrderModel.OrderConfirmVoListBean> data,
                            int layoutResId, TextView commit, TextView allMoney) {
        super(context, data, layoutResId);
        this.context = context;
        this.commit = commit;
        this.allMoney = allMoney;
    }

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.commitListener = itemOnClickListener;
    }

    @Override
    protected void bindData(ViewHolder holder, final FillOrderModel.OrderConfirmVoListBean item) {
        TextView shop_name = holder.getView(R.id.shop_name);//店铺名称

        RelativeLayout shopBtn = holder.getView(R.id.shop_btn);//店铺单击
        RelativeLayout juan_btn = holder.getView(R.id.juan_btn);//使用优惠券

        PullToRefreshListView pull_list = holder.getView(R.id.pull_list);//商品列表

        TextView footer_money = holder.getView(R.id.footer_money);//合计
        TextView yunfei_money = holder.getView(R.id.yunfei_money);//运费
        TextView keshiyong_juan = holder.getView(R.id.keshiyong_juan);//可使用优惠券
        EditText edit_beizhu = holder.getView(R.id.edit_beizhu);//备注
        // The tag holds the watcher of the shop this view showed before; removing it before
        // setText stops the restored text from being written under that other shop's id.
        Object oldWatcher = edit_beizhu.getTag(R.id.edit_beizhu);
        if (oldWatcher instanceof TextWatcher) {
            edit_beizhu.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        //保留备注编辑值
        if (map.size() > 0) {
            // The field shows only the remark stored under this shop's userBaseId.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                LogUtil.e("key:" + entry.getKey() + " value:" + entry.getValue());
            }
            // A shop with no entry gets an empty field; the new watcher is added only after
            // setText, so restoring text adds no entry.
            String saved = map.get(item.getUserBaseId());
            edit_beizhu.setText(saved != null ? saved : "");
        } else {
            edit_beizhu.setText("");
        }

        //备注
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                remark = editable.toString();
                // Every edit overwrites the shop's entry, so the map holds the latest text;
                // clearing the field stores an empty string rather than removing the key.
                map.put(item.getUserBaseId(), remark);
            }
        };
        edit_beizhu.addTextChangedListener(watcher);
        edit_beizhu.setTag(R.id.edit_beizhu, watcher);

        //提交备注
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs setItemOnClickListener before the first tap; sends the whole map, one
                // entry per edited shop.
                commitListener.goCommit(map);
            }
        });

        final List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> couponUserVoList = item.getCouponUserVoList();
        // getCouponUserVoList must not return null. E.g. two coupons show a count of 2 in the
        // highlight colour; none shows the grey no-coupon text, and the coupon button then does
        // nothing.
        if (couponUserVoList.size() > 0) {
            keshiyong_juan.setText("(" + couponUserVoList.size() + "张优惠券可使用)");
            keshiyong_juan.setTextColor(context.getResources().getColor(R.color.c_f13a74));
        } else {
            keshiyong_juan.setText("(无可使用的优惠券)");
            keshiyong_juan.setTextColor(context.getResources().getColor(R.color.c_999));
        }

        juan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (couponUserVoList.size() > 0) {
                    // The label and total views are passed so the callback can rewrite them after
                    // a coupon is chosen, with the shop's total price from the model.
                    commitListener.goCoupon(couponUserVoList, keshiyong_juan, footer_money, item.getAllPrice());
                }
            }
        });

        shop_name.setText(item.getUserShopName());
        footer_money.setText("¥" + item.getAllPrice());
        yunfei_money.setText("¥" + item.getMailPrice());

        List<FillOrderModel.OrderConfirmVoListBean.OrderConfirmGoodsVoListBean> orderConfirmGoodsVoList = item.getOrderConfirmGoodsVoList();
        // Pull to refresh is switched off so the goods list acts as a plain list; its divider is
        // cleared, which makes divider height 0 in the height sum.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        listView.setDivider(null);
        FillOrderTwoAdapter adapter = new FillOrderTwoAdapter(context, orderConfirmGoodsVoList, R.layout.item_order_commodity);
        listView.setAdapter(adapter);
        //动态计算listview高度
        setListViewHeightBasedOnChildren(listView);
    }


    public interface CallBack {
        void goCommit(Map<String, String> map);

        void goCoupon(List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> couponUserVoList,
                      TextView keshiyong_juan, TextView footer_money, String allPrice);
    }

    /**
     * Sizes a ListView so all its rows show without scrolling inside another list. Each row is
     * built and measured with measure(0, 0), an unspecified spec; e.g. 3 rows of 120 px with a 2
     * px divider give 360 + 2 × 2 = 364 px. With no rows the sum is minus one divider height. It
     * returns unchanged when no adapter is set, so the adapter must be set first.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null,
                    listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


}
