/*
 * Binds the user's preview live records through MineBaseAdapter and handles delete taps itself. A
 * tap posts the record id to the delete-preview endpoint, and when the response arrives it shows a
 * toast and asks the hosting activity to reload. The context passed in is used for image loading,
 * for the HTTP callback and as that host activity.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.activity.MyYuGaoListActivity;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.model.MyLiveListModel;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.List;

public class MyYuGaoAdapter extends MineBaseAdapter<MyLiveListModel.LiveRecordVoListBean> {

    private Context context;

    public MyYuGaoAdapter(Context context, List<MyLiveListModel.LiveRecordVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        // Kept for image loading, the HttpResponse, the toast and the cast in deletePost.
        this.context = context;
    }


    @Override
    protected void bindData(ViewHolder holder, MyLiveListModel.LiveRecordVoListBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView share = (ImageView) holder.getView(R.id.share);
        ImageView delete = (ImageView) holder.getView(R.id.delete);
        TextView look = (TextView) holder.getView(R.id.look);
        TextView time = (TextView) holder.getView(R.id.time);
        TextView title = (TextView) holder.getView(R.id.title);
        ImageUtils.loadRadioImage(context, item.getCoverImg(), img, 10);
        // Appends the fixed "want to watch" suffix to the notice count, so 8 reads "8人想看".
        look.setText(item.getNoticeCount() + "人想看");
        title.setText(item.getTitle());
        time.setText(item.getCreateTime());

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete request straight from the adapter and removes no row locally;
                // the list changes only after the reload in deletePost.
                deletePost(item.getLiveRecordId());
            }
        });
    }


    /**
     * Wraps the id in a LiveRecordIdModel, which is used as the request body for HttpUtil.doPost.
     */
    private void deletePost(String liveRecordId){
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        liveRecordIdModel.setLiveRecordId(liveRecordId);
        HttpUtil.doPost(Constants.Url.DELETE_YUGAO, liveRecordIdModel, new HttpResponse(context) {
            @Override
            public void onResult(Object obj) {
                // Runs from onResult, so the toast and the reload come only after the post's
                // response is handled.
                XToast.showToast(context, "删除成功");
                // The context must be a MyYuGaoListActivity, because it is cast to that type here
                // before loadNewData is called.
                MyYuGaoListActivity myYuGaoListActivity = (MyYuGaoListActivity) context;
                myYuGaoListActivity.loadNewData();
            }
        });
    }

}
