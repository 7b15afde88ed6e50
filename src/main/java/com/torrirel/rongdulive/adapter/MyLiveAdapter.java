/*
 * Binds rows of the user's live records through MineBaseAdapter, showing the cover, the viewer
 * count, the title, the creation time and a status badge. Taps on delete and share are handed to
 * the registered CallBack, so this adapter makes no network calls and does not remove any row
 * itself.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.MyLiveListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class MyLiveAdapter extends MineBaseAdapter<MyLiveListModel.LiveRecordVoListBean> {

    /**
     * Set through setItemOnClickListener, and it must be set before a row's delete or share image
     * is tapped.
     */
    private CallBack jiaListener;

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    private Context context;

    public interface CallBack {
        /**
         * Receives only the live record id, so the caller has to run the deletion and refresh the
         * list.
         */
        void goDelete(String id);
        void goShare(MyLiveListModel.LiveRecordVoListBean bean);
    }


    public MyLiveAdapter(Context context, List<MyLiveListModel.LiveRecordVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, MyLiveListModel.LiveRecordVoListBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView share = (ImageView) holder.getView(R.id.share);
        ImageView delete = (ImageView) holder.getView(R.id.delete);
        ImageView img_status = (ImageView) holder.getView(R.id.img_status);
        TextView look = (TextView) holder.getView(R.id.look);
        TextView time = (TextView) holder.getView(R.id.time);
        TextView title = (TextView) holder.getView(R.id.title);
        // Loads the cover URL into img through ImageUtils with 10 as the extra argument.
        ImageUtils.loadRadioImage(context, item.getCoverImg(), img, 10);
        // Adds the fixed viewer suffix to the notice count, so 25 reads "25人观看".
        look.setText(item.getNoticeCount() + "人观看");
        title.setText(item.getTitle());
        time.setText(item.getCreateTime());
//        0：直播中， 1:预告， 2：回放
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaListener.goDelete(item.getLiveRecordId());
            }
        });
        // Passes the whole bean, so the share handler can use any of its fields.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaListener.goShare(item);
            }
        });

        // liveStatus must not be null, because equals is called on it. Any value other than "0",
        // "1" or "2" leaves img_status showing whatever image it already had.
        String liveStatus = item.getLiveStatus();
        if (liveStatus.equals("0")) {
            img_status.setImageResource(R.drawable.zhibozhong);
        } else if (liveStatus.equals("1")) {
            img_status.setImageResource(R.drawable.yugao1);
        } else if (liveStatus.equals("2")) {
            img_status.setImageResource(R.drawable.huifang);
        }

    }
}
