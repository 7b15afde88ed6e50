/*
 * Binds each fan record into a MineBaseAdapter row: nickname, creation time, round avatar, and a
 * status badge picked from the fan grade.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FansModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class FansAdapter extends MineBaseAdapter<FansModel.FansVoListBean> {
    private Context context;

    public FansAdapter(Context context, List<FansModel.FansVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, FansModel.FansVoListBean item) {
        TextView name = holder.getView(R.id.name);
        TextView date = holder.getView(R.id.date);
        ImageView head_img = holder.getView(R.id.head_img);
        ImageView status_img = holder.getView(R.id.status_img);

        name.setText(item.getNickName());
        date.setText(item.getCreateTime());
        // The avatar is drawn round through ImageUtils from the record's head image URL.
        ImageUtils.loadRoundImage(context, item.getHeadImgUrl(), head_img);

        // Grade "1" shows the VIP badge, "2" the anchor badge, and any other value clears it. A
        // null or empty grade clears it as well.
        String fansGrade = item.getFansGrade();
        if (!TextUtils.isEmpty(fansGrade)) {
            if (fansGrade.equals("1")) {
                status_img.setImageResource(R.drawable.fans_vip);
            } else if (fansGrade.equals("2")) {
                status_img.setImageResource(R.drawable.fans_anchor);
            } else {
                status_img.setImageResource(0);
            }
        } else {
            status_img.setImageResource(0);
        }
    }
}
