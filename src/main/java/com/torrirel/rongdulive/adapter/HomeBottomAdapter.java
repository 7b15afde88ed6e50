/*
 * MineBaseAdapter subclass for Model items whose bindData writes only the item's getText() into
 * the R.id.title TextView of the layout the caller passes in.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.Model;

import java.util.List;

public class HomeBottomAdapter extends MineBaseAdapter<Model> {


    public HomeBottomAdapter(Context context, List<Model> data, int layoutResId) {

        super(context, data, layoutResId);
    }

    @Override
    protected void bindData(ViewHolder holder, Model item) {

        TextView title = holder.getView(R.id.title);

        title.setText(item.getText());
    }


}
