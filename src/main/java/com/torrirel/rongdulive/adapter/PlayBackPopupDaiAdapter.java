/*
 * Lists a replay's goods in a ListView: updateRes replaces the rows, and getView inflates
 * item_dai_layout once per recycled view and keeps its children in a ViewHolder. Every getView
 * call rebinds the text, picture and buttons for the current position. A tap on the cart button
 * parses the goods spu id, picks the details mode from the sign-in token and the stored role id,
 * and opens the details screen through IntentManager.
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

/**
 * Goods popup of a replay. Each row shows the item's 1-based position, picture, name, price and
 * stock, and a cart button that opens the goods details. A replay has no anchor to ask, so the
 * ask-to-explain button of the live popup is hidden.
 */
public class PlayBackPopupDaiAdapter extends BaseAdapter {
    private Context context;
    /**
     * Created in the constructor and only refilled by updateRes, so this object never changes.
     */
    private List<DaiModel.GoodsSpuTabVoListBean> list;

    public PlayBackPopupDaiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Replaces all rows; null leaves the popup empty (the goods may not have arrived yet).
     */
    public void updateRes(List<DaiModel.GoodsSpuTabVoListBean> data) {
        list.clear();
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
    public DaiModel.GoodsSpuTabVoListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dai_layout, viewGroup, false);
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
        mHolder.money.setText("¥" + item.getActPrice());
        mHolder.kucun.setText("库存" + item.getStock());
        // Positions start at 0, so the first row shows "1" and the tenth "10".
        mHolder.number.setText(String.valueOf(position + 1));
        // Set on every bind like the other fields, so a recycled row cannot keep an earlier
        // visibility.
        mHolder.qiu_btn.setVisibility(View.GONE);
        // Uses the bean's list picture URL for the thumbnail.
        ImageUtils.loadRadioImage(context, item.getListPicUrl(), mHolder.img, 10);
        // The listener captures this call's item, so a recycled row opens the goods it shows now.
        mHolder.che_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id arrives as a string and is parsed at tap time, e.g. "1024" gives 1024L;
                // Long.parseLong throws NumberFormatException for an empty or non-numeric id.
                long goodsSpuId = Long.parseLong(item.getGoodsSpuId());
                // Signed-in anchors (20) and suppliers (30) open the details in mode "3",
                // everyone else in mode "1".
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    // Without a token the role id is never read.
                    IntentManager.goCommodityDetailsActivity(context, goodsSpuId, "1");
                } else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                    IntentManager.goCommodityDetailsActivity(context, goodsSpuId, "3");
                } else {
                    // Signed-in users with any other role id get the same mode as guests.
                    IntentManager.goCommodityDetailsActivity(context, goodsSpuId, "1");
                }
            }
        });
        return view;
    }

    /**
     * Holds the row's child views, found once per inflated row and kept on the view's tag so reuse
     * skips findViewById.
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
}
