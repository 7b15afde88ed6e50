/*
 * Backs an expandable shopping-cart list with one group row per shop and one child row per item.
 * It also drives the select-all, total, checkout and delete views passed to the constructor.
 * Selection lives in each item's isSelect flag and each shop's select_shop flag, and the selected
 * items' cart ids are kept in list_id. Each click handler changes these flags and calls
 * notifyDataSetChanged, so the next getGroupView pass recomputes the shop checkboxes, the
 * select-all state and the total price. Quantity changes and deletion are passed on only through
 * the listeners given to setOnChangeCountListener and setOnDeleteListener.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.GoodsListModel;
import com.torrirel.rongdulive.model.ShoppingCarModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.XToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的适配器
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    /**
     * Shops in display order, null until setData is called. Click handlers change the item objects
     * in place rather than replacing them.
     */
    private List<ShoppingCarModel.UserShopCarVoListBean> data;    //购物车数据
    private Context context;

    /**
     * Rebuilt from zero on every group bind, and the checkout button sends the last computed value
     * to the order screen.
     */
    private double total_price;   //总价
    /**
     * Kept across binds: when no shop has any item, the scan in getGroupView never assigns it, so
     * it keeps its last value.
     */
    private boolean isSelectAll = false; // 是否全选
    private LinearLayout select_all;     //全选的按钮
    private final ImageView ivSelectAll; //全选的图片
    private final TextView btnOrder;     //结算按钮
    private final TextView btnDelete;    //删除按钮
    private final TextView tvTotalPrice; //总价的文本
    /**
     * Cart ids of the selected items, passed as-is to the delete listener. Shop and select-all
     * clicks add an id only when it is absent, and remove drops one equal occurrence.
     */
    private List<String> list_id = new ArrayList<>();  //选中的商品的id
    private String goods_id;

    /**
     * The views belong to the hosting page; the adapter only stores them and sets images and click
     * listeners on them while binding rows.
     */
    public ShoppingCarAdapter(Context context, ImageView ivSelectAll, TextView btnOrder, TextView btnDelete, TextView tvTotalPrice, LinearLayout select_all) {
        this.context = context;
        this.ivSelectAll = ivSelectAll;
        this.btnOrder = btnOrder;
        this.btnDelete = btnDelete;
        this.tvTotalPrice = tvTotalPrice;
        this.select_all = select_all;

    }

    /**
     * Replaces the list by reference and redraws; list_id is not cleared, so ids chosen from
     * earlier data stay until removed.
     */
    public void setData(List<ShoppingCarModel.UserShopCarVoListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Returns zero for both a null and an empty list, so nothing is shown before setData.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads data without a null check, so it relies on being asked only about groups counted
        // by getGroupCount. A null or empty item list gives zero children.
        return data.get(groupPosition).getUserShopCarGoodsInfoVoList() != null && data.get(groupPosition).getUserShopCarGoodsInfoVoList().size() > 0 ? data.get(groupPosition).getUserShopCarGoodsInfoVoList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getUserShopCarGoodsInfoVoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list view does not use
        // them to match rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolderViewHolder groupViewHolder;
        // A row is inflated only when no recycled view is given. Recycled rows reuse the holder
        // stored in the tag, so every field below is set again on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_shop, parent, false);
            groupViewHolder = new GroupViewHolderViewHolder();
            groupViewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_check);
            groupViewHolder.tvStoreName = (TextView) convertView.findViewById(R.id.shop_name);
            groupViewHolder.ll = (RelativeLayout) convertView.findViewById(R.id.re);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolderViewHolder) convertView.getTag();
        }

        final ShoppingCarModel.UserShopCarVoListBean datasBean = data.get(groupPosition);
        final String store_id = datasBean.getUserShopBaseUserId();
        String store_name = datasBean.getUserShopName();

        if (store_name != null) {
            groupViewHolder.tvStoreName.setText(store_name);
        } else {
            groupViewHolder.tvStoreName.setText("");
        }

        // Derives the shop flag from its items: true while every item so far is selected, set
        // false at the first unselected one, where the loop stops. For items [selected,
        // unselected] the flag ends false; a shop with no items keeps its old flag.
        for (int i = 0; datasBean.getUserShopCarGoodsInfoVoList() != null && i < datasBean.getUserShopCarGoodsInfoVoList().size(); i++) {
            ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean bean = datasBean.getUserShopCarGoodsInfoVoList().get(i);
            boolean isSelect = bean.isSelect();
            if (isSelect == false) {
                datasBean.setSelect_shop(false);
                break;
            } else {
                datasBean.setSelect_shop(true);
            }
        }
        // Captured at bind time, so the click handler toggles relative to this value, not the flag
        // as it stands at click time.
        final boolean isSelect_shop = datasBean.isSelect_shop();
        if (isSelect_shop) {  //按钮选中
            groupViewHolder.ivSelect.setImageResource(R.drawable.selected_yes);
        } else {       //按钮未选中
            groupViewHolder.ivSelect.setImageResource(R.drawable.selected_no);
        }
        groupViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a shop marks all its items and adds their ids, while deselecting
                // clears them and removes their ids; the redraw then derives the shop flag again
                // from the items.
                datasBean.setSelect_shop(isSelect_shop ? false : true);
                if (isSelect_shop == false) {  //按钮未被选中
                    List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goodsInfoVoList = datasBean.getUserShopCarGoodsInfoVoList();
                    for (int i = 0; goodsInfoVoList != null && i < goodsInfoVoList.size(); i++) {
                        ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean shopCarGoodsInfoVoListBean = goodsInfoVoList.get(i);
                        shopCarGoodsInfoVoListBean.setSelect(true);
                        // The contains check keeps an id from being added twice when the shop is
                        // selected after some of its items already were.
                        if (!list_id.contains(shopCarGoodsInfoVoListBean.getUserShopCarId())) {
                            list_id.add(shopCarGoodsInfoVoListBean.getUserShopCarId());
                        }
                    }
                    notifyDataSetChanged();

                } else {       //按钮被选中
                    List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goodsInfoVoList = datasBean.getUserShopCarGoodsInfoVoList();
                    for (int i = 0; goodsInfoVoList != null && i < goodsInfoVoList.size(); i++) {
                        ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean shopCarGoodsInfoVoListBean = goodsInfoVoList.get(i);
                        shopCarGoodsInfoVoListBean.setSelect(false);
                        list_id.remove(shopCarGoodsInfoVoListBean.getUserShopCarId());
                    }
                    notifyDataSetChanged();
                }

            }
        });

        //全选按钮
        outer:
        for (int i = 0; i < data.size(); i++) {
            // Scans every item of every shop: the first unselected item sets the flag false and
            // the labelled break leaves both loops, so it ends true only if all items are
            // selected. Shops with a null or empty list are skipped.
            List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goods = data.get(i).getUserShopCarGoodsInfoVoList();
            for (int y = 0; goods != null && y < goods.size(); y++) {
                ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = goods.get(y);
                if (goodsBean.isSelect()) {  //商品被选中
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                    break outer;
                }
            }
        }


        if (isSelectAll) { //全选
            // The select-all image is set as a background, while the row checkboxes use
            // setImageResource.
            ivSelectAll.setBackgroundResource(R.drawable.selected_yes);
        } else {         //非全选
            ivSelectAll.setBackgroundResource(R.drawable.selected_no);
        }
        // Attached again on every group bind, and the latest attachment is the one that runs. It
        // flips isSelectAll and applies the result to every item and to list_id.
        select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectAll = !isSelectAll;
                if (isSelectAll) { //被选中
                    for (int i = 0; i < data.size(); i++) {
                        List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goods = data.get(i).getUserShopCarGoodsInfoVoList();
                        for (int y = 0; goods != null && y < goods.size(); y++) {
                            ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = goods.get(y);
                            goodsBean.setSelect(true);
                            if (!list_id.contains(goodsBean.getUserShopCarId())) {
                                list_id.add(goodsBean.getUserShopCarId());
                            }
                        }
                    }
                } else { //未被选中
                    for (int i = 0; i < data.size(); i++) {
                        List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goods = data.get(i).getUserShopCarGoodsInfoVoList();
                        for (int y = 0; goods != null && y < goods.size(); y++) {
                            ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = goods.get(y);
                            goodsBean.setSelect(false);
                            list_id.remove(goodsBean.getUserShopCarId());
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        //计算总价
        total_price = 0;
        // Starts from zero on each bind. The text stays 0.00 when nothing is selected, because it
        // is only rewritten inside the selected branch.
        tvTotalPrice.setText("0.00");

        for (int i = 0; i < data.size(); i++) {
            List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goods = data.get(i).getUserShopCarGoodsInfoVoList();
            for (int y = 0; goods != null && y < goods.size(); y++) {
                ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = goods.get(y);
                if (goodsBean.isSelect()) {  //商品被选中
                    String num = goodsBean.getPayCount();
                    String price = goodsBean.getActMoney();
                    // Count and price arrive as strings; Double.parseDouble throws
                    // NumberFormatException for text that is not a number and NullPointerException
                    // for null.
                    double v = Double.parseDouble(num);
                    double v1 = Double.parseDouble(price);
                    // Line total is count times unit price. For example, 2 × 19.9 plus 1 × 5 gives
                    // 44.8, shown as 44.80 by the 0.00 pattern.
                    total_price = total_price + v * v1;
                    // Formatting inside the loop leaves the text at the running sum after the last
                    // selected item, which is the full total.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String format = df.format(total_price);
                    tvTotalPrice.setText(format);
                }
            }

        }
        // Collects every selected item, in shop order and then item order, into order lines and a
        // parallel list of cart ids, then opens the order screen with the total from the last
        // bind.
        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GoodsListModel.GoodsList> list = new ArrayList<>();
                ArrayList<String> list_car_id = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    List<ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean> goods = data.get(i).getUserShopCarGoodsInfoVoList();
                    for (int y = 0; goods != null && y < goods.size(); y++) {
                        ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = goods.get(y);
                        boolean isSelect = goodsBean.isSelect();
                        if (isSelect) { //商品被选中
                            GoodsListModel.GoodsList goodsList = new GoodsListModel.GoodsList();
                            goodsList.setGoodsCount(goodsBean.getPayCount());
                            // The spec id is copied only when non-empty; otherwise the order line
                            // keeps the GoodsList default.
                            if (!TextUtils.isEmpty(goodsBean.getGoodsSpecsId())) {
                                goodsList.setGoodsSpecsId(goodsBean.getGoodsSpecsId());
                            }
                            goodsList.setGoodsSpuId(goodsBean.getGoodsSpuId());
                            list.add(goodsList);
                            String userShopCarId = goodsBean.getUserShopCarId();
                            list_car_id.add(userShopCarId);
                        }
                    }
                }
                // With nothing selected, a toast asks the user to choose goods and no screen
                // opens.
                if (list != null && list.size() > 0){
                    IntentManager.goFillOrderActivity(context, list, total_price, list_car_id);
                }else {
                    XToast.showToast(context,"请选择要购买的商品");
                }

            }
        });


        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Same recycling as group rows: inflate only when there is no convertView, otherwise reuse
        // the holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_commodity, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_check);
            childViewHolder.ivPhoto = (ImageView) convertView.findViewById(R.id.img);
            childViewHolder.tvName = (TextView) convertView.findViewById(R.id.title);
            childViewHolder.color_text = (TextView) convertView.findViewById(R.id.color_text);
            childViewHolder.number = (TextView) convertView.findViewById(R.id.number_text);
            childViewHolder.money = (TextView) convertView.findViewById(R.id.money);
            childViewHolder.jian = (ImageView) convertView.findViewById(R.id.jian_btn);
            childViewHolder.jia = (ImageView) convertView.findViewById(R.id.jia_btn);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final ShoppingCarModel.UserShopCarVoListBean datasBean = data.get(groupPosition);
        final String user_id = datasBean.getUserShopBaseUserId();
        String shop_name = datasBean.getUserShopName();
        boolean select_shop = datasBean.isSelect_shop();
        // Indexes the item list directly, relying on childPosition being below getChildrenCount
        // for this group.
        final ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean goodsBean = datasBean.getUserShopCarGoodsInfoVoList().get(childPosition);
        final String goods_image = goodsBean.getGoodsSmallImg();
        final String goods_id = goodsBean.getGoodsSpuId();
        final String userShopCarId = goodsBean.getUserShopCarId();
        final String goods_name = goodsBean.getGoodsSpuName();
        final String goods_price = goodsBean.getActMoney();
        final String goods_num = goodsBean.getPayCount();
        String skuValueStr = goodsBean.getSkuValueStr();
        final boolean isSelect = goodsBean.isSelect();
        ImageUtils.loadNormalImage(context, goods_image, childViewHolder.ivPhoto);
        // Null strings are shown as empty text so that a recycled row never keeps a previous
        // item's values.
        if (goods_name != null) {
            childViewHolder.tvName.setText(goods_name);
        } else {
            childViewHolder.tvName.setText("");
        }

        if (skuValueStr != null) {
            childViewHolder.color_text.setText(skuValueStr);
        } else {
            childViewHolder.color_text.setText("");
        }

        if (goods_price != null) {
            childViewHolder.money.setText(goods_price);
        } else {
            childViewHolder.money.setText("");
        }

        if (goods_num != null) {
            childViewHolder.number.setText(goods_num);
        } else {
            childViewHolder.number.setText("");
        }

        if (isSelect) { //商品被选中
            childViewHolder.ivSelect.setImageResource(R.drawable.selected_yes);
        } else {     //商品未被选中
            childViewHolder.ivSelect.setImageResource(R.drawable.selected_no);
        }

        childViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles relative to the state captured at bind time. Deselecting an item also
                // clears its shop flag at once, while selecting leaves the shop flag to be derived
                // on the next group bind.
                goodsBean.setSelect(isSelect == true ? false : true);
                if (isSelect == true) {
                    list_id.remove(userShopCarId);
                    datasBean.setSelect_shop(false);
                } else {
                    list_id.add(userShopCarId);
                }
                notifyDataSetChanged();

            }
        });

        // Attached again on every child bind and reads only the shared list_id. A delete request
        // goes out only when a delete listener is set, and an empty selection shows a toast
        // instead.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    if (list_id.size() > 0){
                        mDeleteListener.onDelete(list_id);
                    }else {
                        XToast.showToast(context,"请选择要删除的商品");
                    }

                }
            }
        });

        childViewHolder.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = goodsBean.getPayCount();
                // Integer.valueOf throws NumberFormatException when the count text is not an
                // integer. The item is updated and redrawn before the listener is told: 3 becomes
                // 4 and onChangeCount receives 4.
                Integer integer = Integer.valueOf(num);
                goodsBean.setPayCount((integer + 1) + "");
                notifyDataSetChanged();
                if (mChangeCountListener != null) {
                    mChangeCountListener.onChangeCount(userShopCarId,integer+1);
                }
            }
        });

        childViewHolder.jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = goodsBean.getPayCount();
                Integer integer = Integer.valueOf(num);
                // The count never goes below 1: 2 becomes 1 and the listener gets 1, but at 1 only
                // a toast is shown and nothing changes.
                if (integer > 1) {
                    goodsBean.setPayCount((integer - 1) + "");
                    if (mChangeCountListener != null){
                        mChangeCountListener.onChangeCount(userShopCarId,integer-1);
                    }
                } else {
                    XToast.showToast(context, "商品不能再减少了");
                }
                // The redraw refreshes both the count text and the total, which is computed from
                // each item's count.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows themselves are not selectable; their checkbox, plus and minus views handle
        // the clicks.
        return false;
    }

    /**
     * Holds a group row's views; ll is the area whose click toggles the whole shop.
     */
    class GroupViewHolderViewHolder {
        ImageView ivSelect;     //是否选中
        TextView tvStoreName;   //店铺名称
        RelativeLayout ll;

    }

    /**
     * Holds a child row's views so recycled rows skip the findViewById lookups.
     */
    class ChildViewHolder {
        ImageView ivSelect;     //是否选中
        ImageView ivPhoto;      //商品图片
        TextView tvName;        //商品名称
        TextView color_text;    //商品颜色尺码
        ImageView jian;         //减号
        ImageView jia;          //加号
        TextView number;        //商品数量
        TextView money;         //商品价格
    }

    //点击删除监听事件
    public interface OnDeleteListener {
        /**
         * Receives the adapter's own list_id rather than a copy, so any change the receiver makes
         * affects later selection state.
         */
        void onDelete(List<String> list_dec_goods_id);
    }

    private OnDeleteListener mDeleteListener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        mDeleteListener = listener;
    }

    //点击改变商品的数量
    public interface OnChangeCountListener {
        /**
         * Called with the cart id and the new count after the item's local count has already been
         * changed.
         */
        void onChangeCount(String id,int count);
    }

    private OnChangeCountListener mChangeCountListener;

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        mChangeCountListener = listener;
    }

}
