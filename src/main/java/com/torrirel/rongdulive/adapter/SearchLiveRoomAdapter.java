/*
 * Binds one live-room row of a search result, through the bindData hook that MineBaseAdapter calls
 * for each item. Each row shows the title, a viewer count, the anchor's name and round avatar, and
 * a cover image with rounded corners. A status badge is picked from the room's live status.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.SearchRoomModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class SearchLiveRoomAdapter extends MineBaseAdapter<SearchRoomModel.LiveRecordVoListBean> {
    private Context context;
    public SearchLiveRoomAdapter(Context context, List<SearchRoomModel.LiveRecordVoListBean> list, int resId) {
        super(context, list, resId);
        this.context=context;
    }
    @Override
    protected void bindData(ViewHolder holder, SearchRoomModel.LiveRecordVoListBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
        TextView look = (TextView) holder.getView(R.id.look);
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView img_status = (ImageView) holder.getView(R.id.img_status);
        ImageView head_img = (ImageView) holder.getView(R.id.head_img);

        title.setText(item.getTitle());
        // The count is appended to its suffix, so a seeCount of 120 shows "120人观看".
        look.setText(item.getSeeCount()+"人观看");
        name.setText(item.getLiveAnchorName());
        ImageUtils.loadRoundImage(context,item.getLiveAnchorImg(),head_img);

        // 10f is the corner radius handed to ImageUtils for the cover.
        ImageUtils.loadRadioImage(context,item.getCoverImg(),img,10f);
        // liveStatus must not be null, since equals is called on it. "0", "1" and "2" each pick
        // their own badge.
        String liveStatus = item.getLiveStatus();
        if (liveStatus.equals("0")){
            //直播
            img_status.setImageResource(R.drawable.search_zhibo);
        }else if (liveStatus.equals("1")){
            //预告
            img_status.setImageResource(R.drawable.search_yugao);
        }else if (liveStatus.equals("2")){
            //回放
            img_status.setImageResource(R.drawable.search_huifang);
        }else{
            // Resource 0 clears the badge, so a recycled row does not keep the badge of the room
            // it showed before.
            img_status.setImageResource(0);
        }



    }
}
