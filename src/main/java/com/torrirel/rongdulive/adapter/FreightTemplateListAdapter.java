/*
 * Lists freight templates, each row showing the template name with a delete icon and an edit icon.
 * Icon clicks do no work here: they pass the row's freightTempletId to the CallBack set through
 * setBtnOnClickListener, so the host decides what deleting or editing means. Templates whose
 * createType is "1" get both icons hidden, so they offer neither action.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.FreightTemplateModel;

import java.util.ArrayList;
import java.util.List;

//运费模板
public class FreightTemplateListAdapter extends MineBaseAdapter<FreightTemplateModel.FreightTempletVoListBean> {
    private Context context;
    private List<String> list = new ArrayList<>();

    /**
     * Receives delete and edit clicks; only setBtnOnClickListener assigns it, so it must be set
     * before a row icon is tapped.
     */
    private CallBack jiaListener;

    public FreightTemplateListAdapter(Context context, List<FreightTemplateModel.FreightTempletVoListBean> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
        this.context = context;
    }


    public void setBtnOnClickListener(CallBack itemOnClickListener) {
        this.jiaListener = itemOnClickListener;
    }

    @Override
    protected void bindData(ViewHolder holder, FreightTemplateModel.FreightTempletVoListBean item) {
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView delete = (ImageView) holder.getView(R.id.delete);
        ImageView bianji = (ImageView) holder.getView(R.id.bianji);

        name.setText(item.getFreightTempletName());

        String createType = item.getCreateType();
        // A null or empty createType runs neither branch, so both icons keep whatever visibility
        // the view had before.
        if (!TextUtils.isEmpty(createType)) {
            if (createType.equals("1")) {
                delete.setVisibility(View.GONE);
                bianji.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
                bianji.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are set afresh on each bind and capture this item, so a rebound row reports
        // the id of the item it now shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaListener.goDelete(item.getFreightTempletId());
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiaListener.goBianji(item.getFreightTempletId());

            }
        });
    }

    /**
     * Host side of the row actions; both methods receive the template id of the tapped row.
     */
    public interface CallBack {
        public void goDelete(String freightTempletId);
        public void goBianji(String freightTempletId);

    }
}
