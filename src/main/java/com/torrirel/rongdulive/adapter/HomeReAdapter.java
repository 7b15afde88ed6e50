/*
 * Feeds a RecyclerView from one list that only grows: setList appends each batch and redraws,
 * onCreateViewHolder inflates item_home_re, and onBindViewHolder fills the picture, name and
 * price. Binding also attaches a click listener that passes the goods spu id to the registered
 * ItemClickListener. That listener field is read only when a row is tapped, so
 * setOnItemClickListener has to run before the first tap.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.HomeReXiaoModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of hot goods on the home screens: picture, name and price. A tap hands the
 * goods id to the ItemClickListener.
 */
public class HomeReAdapter extends RecyclerView.Adapter<HomeReAdapter.ViewHolder> {

    /**
     * Created in the constructor and never reassigned, so setList and getItemCount always work on
     * the same list.
     */
    private List<HomeReXiaoModel.LivesGoodsVoListBean> list;
    private Context context;
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HomeReAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Appends the goods after the ones shown.
     */
    public void setList(List<HomeReXiaoModel.LivesGoodsVoListBean> data) {
        if (data != null) {
            list.addAll(data);
        }
        // Runs even when data is null, which redraws with no change; notifyDataSetChanged
        // invalidates every row, not just the appended ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_re, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final HomeReXiaoModel.LivesGoodsVoListBean item = list.get(i);
        viewHolder.title.setText(item.getGoodsName());
        // The price text is the bean's value placed after a yuan sign with no formatting, e.g.
        // 9.90 shows as "¥9.90".
        viewHolder.money.setText("¥" + item.getActPrice());
        ImageUtils.loadNormalImage(context, item.getMainPic(), viewHolder.img);
        // A new listener is set on each bind, so a recycled holder reports the goods it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item.getGoodsSpuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView title;
        public TextView money;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            money = view.findViewById(R.id.money);
        }
    }

    public interface ItemClickListener {
        void onItemClick(String goodsSpuId);
    }
}
