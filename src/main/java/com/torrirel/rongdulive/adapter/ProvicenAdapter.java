/*
 * Shows a list of regions, each a name beside a check image, for picking regions. Rows come in
 * through updateRes, which replaces them, or addRes, which appends them. Both call
 * notifyDataSetChanged, so the list asks getView again for the visible rows. The check image is
 * drawn from each bean's own check state. A tap on it is passed, with the position and the bean,
 * to the registered ItemOnClickListener. The adapter never changes a selection itself, so the
 * listener has to update the bean and refresh the list. Rows whose flag is "1" draw their name
 * grey and disable the image.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.PModel;
import com.torrirel.rongdulive.model.ProvicenModel;
import com.torrirel.rongdulive.model.ProvicenModel.RegionVoListBean;

import java.util.ArrayList;
import java.util.List;

public class ProvicenAdapter extends BaseAdapter {

    List<PModel> list;
    private Context context;
    private List<RegionVoListBean> data;
    private int checked = -1;
    private TextView determine;
    public ProvicenAdapter(Context context,TextView determine) {
        this.context = context;
        data = new ArrayList<>();
        this.determine=determine;
        list=new ArrayList<>();
    }


    /**
     * Set this before rows can be tapped, because the click handlers in getView call the listener
     * without a null check.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    private ItemOnClickListener itemOnClickListener;

    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, and updateRes and addRes skip their work when it is
        // null.
        return data != null ? data.size() : 0;
    }

    @Override
    public RegionVoListBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A view is inflated only when the list has no recycled one to offer. The ViewHolder is
        // kept in the view's tag, so findViewById runs once per row view and not on every bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_provice, null);
            viewHolder = new ViewHolder();
            viewHolder.selectDispatchUnitCheck = (ImageView) view.findViewById(R.id.img);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // This is final so the anonymous click handlers below capture the bean for this position.
        final RegionVoListBean deviceVoListBean = data.get(i);
        String name = deviceVoListBean.getName();

        String flag = deviceVoListBean.getFlag();
        // Flag "1" greys the name and disables the image. An empty or null flag draws the name
        // black and enables the image. Any other non-empty flag leaves the colour and enabled
        // state the recycled view already had.
        if (!TextUtils.isEmpty(flag)){
            if (flag.equals("1")){
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.c_999));
                viewHolder.selectDispatchUnitCheck.setOnClickListener(null);
                viewHolder.selectDispatchUnitCheck.setFocusable(false);//设置在布局中为不可获得焦点
                viewHolder.selectDispatchUnitCheck.setEnabled(false);//设置按钮为不可用状态
                viewHolder.selectDispatchUnitCheck.setClickable(false);
            }
        }else {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.selectDispatchUnitCheck.setEnabled(true);
            viewHolder.selectDispatchUnitCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnClickListener.goOnClick(i, deviceVoListBean);
                }
            });
        }

        viewHolder.name.setText(name);
        boolean check = deviceVoListBean.isCheck();//是否被选中的状态
        boolean idCaozuo = deviceVoListBean.isIdCaozuo();//是否更换了选中的状态
        // The image follows the bean's own check value, not the checked field of this adapter.
        if (check) {
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.select_yes_black);
        } else {
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.select_no_black);
        }
        // This is set on every row whatever the flag, and it replaces any listener assigned in the
        // flag branch above.
        viewHolder.selectDispatchUnitCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickListener.goOnClick(i, deviceVoListBean);
            }
        });
        return view;
    }


    /**
     * Receives the tapped position and its bean. Handling the selection, and calling updateRes or
     * notifyDataSetChanged, is left to the implementer.
     */
    public interface ItemOnClickListener {
        void goOnClick(int position, RegionVoListBean sendBean);
    }



    /**
     * Replaces the whole contents and refreshes. newItems must not be null, because addAll
     * throws on null.
     */
    public void updateRes(List<ProvicenModel.RegionVoListBean> newItems) {
        if (data != null) {
            data.clear();
            data.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows, for example for a further page. newItems must not be
     * null.
     */
    public void addRes(List<ProvicenModel.RegionVoListBean> newItems) {
        if (data != null) {
            data.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the two child views of an item_select_provice row, so recycled rows can be rebound
     * without looking them up again.
     */
    class ViewHolder {
        ImageView selectDispatchUnitCheck;
        TextView name;
    }


}
