/*
 * Binds each second-level category bean to a grid cell; bindData fills the cell's picture and name
 * from one bean, with the list and view holder handled by MineBaseAdapter.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.CategoryModel;
import com.torrirel.rongdulive.utils.ImageUtils;

/**
 * Grid cells of the second-level categories: picture and name.
 */
public class CategoryGridAdapter extends MineBaseAdapter<CategoryModel.CategoryVoListBean.ChildrenBean> {

    /**
     * Kept for the image loader, which takes a Context to load each picture.
     */
    private Context context;

    public CategoryGridAdapter(Context context) {
        super(context, null, R.layout.item_category_grid);
        this.context = context;
    }

    @Override
    protected void bindData(ViewHolder holder, CategoryModel.CategoryVoListBean.ChildrenBean item) {
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView name = (TextView) holder.getView(R.id.name);
        // The picture is loaded by its URL from the bean into img through ImageUtils, while the
        // name is set directly.
        ImageUtils.loadNormalImage(context, item.getCategoryImage(), img);
        name.setText(item.getCategoryName());
    }
}
