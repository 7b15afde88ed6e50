/*
 * Binds live-room records into cards showing a title, a view count with the suffix 人观看, a like
 * count, the host name, a round avatar, a cover image, a status badge, and a goods area parsed
 * from a JSON string on each record. updateRes replaces the items, setList appends and
 * clearAdapter empties; each then redraws the whole list with notifyDataSetChanged. Clicks go
 * through ItemOnClickListener: the card goes to goItem, the first goods area to goCommodity with
 * the JSON's goodsSpuId, and the second to goCommodityList with the record's live record id.
 * dip2px is a static helper independent of the adapter state.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.HomeLiveListModel;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBAdapter extends RecyclerView.Adapter<HomeBAdapter.ViewHolder> {

    /**
     * Created empty in the constructor and only cleared or filled afterwards, so the null checks
     * in the mutators always pass.
     */
    private List<HomeLiveListModel.LiveRecordVoListBean> list;
    private Context context;
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public HomeBAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

public void updateRes(List<HomeLiveListModel.LiveRecordVoListBean> data) {
        if (list != null) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
        }
        }

/**
 * Appends a further page to the current items, unlike updateRes, which replaces them. A null
 * argument makes addAll throw.
 */
public void setList(List<HomeLiveListModel.LiveRecordVoListBean> list) {
        if (this.list != null) {
        this.list.addAll(list);
        notifyDataSetChanged();
        }
        }

@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_bottom, viewGroup, false));
        }

@Override
public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final HomeLiveListModel.LiveRecordVoListBean liveRecordVoListBean = list.get(i);
        if (liveRecordVoListBean != null) {
        //直播间信息
        viewHolder.title.setText(liveRecordVoListBean.getTitle());
        viewHolder.look.setText(liveRecordVoListBean.getSeeCount() + "人观看");
        viewHolder.xin_number.setText(liveRecordVoListBean.getThumbsUpCount());
        viewHolder.name.setText(liveRecordVoListBean.getLiveAnchorName());
        String line = liveRecordVoListBean.getLiveAnchorImg();
        String line2 = liveRecordVoListBean.getCoverImg();
        ImageUtils.loadRoundImage(context,line,viewHolder.head_img);
        ImageUtils.loadRadioImage(context,line2,viewHolder.cover_img, 10);

        // The JSON must hold price, goodsImg, goodsImg2, goodsCount and goodsSpuId. If any is
        // missing, getString throws and the rest of this block is skipped. The goods area is then
        // cleared, so a recycled card shows no price, images or goods click handlers.
        String data = liveRecordVoListBean.getCoverGoodsJson();
        try {
        JSONObject jSONObject = new JSONObject(data);
        final String price = jSONObject.getString("price");
        final String dataImgOne = jSONObject.getString("goodsImg");
        final String dataImgTwo = jSONObject.getString("goodsImg2");
        String dataTotle = jSONObject.getString("goodsCount");
        final String goodsSpuId = jSONObject.getString("goodsSpuId");
        // The price string from the JSON is shown with a ¥ prefix and no formatting, so "12.5"
        // shows as ¥12.5.
        viewHolder.money.setText("¥"+price);
        viewHolder.bao_totle.setText(dataTotle);

        // An empty image URL sets resource 0, which clears the view so a recycled card doesn't
        // keep the previous row's goods image.
        if(!TextUtils.isEmpty(dataImgOne)){
        ImageUtils.loadRadioImage(context,dataImgOne,viewHolder.bao_img_one, 6);
        }else{
        viewHolder.bao_img_one.setImageResource(0);
        }

        if(!TextUtils.isEmpty(dataImgTwo)){
        ImageUtils.loadRadioImage(context,dataImgTwo,viewHolder.bao_img_two, 6);
        }else{
        viewHolder.bao_img_two.setImageResource(0);
        }

        // Both handlers are set on every successful parse so they capture this row's goodsSpuId
        // and record; the catch branch removes them.
        viewHolder.re_one.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
                itemOnClickListener.goCommodity(goodsSpuId);
                }
                });
        viewHolder.re_two.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
                itemOnClickListener.goCommodityList(liveRecordVoListBean.getLiveRecordId());
                }
                });
        } catch (JSONException e) {
        e.printStackTrace();
        viewHolder.money.setText("");
        viewHolder.bao_totle.setText("");
        viewHolder.bao_img_one.setImageResource(0);
        viewHolder.bao_img_two.setImageResource(0);
        viewHolder.re_one.setOnClickListener(null);
        viewHolder.re_two.setOnClickListener(null);
        }

        // Maps status "0", "1" and "2" to the hone_zhibo_img, yugao1 and huifang badges. Any other
        // value leaves the badge as an earlier bind of this holder set it.
        String statsData = liveRecordVoListBean.getLiveStatus();

        if(statsData.equals("0")){
        viewHolder.live_status.setImageResource(R.drawable.hone_zhibo_img);
        }else if(statsData.equals("1")){
        viewHolder.live_status.setImageResource(R.drawable.yugao1);
        }else if(statsData.equals("2")){
        viewHolder.live_status.setImageResource(R.drawable.huifang);
        }

        // The card handler is only installed when a listener exists at bind time. Holders bound
        // before setItemOnClickListener keep whatever handler they had.
        if (itemOnClickListener != null) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
                itemOnClickListener.goItem(liveRecordVoListBean);
                }
                });
        }
        }
        }

@Override
public int getItemCount() {
        return list.size();
        }

        /**
         * Holds the views of one card, looked up once when the layout is inflated so later binds
         * can reuse them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


private TextView title, look, xin_number, name, address;


private TextView money, bao_totle;

private ImageView cover_img, live_status;
private ImageView head_img;

private ImageView bao_img_one, bao_img_two;
private RelativeLayout re_one, re_two;

public ViewHolder(View view) {
        super(view);
        //直播间信息
        title = view.findViewById(R.id.title);
        look = view.findViewById(R.id.look);
        xin_number = view.findViewById(R.id.number);
        name = view.findViewById(R.id.name);
        address = view.findViewById(R.id.address);

        //封面商品
        money = view.findViewById(R.id.money);
        bao_totle = view.findViewById(R.id.totle);

        cover_img = view.findViewById(R.id.cover_img);
        live_status = view.findViewById(R.id.bo_status);
        head_img = view.findViewById(R.id.head_img);

        bao_img_one = view.findViewById(R.id.bao_img_one);
        bao_img_two = view.findViewById(R.id.bao_img_two);
        re_one = view.findViewById(R.id.re_one);
        re_two = view.findViewById(R.id.re_two);
        }
        }
public interface ItemOnClickListener {
    void goItem(HomeLiveListModel.LiveRecordVoListBean liveRecordVoListBean);
    void goCommodity(String goodsSpuId);
    void goCommodityList(String liveRecordId);
}

        /**
         * Empties the items and redraws; unlike updateRes it needs no replacement list.
         */
        public void clearAdapter() {
                if (list != null) {
                list.clear();
                }
                notifyDataSetChanged();
                }

/**
 * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncation,
 * which rounds to the nearest pixel for positive values. For example, 5 dp at density 1.5 gives
 * 7.5 + 0.5 = 8.0, so 8 px, and 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, so 8 px.
 */
public static int dip2px(Context context, float dpValue) {
final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
        }
        }
