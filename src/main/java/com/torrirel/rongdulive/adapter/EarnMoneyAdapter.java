/*
 * Binds each share-moments record into a MineBaseAdapter row: author name, time, message, round
 * avatar, a three-column grid of the record's images, and share controls picked by the stored role
 * id. Clicks leave the row in three ways. The share icon and the share-material strip report the
 * record through the CallBack set by callBackListener, with type "1" or "2". The header opens
 * commodity details in a mode picked from the login token and role. An image tap opens a preview
 * of all the record's images, starting at the tapped one, which the nested VideoAdapter reports by
 * index.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class EarnMoneyAdapter extends MineBaseAdapter<EarnMoneyModel.ShareMomentsVoListBean> {

    private Context context;
    /**
     * Reused by every row and cleared on each image tap, so it only ever holds the images of the
     * record tapped last.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>(); //图片
    /**
     * Set through callBackListener; it must be set before either share control is tapped, as both
     * click handlers call it directly.
     */
    private CallBack callBack;

    public EarnMoneyAdapter(Context context, List<EarnMoneyModel.ShareMomentsVoListBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    public void callBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void bindData(ViewHolder holder, final EarnMoneyModel.ShareMomentsVoListBean item) {
        TextView name = holder.getView(R.id.name);
        TextView date = holder.getView(R.id.date);
        TextView title = holder.getView(R.id.title);
        TextView earn_money = holder.getView(R.id.earn_money);
        ImageView head = holder.getView(R.id.head_img);
        ImageView share = holder.getView(R.id.share);
        LinearLayout liner_top = holder.getView(R.id.liner_top);
        RelativeLayout re_share = holder.getView(R.id.re_share);

        name.setText(item.getNickName());
        date.setText(item.getCreateTime());
        title.setText(item.getShareMomentsMessage());

        // Role "10" shows only the share icon, and any other non-empty role shows only the strip,
        // relabelled as share material. With an empty role neither view's visibility is changed,
        // so both keep what the layout or the reused row last had.
        final String appRoleId = new GetShareData(context).read().getAppRoleId();
        if (!TextUtils.isEmpty(appRoleId)) {
            if (appRoleId.equals("10")) {
                re_share.setVisibility(View.GONE);
                share.setVisibility(View.VISIBLE);
            } else {
                re_share.setVisibility(View.VISIBLE);
                earn_money.setText("分享素材");
                share.setVisibility(View.GONE);
            }
        }


        //点击分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(appRoleId)) {
                    // Type "1" marks the icon share; the role check repeats the one that made the
                    // icon visible.
                    callBack.goShare(item, "1");
                }
            }
        });

        //分享素材
        re_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "2" marks sharing the material; unlike the icon, this click is not gated on
                // the role.
                callBack.goShare(item, "2");
            }
        });


        ImageUtils.loadRoundImage(context, item.getHeadImgUrl(), head);

        final List<String> shareMomentsImage = item.getShareMomentsImage();//图片
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new three-column layout manager is set on every bind, and nested scrolling is off so
        // the grid does not scroll by itself inside the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setNestedScrollingEnabled(false);

        //跳转到详情
        liner_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No token opens the details in mode "1"; with a token, role "20" or "30" opens
                // mode "3" and any other role mode "1". The goods SPU id is parsed as a long, so
                // it must be a decimal number string.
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

        // A fresh grid adapter per bind, so a reused row never shows the images of the record it
        // held before.
        final VideoAdapter adapter = new VideoAdapter(context);
        adapter.setList(shareMomentsImage);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<String> list) {
                selectMedia.clear();
                // The preview list is built from the image list captured at bind, the same one the
                // grid shows, so position indexes straight into it; e.g. tapping the third of five
                // images opens the preview at index 2 over five entries.
                for (int i = 0; i < shareMomentsImage.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(shareMomentsImage.get(i));
                    selectMedia.add(media);
                }
                PictureConfig.getPictureConfig().externalPicturePreview(context, position, selectMedia);

            }
        });
    }


    public interface CallBack {
        void goShare(EarnMoneyModel.ShareMomentsVoListBean item, String type);
    }

    /**
     * Grid adapter over image URLs; it keeps its own copy of the URLs and reports a tap by adapter
     * position together with that copy.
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
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            String image = list.get(position);
            if (!TextUtils.isEmpty(image)) {
                ImageUtils.loadNormalImage(context, image, holder.img);
            } else {
                // An empty URL clears the cell with resource 0, so a reused cell does not keep the
                // previous picture.
                holder.img.setImageResource(0);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs setOnItemClickListener before any tap; the position captured at bind
                    // stays current because setList redraws every cell.
                    onItemClickListener.onItemClick(position, list);
                }
            });
        }


        /**
         * Copies the given URLs into the adapter's own list and redraws every cell; the argument
         * must not be null, since addAll would throw.
         */
        public void setList(List<String> list) {
            if (this.list != null) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            }
        }


        public interface OnItemClickListener {
            public void onItemClick(int position, List<String> list);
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


    //图片显示两边有间距
    class MarginDecoration extends RecyclerView.ItemDecoration {

        public MarginDecoration(Context context) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every cell gets 4 pixels on each side, so two neighbours end up 8 pixels apart and
            // the outer edges 4.
            outRect.set(margin, margin, margin, margin);
        }

        private int margin = 4;
    }


}
