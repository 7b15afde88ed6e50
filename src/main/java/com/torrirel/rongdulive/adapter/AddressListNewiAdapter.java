/*
 * Shows saved addresses with name, phone, a joined address line and a selection icon, and passes
 * row actions outward. The edit button opens the receiving-address screen through IntentManager
 * with the row's bean. Choosing or deleting a row is reported through checkOnClickListener with
 * the address id and position. The icon follows the default-address flag when one is present and
 * otherwise the index set by setChecked.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.AddressListModel;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class AddressListNewiAdapter extends BaseAdapter {
    private Context context;
    private List<AddressListModel.UserAddressVoListBean> list;
    /**
     * Starts at -1, so no row is marked by index until setChecked is called. The defaultAddr flag
     * in getView can still mark rows.
     */
    private  int checked=-1;
    private checkOnClickListener checkOnClickListener;

    /**
     * Must be set before any row's select or delete area is tapped, since those click handlers
     * call it without a null check.
     */
    public void setItemOnClickListener(checkOnClickListener checkOnClickListener){
        this.checkOnClickListener=checkOnClickListener;
    }
    public AddressListNewiAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }
    public void updateRes(List<AddressListModel.UserAddressVoListBean> newItems) {
        if (list != null) {
            list.clear();
            list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends newItems, which must be non-null, to the current rows and refreshes.
     */
    public void addRes(List<AddressListModel.UserAddressVoListBean> newItems) {
        if (list != null) {
            list.addAll(newItems);
            notifyDataSetChanged();
        }}

    /**
     * Stores the index only. The list must be refreshed for the icon to move.
     */
    public void setChecked(int position) {
        checked=position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AddressListModel.UserAddressVoListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i,View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (null==view){
            view= LayoutInflater.from(context).inflate(R.layout.item_address, null);
            holder=new ViewHolder();
            holder.selectDispatchUnitCheck=(ImageView)view.findViewById(R.id.check_select);;
            holder.delete=(ImageView)view.findViewById(R.id.img_delete);;
            holder.name=(TextView) view.findViewById(R.id.name);
            holder.phone=(TextView) view.findViewById(R.id.phone);
            holder.address=(TextView)view.findViewById(R.id.address);
            holder.bianji_btn=(TextView)view.findViewById(R.id.bianji_btn);
            holder.re_check=(RelativeLayout)view.findViewById(R.id.re_check);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
      final   AddressListModel.UserAddressVoListBean model = list.get(i);
        holder.name.setText(model.getAddressName());
        holder.phone.setText(model.getMobile());
        // The four parts are joined with no separator between them.
        holder.address.setText(model.getProvince()+model.getCity()+model.getRegion()+model.getAddress());

        if (checked==i){
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
        }else {
            holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
        }

        // Handlers are attached on every bind so they capture this row's bean and position, not
        // those of the row the view showed before.
        holder.bianji_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.goAddReceivingAddressActivity(context,model);
            }
        });

        holder.re_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goCheck(model.getAddressId(),i);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkOnClickListener.goDelete(model.getAddressId(),i);
            }
        });

        // Overrides the checked-based icon whenever the flag is non-empty: "1" shows selected and
        // any other value shows unselected. For example, with checked set to 2 and row 2's flag
        // "0", row 2 shows the unselected icon. Only an empty or null flag leaves the checked
        // result in place.
        String defaultAddr = model.getDefaultAddr();
        if (!TextUtils.isEmpty(defaultAddr)){
            if (defaultAddr.equals("1")){
                holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_yes);
            }else {
                holder.selectDispatchUnitCheck.setImageResource(R.drawable.selected_no);
            }
        }


        return view;
    }




    class ViewHolder
    {
        ImageView selectDispatchUnitCheck,delete;
        TextView name,phone,address,bianji_btn;
        RelativeLayout re_check;

    }

    /**
     * Callbacks for the select and delete areas. Both receive the row's address id and its
     * position in the list.
     */
    public interface checkOnClickListener {
        void goCheck(String id,int no);
        void goDelete(String id,int no);
    }



}
