/*
 * Backs a popup list of goods rows with a list that the adapter creates itself and that callers
 * refill through updateRes or extend through addRes, each of which redraws the list. Every row
 * shows the item's name, price, stock and a 1-based row number. Tapping the cart image opens the
 * commodity detail screen, and the mode it passes depends on the login token and the app role.
 * Tapping the second image sends the item and its row number to the CallBack registered with
 * setOnClickListener.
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

public class LivePopupDaiAdapter extends BaseAdapter {
    private Context context;

    private List<DaiModel.GoodsSpuTabVoListBean> list;

    /**
     * Receives the second-button taps from every row, so it must be set before any row can be
     * tapped.
     */
    private CallBack jiaListener;

    public void setOnClickListener(CallBack onClickListener) {
        this.jiaListener = onClickListener;
    }

    public interface CallBack {
        /**
         * num is the row's 1-based number, the same value shown in the number field, so the third
         * row passes 3.
         */
        void goJiang(DaiModel.GoodsSpuTabVoListBean bean,int num);
    }

    /**
     * Clears and refills the same list instance rather than replacing it. The list is created in
     * the constructor and never reassigned, so the null check always passes.
     */
    public void updateRes(List<DaiModel.GoodsSpuTabVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows, so 10 rows plus a page of 10 new items gives 20 rows.
     */
    public void addRes(List<DaiModel.GoodsSpuTabVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public LivePopupDaiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DaiModel.GoodsSpuTabVoListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after updateRes or addRes a given id can point to a
        // different item.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // A new row is inflated only when no recycled view is offered, and its child views are
        // cached in the tag so later binds skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dai_layout, null);
            mHolder = new ViewHolder();
            mHolder.che_btn = view.findViewById(R.id.che_btn);
            mHolder.qiu_btn = view.findViewById(R.id.qiu_btn);
            mHolder.img = view.findViewById(R.id.img);
            mHolder.number = view.findViewById(R.id.number);
            mHolder.kucun = view.findViewById(R.id.kucun);
            mHolder.money = view.findViewById(R.id.money);
            mHolder.title = view.findViewById(R.id.title);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        final DaiModel.GoodsSpuTabVoListBean item = list.get(position);
        mHolder.title.setText(item.getGoodsSpuName());
        mHolder.money.setText("¥"+item.getActPrice());
        mHolder.kucun.setText("库存"+item.getStock());
        // Shows position + 1, so position 0 displays "1".
        mHolder.number.setText(String.valueOf(position + 1));
        // The image is set again on every bind, including on recycled rows.
        mHolder.qiu_btn.setImageResource(R.drawable.qiu_jiang_img);
        ImageUtils.loadRadioImage(context, item.getListPicUrl(), mHolder.img, 10);
        // Listeners are set again on every bind so that a recycled row's clicks use this row's
        // item and not the item it showed before.
        mHolder.che_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spu id must be a decimal number that fits in a long, because each branch
                // passes it through Long.parseLong.
                String spuids = item.getGoodsSpuId();
               // With no token the mode is "1". With a token, role id "30" or "20" gives "3", and
               // any other role gives "1".
               if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(context, Long.parseLong(spuids), "1");
                } else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                    IntentManager.goCommodityDetailsActivity(context, Long.parseLong(spuids), "3");
                } else {
                    IntentManager.goCommodityDetailsActivity(context, Long.parseLong(spuids), "1");
                }
            }
        });
        mHolder.qiu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item together with position + 1, so the row shown as "1" reports 1.
                jiaListener.goJiang(item,position+1);
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView che_btn;
        ImageView qiu_btn;
        ImageView img;
        TextView number;
        TextView kucun;
        TextView money;
        TextView title;
    }
}
