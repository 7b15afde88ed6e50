package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods grid of a pick screen. With flag "1" (single pick) the check mark follows the position
 * given to setChecked (none at the start); with flag "2" (multi pick) each bean's own check flag
 * decides. Other flags show no check mark.
 */
public class PlatformCommodityAdapter extends BaseAdapter {
    private Context context;
    private List<ShopModel.UserShopGoodsVoListBean> list;
    private String flag;
    private int checked = -1;

    public PlatformCommodityAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Only stores the position; the caller redraws the grid.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    /**
     * Replaces all goods. A new list also clears the single pick.
     */
    public void updateRes(List<ShopModel.UserShopGoodsVoListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        checked = -1;
        notifyDataSetChanged();
    }

    public void addRes(List<ShopModel.UserShopGoodsVoListBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ShopModel.UserShopGoodsVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_commodity_check, viewGroup, false);
            holder = new ViewHolder();
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.check_img = (ImageView) view.findViewById(R.id.check_img);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.money = (TextView) view.findViewById(R.id.money);
            holder.kucun = (TextView) view.findViewById(R.id.kucun);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ShopModel.UserShopGoodsVoListBean item = list.get(i);
        ImageUtils.loadNormalImage(context, item.getMainPic(), holder.img);
        holder.title.setText(item.getGoodsSpuName());
        holder.money.setText("¥" + item.getActPrice());
        holder.kucun.setText("库存" + item.getStock());
        boolean check;
        if ("1".equals(flag)) {
            check = checked == i;
        } else if ("2".equals(flag)) {
            check = item.isCheck();
        } else {
            check = false;
        }
        // Both images are set so a recycled cell matches its current position.
        if (check) {
            holder.check_img.setImageResource(R.drawable.select_blue_yes);
        } else {
            holder.check_img.setImageResource(R.drawable.select_blue_no);
        }
        return view;
    }

    class ViewHolder {
        ImageView img;
        ImageView check_img;
        TextView title;
        TextView money;
        TextView kucun;
    }
}
