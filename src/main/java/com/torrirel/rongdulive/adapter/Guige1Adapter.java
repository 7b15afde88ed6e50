/*
 * Shows spec rows (a name, two editable fields and a thumbnail) from GoodsSpecsListModel items and
 * writes edits back into those same models. Each bind replaces the fields' TextWatchers, so typing
 * updates the add-price and stock of that row's model through its setters. Bound models gather in
 * list1. A click on the TextView passed to the constructor clears focus in the last bound row's
 * fields and hands list1 to goItem. Thumbnail clicks go to goImg, and the delete button clears the
 * model's image URL; the TextView handler is installed only by binds that run after
 * setItemOnClickListener.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.GoodsSpecsListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class Guige1Adapter extends RecyclerView.Adapter<Guige1Adapter.ViewHolder> {

    private List<GoodsSpecsListModel> list;
    /**
     * Every bind adds its model here once, and updateRes clears it, so a row bound again after
     * scrolling or updateRes appears only once.
     */
    final List<GoodsSpecsListModel> list1 = new ArrayList<>();
    private Context context;
    private ItemOnClickListener itemOnClickListener;
    /**
     * Passed in by the caller. Each bind made while a listener is set replaces its click handler,
     * so the handler refers to the most recently bound holder.
     */
    private TextView textView;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public Guige1Adapter(Context context, TextView que) {
        this.context = context;
        list = new ArrayList<>();
        this.textView = que;
    }

public void updateRes(List<GoodsSpecsListModel> data) {
        if (list != null) {
        list1.clear();
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
        }
        }

@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guige,viewGroup,false));
        }

@Override
public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final GoodsSpecsListModel goodsSpecsListModel = list.get(position);
        if (goodsSpecsListModel != null) {
        String name = goodsSpecsListModel.getSkuValue();
    String money = goodsSpecsListModel.getAddPrice();
    String jian = goodsSpecsListModel.getStock();
    goodsSpecsListModel.setSkuValue(name);

    // Old watchers are removed before setText. Otherwise filling a recycled holder would fire the
    // previous row's watchers and copy this row's values into that row's model.
    if (viewHolder.moneyWatcher != null) {
        viewHolder.money.removeTextChangedListener(viewHolder.moneyWatcher);
    }
    if (viewHolder.jianWatcher != null) {
        viewHolder.jian.removeTextChangedListener(viewHolder.jianWatcher);
    }
    viewHolder.name.setText(name);
    viewHolder.money.setText(money);
    viewHolder.jian.setText(jian);

    String img = goodsSpecsListModel.getSmallPicUrl();

    // Both branches set the image and the delete button, so a recycled holder never keeps the
    // previous row's thumbnail. With a URL the image loads and delete shows; otherwise the suolue
    // placeholder shows and delete hides.
    if (!TextUtils.isEmpty(img)){
    ImageUtils.loadNormalImage(context, img, viewHolder.suo_img);
    viewHolder.delete.setVisibility(View.VISIBLE);
    goodsSpecsListModel.setSmallPicUrl(goodsSpecsListModel.getSmallPicUrl());
}else{
		viewHolder.suo_img.setImageResource(R.drawable.suolue);
		viewHolder.delete.setVisibility(View.GONE);
}

    TextWatcher textWatcher = new TextWatcher() {
@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

@Override
public void afterTextChanged(Editable s) {

		        // Stores the whole field text after every change; clearing the field stores an
		        // empty string.
		        String senda = s.toString();
		        goodsSpecsListModel.setAddPrice(senda);
		        }
		        };
    TextWatcher textWatcher1 = new TextWatcher() {
@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

@Override
public void afterTextChanged(Editable s) {

		        String senda = s.toString();
		        goodsSpecsListModel.setStock(senda);
		        }
		        };
    // Watchers are attached after the setText calls above, so filling the fields doesn't trigger
    // them. They are kept on the holder so the next bind can remove them.
    viewHolder.money.addTextChangedListener(textWatcher);
    viewHolder.jian.addTextChangedListener(textWatcher1);
    viewHolder.moneyWatcher = textWatcher;
    viewHolder.jianWatcher = textWatcher1;
    if (!list1.contains(goodsSpecsListModel)) {
        list1.add(goodsSpecsListModel);
    }
    viewHolder.suo_img.setTag(position);
    viewHolder.suo_img.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {

		        itemOnClickListener.goImg(viewHolder, position);
		        }
		        });
    // Clearing the URL in the model means a later bind shows the placeholder, and goItem receives
    // the model with no image URL.
    viewHolder.delete.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
		        goodsSpecsListModel.setSmallPicUrl(null);
		        viewHolder.suo_img.setImageResource(R.drawable.suolue);
		        viewHolder.delete.setVisibility(View.GONE);
		        }
		        });
    // The TextView is shared by all rows, so this runs on every bind and the last one wins. goItem
    // gets list1 itself, not a copy.
    if (itemOnClickListener != null) {
            textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                viewHolder.money.clearFocus();
                viewHolder.jian.clearFocus();
                itemOnClickListener.goItem(list1);
                }
                });
        }
        }
        }

@Override
public int getItemCount() {
        return list.size();
        }

public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public EditText money;
    public EditText jian;
    public ImageView delete;
    public ImageView suo_img;
    public RecyclerView recyclerView;
    /**
     * Watchers attached by the latest bind; they are null until the first bind, hence the checks
     * before removal.
     */
    TextWatcher moneyWatcher;
    TextWatcher jianWatcher;

    public ViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        money = view.findViewById(R.id.edit_money);
        jian = view.findViewById(R.id.edit_jian);
        delete = view.findViewById(R.id.delete_bottom);
        suo_img = view.findViewById(R.id.suo_img);
        recyclerView = view.findViewById(R.id.suo_recycler);
    }
}

    public interface ItemOnClickListener {

        void goItem(List<GoodsSpecsListModel> list);
        void goImg(ViewHolder viewHolder, int i);
    }
}
