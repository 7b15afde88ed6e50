/*
 * Shows a list of Model items in rows built from the given layout, through the MineBaseAdapter
 * bindData path.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.Model;

import java.util.List;

//运费模板信息
public class FreightTemplateAdapter extends MineBaseAdapter<Model> {

    /**
     * Passes everything straight to the base adapter; this class keeps no state of its own.
     */
    public FreightTemplateAdapter(Context context, List<Model> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
    }

    @Override
    protected void bindData(ViewHolder holder, Model item) {
        TextView name = (TextView) holder.getView(R.id.name);
    }
}
