/*
 * Feeds a grid of picked images followed by one add tile drawn with xijie_img, capped at eleven
 * cells by default. The adapter shares the caller's list of maps and reads each picture through
 * its "path" key. A delete tap removes that entry from the shared list, refreshes the grid, then
 * passes the old position to CallBack.goDelete. Tapping the tile calls CallBack.goPhoto; the host
 * then adds the picture and refreshes through notifyDataSetChanged(List) or the plain call.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 横向图片
 */
public class GridViewAddImgesTwoAdpter extends BaseAdapter {
    /**
     * Overwritten by the caller's list in the constructor; the adapter edits that shared list on
     * delete.
     */
    private List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
    private Context context;

    /**
     * Counts the add tile as a cell, so with 11 the tile vanishes once ten pictures are held.
     */
    private int maxImages = 11;// 最多上传图片

    private CallBack onListener;
    private LayoutInflater inflater;

    public GridViewAddImgesTwoAdpter(List<Map<String, Object>> data, Context context) {
        datas = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemOnClickListener(CallBack itemOnClickListener) {
        this.onListener = itemOnClickListener;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // With a cap of 11, 9 images give 10 cells, the pictures plus the tile; 10 images give 11,
        // which meets the cap, so 10 cells and no tile.
        int count = datas == null ? 1 : datas.size() + 1;
        return count >= maxImages ? datas.size() : count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replaces the shared list with a new one and redraws; later deletions edit the new list.
     */
    public void notifyDataSetChanged(List<Map<String, Object>> data) {
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
       final ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_img_text, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Positions at or beyond the list size are the add tile; both branches set every view's
        // visibility because the cell may be recycled from the other role.
        if (datas != null && position < datas.size()) {// 正常显示图片
            viewHolder.ivimage.setVisibility(View.VISIBLE);
            viewHolder.ivimage1.setVisibility(View.GONE);
            viewHolder.delete.setVisibility(View.VISIBLE);
            String path = datas.get(position).get("path").toString();
            ImageUtils.loadNormalImage(context,path,viewHolder.ivimage);
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal comes first, so the host's goDelete runs on a list already one entry
                    // shorter.
                    datas.remove(position);
                    notifyDataSetChanged();
                    onListener.goDelete(position);
                }
            });

        }else{// 显示添加图片的按钮
            viewHolder.ivimage.setVisibility(View.GONE);
            viewHolder.ivimage1.setVisibility(View.VISIBLE);
            viewHolder.delete.setVisibility(View.GONE);

            viewHolder.ivimage1.setImageResource(R.drawable.xijie_img);
            viewHolder.ivimage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        onListener.goPhoto();
                }
            });
        }

        return view;
    }

    /**
     * Keeps img, img1 and delete from item_img_text so recycled cells avoid repeated findViewById
     * calls.
     */
    public class ViewHolder {
        public final ImageView ivimage,ivimage1, delete;
        public final View root;

        public ViewHolder(View root) {
            ivimage = (ImageView) root.findViewById(R.id.img);
            ivimage1 = (ImageView) root.findViewById(R.id.img1);
            delete = (ImageView) root.findViewById(R.id.delete);
            this.root = root;
        }
    }


    public interface CallBack {
        public void goPhoto();
        public void goDelete(int position);

    }
}
