package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.WuliuInfoModel;

/**
 * Tracking steps in the logistics popup, in the order the server sends them: where the parcel
 * was and when.
 */
public class LogisticsAdapter extends MineBaseAdapter<WuliuInfoModel.LogisticsProgressVo> {

    public LogisticsAdapter(Context context) {
        super(context, null, R.layout.item_logistics);
    }

    @Override
    protected void bindData(ViewHolder holder, WuliuInfoModel.LogisticsProgressVo item) {
        TextView station = (TextView) holder.getView(R.id.station);
        TextView time = (TextView) holder.getView(R.id.time);
        station.setText(item.getAcceptStation());
        time.setText(item.getAcceptTime());
    }
}
