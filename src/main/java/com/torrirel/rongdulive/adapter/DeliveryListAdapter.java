/*
 * Lists delivery warehouses, one row per warehouse bean, and forwards taps on a row's delete and
 * edit icons to a screen-supplied CallBack with that warehouse's id. The caller chooses the row
 * layout, so the same adapter serves both the editable list and the picker.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.DeliveryWareHouse;

import java.util.List;

/**
 * Delivery warehouse rows: the warehouse name with edit and delete buttons (the picker layout
 * hides both). The buttons hand the warehouse id to the CallBack.
 */
public class DeliveryListAdapter extends MineBaseAdapter<DeliveryWareHouse.WarehouseVoListBean> {

    /**
     * Must be set through setBtnOnClickListener before a row icon is tapped, since the listeners
     * read it at click time, not at bind time.
     */
    private CallBack callBack;

    public void setBtnOnClickListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public DeliveryListAdapter(Context context, List<DeliveryWareHouse.WarehouseVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void bindData(ViewHolder holder, DeliveryWareHouse.WarehouseVoListBean item) {
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView delete = (ImageView) holder.getView(R.id.delete);
        ImageView bianji = (ImageView) holder.getView(R.id.bianji);
        // Each bind installs fresh listeners that capture this id, so a recycled row view always
        // reports the warehouse it now shows.
        final String warehouseId = item.getWarehouseId();
        name.setText(item.getPushWarehouseName());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goDelete(warehouseId);
            }
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goBianji(warehouseId);
            }
        });
    }

    public interface CallBack {
        void goDelete(String id);

        void goBianji(String id);
    }
}
