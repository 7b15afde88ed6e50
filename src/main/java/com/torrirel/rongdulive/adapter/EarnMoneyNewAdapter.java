/*
 * Feeds a ListView with share-moments records, one row per record, reusing row views through a
 * ViewHolder kept in each view's tag. The adapter owns its list: updateRes swaps in a new set of
 * records, addRes appends more, and each then redraws. getView binds text, avatar and a nested
 * three-column image grid, and sets the share controls from the stored role id. It wires clicks
 * that report shares through CallBack, open commodity details, or preview the record's images. Its
 * VideoAdapter reports an image tap by index only, and the row looks the images up again at tap
 * time.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.EarnMoneyModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EarnMoneyNewAdapter extends BaseAdapter {
    private Context context;
    private CallBack callBack;
    /**
     * Shared by all rows and rebuilt on each image tap, so it holds only the images of the record
     * tapped last.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>(); //图片
    /**
     * Created in the constructor and never reassigned, so the null checks in updateRes and addRes
     * always pass; newItems itself must not be null, as addAll would throw.
     */
    private List<EarnMoneyModel.ShareMomentsVoListBean> list;

    public EarnMoneyNewAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }


    public void callBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Replaces every row, e.g. on a refresh; the items are copied into the adapter's own list, so
     * later changes to newItems do not show.
     */
    public void updateRes(List<EarnMoneyModel.ShareMomentsVoListBean> newItems) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(newItems);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends after the current rows, e.g. for a further page; an empty list only triggers a
     * redraw.
     */
    public void addRes(List<EarnMoneyModel.ShareMomentsVoListBean> newItems) {
        if (this.list != null) {
            this.list.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EarnMoneyModel.ShareMomentsVoListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id points at a different record once updateRes or
        // addRes changes the list.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
       final ViewHolder holder;

       // A new row is inflated and its views are looked up once, then stored in the tag; a reused
       // row takes them back from the tag, so every value and listener below must be set again on
       // each call.
       if (convertView==null){
           convertView = LayoutInflater.from(context).inflate(R.layout.item_fragment_earn_money, null);
           holder = new ViewHolder();
           holder.head = convertView.findViewById(R.id.head_img);
           holder.date = convertView.findViewById(R.id.date);
           holder.title = convertView.findViewById(R.id.title);
           holder.earn_money = convertView.findViewById(R.id.earn_money);
           holder.share = convertView.findViewById(R.id.share);
           holder.name = convertView.findViewById(R.id.name);
           holder.liner_top  = convertView.findViewById(R.id.liner_top);
           holder.re_share = convertView.findViewById(R.id.re_share);
           holder.recyclerView = convertView.findViewById(R.id.recycler_view);
           convertView.setTag(holder);
       }else {
           holder = (ViewHolder) convertView.getTag();
       }

        final EarnMoneyModel.ShareMomentsVoListBean item = list.get(position);

        holder.name.setText(item.getNickName());
        holder.date.setText(item.getCreateTime());
        holder.title.setText(item.getShareMomentsMessage());

        final String appRoleId = new GetShareData(context).read().getAppRoleId();
        // Role "10" shows the share icon and hides the material strip; any other non-empty role
        // does the reverse and relabels the strip. An empty role changes neither, leaving the
        // visibility the reused row had.
        if (!TextUtils.isEmpty(appRoleId)) {
            if (appRoleId.equals("10")) {
                holder.re_share.setVisibility(View.GONE);
                holder.share.setVisibility(View.VISIBLE);
            } else {
                holder.re_share.setVisibility(View.VISIBLE);
                holder.earn_money.setText("分享素材");
                holder.share.setVisibility(View.GONE);
            }
        }

        //点击分享
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(appRoleId)) {
                    // callBack is called without a null check, so callBackListener must have been
                    // called before a row is clicked. Type "1" is the icon share and "2" below is
                    // the material share.
                    callBack.goShare(item, "1");
                }
            }
        });

        //分享素材
        holder.re_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.goShare(item, "2");
            }
        });

        ImageUtils.loadRoundImage(context, item.getHeadImgUrl(), holder.head);
        final List<String> shareMomentsImage = item.getShareMomentsImage();//图片

        // The grid gets a new layout manager on every bind; nested scrolling is off so only the
        // ListView scrolls.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recyclerView.setNestedScrollingEnabled(false);


        //跳转到详情
        holder.liner_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a token the details open in mode "1"; with one, role "20" or "30" opens
                // mode "3" and other roles mode "1". getGoodsSpuId must parse as a long.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(context, Long.parseLong(item.getGoodsSpuId()), "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(context, Long.parseLong(item.getGoodsSpuId()), "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(context, Long.parseLong(item.getGoodsSpuId()), "1");
                    }
                }
            }
        });

        // A new grid adapter per bind keeps a reused row from showing the images of its earlier
        // record.
        final VideoAdapter adapter = new VideoAdapter(context);
        adapter.setList(shareMomentsImage);
        holder.recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int clickPosition) {
                // Reads the record at this row's index at tap time, not the one captured at bind,
                // so if updateRes ran after the row was drawn the images come from whatever record
                // now sits there. clickPosition then starts the preview on the tapped image, e.g.
                // 1 for the second picture.
                List<String> shareMomentsImage = list.get(position).getShareMomentsImage();
                if (selectMedia.size()>0){
                    selectMedia.clear();
                }
                for (int j = 0; j < shareMomentsImage.size(); j++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(shareMomentsImage.get(j));
                    selectMedia.add(media);
                }
                PictureConfig.getPictureConfig().externalPicturePreview(context, clickPosition, selectMedia);

            }
        });

        return convertView;
    }


    class ViewHolder {
        TextView name;
        TextView date;
        TextView title;
        TextView earn_money;
        ImageView head;
        ImageView share;
        LinearLayout liner_top;
        RelativeLayout re_share;
        RecyclerView recyclerView;
    }


    public interface CallBack {
        void goShare(EarnMoneyModel.ShareMomentsVoListBean item, String type);
    }


    /**
     * The same image grid as in EarnMoneyAdapter, but its listener gets only the tapped index, not
     * the list.
     */
    static public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.videoViewHolder> {
        private Context context;
        private OnItemClickListener onItemClickListener = null;
        private List<String> list = new ArrayList<>();

        public VideoAdapter(Context context) {
            this.context = context;

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public videoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new videoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earm_money_recycle, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final videoViewHolder holder, final int position) {
            // Forces each cell to wrap its image height on every bind; an empty URL below clears
            // the cell with resource 0 so a reused cell drops its old picture.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            String image = list.get(position);
            if (!TextUtils.isEmpty(image)) {
                ImageUtils.loadNormalImage(context, image, holder.img);
            } else {
                holder.img.setImageResource(0);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs setOnItemClickListener before any tap; position is captured at bind
                    // and stays current because setList redraws every cell.
                    onItemClickListener.onItemClick(position);
                }
            });
        }


        /**
         * Copies the URLs into the adapter's own list and redraws; a null argument would throw in
         * addAll.
         */
        public void setList(List<String> list) {
            if (this.list != null) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            }
        }


        public interface OnItemClickListener {
            public void onItemClick(int position);
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        class videoViewHolder extends RecyclerView.ViewHolder {

            private ImageView img;

            public videoViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
            }
        }
    }
}
