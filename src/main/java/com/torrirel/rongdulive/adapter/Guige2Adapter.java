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

/**
 * Spec rows of the add-commodity spec popup: the spec value, editable extra price and stock
 * (written back into the row's model as typed) and the spec picture. Tapping the picture asks
 * the listener for a photo (goPhoto, with the row's holder so the picture can be shown there);
 * the delete mark clears the picture and reports the row (goDelete). The popup's confirm view
 * que hands all rows to goItem.
 */
public class Guige2Adapter extends RecyclerView.Adapter<Guige2Adapter.ViewHolder> {

    private List<GoodsSpecsListModel> list;
    private Context context;
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public Guige2Adapter(Context context, TextView que) {
        this.context = context;
        list = new ArrayList<>();
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A copy, so later rebuilds of the rows do not change what the listener got.
                itemOnClickListener.goItem(new ArrayList<>(list));
            }
        });
    }

    /**
     * Replaces the rows with the given specs.
     */
    public void updateRes(List<GoodsSpecsListModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guige, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final GoodsSpecsListModel model = list.get(position);
        // The watchers write into viewHolder.model; it is unset while the fields are filled so
        // the old row's model is not overwritten with this row's values.
        viewHolder.model = null;
        viewHolder.name.setText(model.getSkuValue());
        viewHolder.money.setText(model.getAddPrice());
        viewHolder.jian.setText(model.getStock());
        viewHolder.model = model;

        if (!TextUtils.isEmpty(model.getSmallPicUrl())) {
            ImageUtils.loadNormalImage(context, model.getSmallPicUrl(), viewHolder.suo_img);
            viewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.suo_img.setImageResource(R.drawable.suolue);
            viewHolder.delete.setVisibility(View.GONE);
        }

        viewHolder.suo_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.goPhoto(viewHolder);
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setSmallPicUrl(null);
                viewHolder.suo_img.setImageResource(R.drawable.suolue);
                viewHolder.delete.setVisibility(View.GONE);
                itemOnClickListener.goDelete(viewHolder.getAdapterPosition());
            }
        });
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
        private GoodsSpecsListModel model;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            money = view.findViewById(R.id.edit_money);
            jian = view.findViewById(R.id.edit_jian);
            delete = view.findViewById(R.id.delete_bottom);
            suo_img = view.findViewById(R.id.suo_img);
            money.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (model != null) {
                        model.setAddPrice(s.toString().trim());
                    }
                }
            });
            jian.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (model != null) {
                        model.setStock(s.toString().trim());
                    }
                }
            });
        }
    }

    public interface ItemOnClickListener {

        void goItem(List<GoodsSpecsListModel> goodsSpecsList);

        void goPhoto(ViewHolder holder);

        void goDelete(int position);
    }
}
