/*
 * Binds each live-record bean to a row with title, cover image, viewer count and time. A pair of
 * status icons is chosen from the bean's liveStatus string. The context is kept for the ImageUtils
 * call that loads the cover.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.AnchorDynamicsModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class AnchorFragmentAdapter extends MineBaseAdapter<AnchorDynamicsModel.LiveRecordVoListBean> {
    private Context context;
    public AnchorFragmentAdapter(Context context, List<AnchorDynamicsModel.LiveRecordVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context=context;
    }

    @Override
    protected void bindData(ViewHolder holder, AnchorDynamicsModel.LiveRecordVoListBean item) {
        TextView title=(TextView)holder.getView(R.id.title);
        ImageView head_img=(ImageView)holder.getView(R.id.img);// 图片
        ImageView status=(ImageView)holder.getView(R.id.status);//直播预告状态
        TextView look=(TextView)holder.getView(R.id.look);//人观看
        TextView time=(TextView)holder.getView(R.id.time);//直播时间
        ImageView yue=(ImageView)holder.getView(R.id.yue);//我要预约进入状态


        title.setText(item.getTitle());
        ImageUtils.loadRadioImage(context,item.getCoverImg(),head_img,5);
        // Must not be null, since equals is called on it. "0", "1" and "2" each choose a status
        // and an action drawable. Any other value clears both images with resource 0, so a
        // recycled row shows no stale icons.
        String liveStatus = item.getLiveStatus();
        if (liveStatus.equals("0")){
            status.setImageResource(R.drawable.person_head_zhibozhong);
            yue.setImageResource(R.drawable.person_head_look);
        }else if (liveStatus.equals("1")){
            status.setImageResource(R.drawable.yugao1);
            yue.setImageResource(R.drawable.yuyue);
        }else if(liveStatus.equals("2")){
            status.setImageResource(R.drawable.huifang);
            yue.setImageResource(R.drawable.huikan);
        }else {
            status.setImageResource(0);
            yue.setImageResource(0);
        }

        // The count is concatenated as returned, followed by a fixed suffix.
        look.setText(item.getSeeCount()+"人观看");
        time.setText(item.getCreateTime());

    }
}
