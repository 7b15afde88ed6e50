/*
 * ListView adapter for goods items. Each row shows the name, a ¥ price, the stock prefixed with
 * 库存, a 1-based row number and a rounded image. updateRes replaces the items and addRes appends
 * more. The che_btn button opens the commodity details screen, passing "3" when a login token
 * exists and the app role id is "30" or "20", and "1" otherwise; qiu_btn hands the item and its
 * row number to CallBack.goJiang.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.DaiModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class HomeCommodityAdapter extends BaseAdapter {

    private List<DaiModel.GoodsSpuTabVoListBean> list;
    private Context context;
    private CallBack jiaListener;

    public void setOnClickListener(CallBack onClickListener) {
        this.jiaListener = onClickListener;
    }

    public void updateRes(List<DaiModel.GoodsSpuTabVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }


    /**
     * Adds items after the current ones, so row numbers continue: with 20 rows present, the first
     * new item shows 21.
     */
    public void addRes(List<DaiModel.GoodsSpuTabVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public HomeCommodityAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DaiModel.GoodsSpuTabVoListBean getItem(int i) {
        return list.get(i);
    }

    /**
     * The row position serves as the id, so ids change whenever items are inserted or replaced.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row inflates the layout and caches its views in a holder stored as the tag. A
        // recycled row takes the holder back from the tag, so findViewById runs once per row view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dai_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.che_btn = view.findViewById(R.id.che_btn);
            viewHolder.qiu_btn = view.findViewById(R.id.qiu_btn);
            viewHolder.img = view.findViewById(R.id.img);
            viewHolder.number = view.findViewById(R.id.number);
            viewHolder.kucun = view.findViewById(R.id.kucun);
            viewHolder.money = view.findViewById(R.id.money);
            viewHolder.title = view.findViewById(R.id.title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final DaiModel.GoodsSpuTabVoListBean item = list.get(i);

        viewHolder.title.setText(item.getGoodsSpuName());
        viewHolder.money.setText("¥" + item.getActPrice());
        viewHolder.kucun.setText("库存" + item.getStock());
        // Numbers are 1-based: position 0 shows "1", and the same value goes to goJiang.
        viewHolder.number.setText(String.valueOf(i + 1));
        ImageUtils.loadRadioImage(context, item.getListPicUrl(), viewHolder.img,10);



        viewHolder.che_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goodsSpuId=item.getGoodsSpuId();
                // Without a token the role is not read and details open with "1". Long.parseLong
                // throws NumberFormatException if the id is not a decimal number.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(context, Long.parseLong(goodsSpuId), "1");
                } else {
                    if(MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30")||MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")){
                        IntentManager.goCommodityDetailsActivity(context, Long.parseLong(goodsSpuId), "3");
                    }else{
                        IntentManager.goCommodityDetailsActivity(context, Long.parseLong(goodsSpuId), "1");
                    }
                }
            }
        });
        viewHolder.qiu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiaListener.goJiang(item,i + 1);
            }
        });
        return view;
    }

    /**
     * Caches one row's views; an instance lives in the row view's tag.
     */
    class ViewHolder {
        ImageView che_btn;
        ImageView qiu_btn;
        ImageView img;
        TextView number;
        TextView kucun;
        TextView money;
        TextView title;
    }


    public interface CallBack {
        void goJiang(DaiModel.GoodsSpuTabVoListBean item,int i);
    }
}
