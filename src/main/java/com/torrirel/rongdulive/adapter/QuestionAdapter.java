/*
 * Shows a single-choice list of return reasons, each a reason text with a tick image. The chosen
 * row is held as a list index in checked, and -1 means nothing is chosen. getView draws the "yes"
 * image only on the row whose position equals that index. setChecked does not refresh the list by
 * itself, so the caller has to call notifyDataSetChanged afterwards for the tick to move.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseAdapter {

    private Context context;
    private List<QuestionModel.ReturnGoodsReasonVoListBean> list;
    /**
     * -1 matches no position, so every row starts unticked.
     */
    private int checked = -1;
    public QuestionAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    /**
     * newItems must not be null, because addAll throws on null. Clearing first restarts positions
     * at 0, so an existing checked index then points into the new list.
     */
    public void updateRes(List<QuestionModel.ReturnGoodsReasonVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<QuestionModel.ReturnGoodsReasonVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * This only stores the index; the visible ticks change on the next notifyDataSetChanged.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }

    @Override
    public int getCount() {
        // The list is created in the constructor and never replaced, so it is never null here.
        return list.size();
    }

    @Override
    public QuestionModel.ReturnGoodsReasonVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A view is inflated only when no recycled view is offered, and the holder is kept in the
        // tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_commodity_fenlei, null);
            viewHolder = new ViewHolder();
            viewHolder.selectDispatchUnitCheck = (ImageView) view.findViewById(R.id.img);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        QuestionModel.ReturnGoodsReasonVoListBean reason = list.get(i);
        viewHolder.name.setText(reason.getReasonInfo());
        // Both branches always set the image, so a recycled row never keeps the tick of the row it
        // showed before.
        if (checked==i){
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
        }else {
            viewHolder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
        }
        return view;
    }

    class ViewHolder {
        ImageView selectDispatchUnitCheck;
        TextView name;
    }
}
