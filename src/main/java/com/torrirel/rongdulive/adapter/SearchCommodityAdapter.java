/*
 * Binds one product row of a search result, through the bindData hook that MineBaseAdapter calls
 * for each item. Each row shows the name, a price prefixed with ¥ and the main picture. It also
 * shows either a red add image or a paid-count line, depending on the app role. The role is read
 * from the application-wide GetShareData on every bind. A tap on the add image passes the
 * product's SPU id to the registered Callback.
 */
package com.torrirel.rongdulive.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.model.SearchModel;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;

import java.util.List;

public class SearchCommodityAdapter extends MineBaseAdapter<SearchModel.GoodsSpuSearchVoListBean> {
    private Callback callback;
    public void setCallback(Callback callback){
        this.callback=callback;
    }
    private Context context;
    public SearchCommodityAdapter(Context context, List<SearchModel.GoodsSpuSearchVoListBean> list, int resId) {
        super(context, list, resId);
        this.context=context;
    }
    @Override
    protected void bindData(ViewHolder holder, SearchModel.GoodsSpuSearchVoListBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView total = (TextView) holder.getView(R.id.person_total);
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView img_add = (ImageView) holder.getView(R.id.img_add);
        title.setText(item.getGoodsName());
        money.setText("¥"+item.getActPrice());
        ImageUtils.loadNormalImage(context,item.getMainPic(),img);

        // The role is read on each bind, so a role change shows on the next refresh without
        // rebuilding the adapter.
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        String appRoleId = getShareData.getAppRoleId();

        // Roles "20" and "30" get the red add image. Any other non-empty role gets a sales line
        // instead, for example a soldNum of "15" gives "15人付款", and an empty soldNum gives "0人付款".
        // An empty role changes neither view.
        if (!TextUtils.isEmpty(appRoleId)){
            if (appRoleId.equals("20")||appRoleId.equals("30")){
                img_add.setImageResource(R.drawable.shangjia_red);
            }else{
                //用户 设置销量
                if (!TextUtils.isEmpty(item.getSoldNum())){
                    total.setText(item.getSoldNum()+"人付款");
                }else {
                    total.setText("0人付款");
                }
            }
        }
        // setCallback must have been called before this tap, because callback is used without a
        // null check.
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.goAdd(item.getGoodsSpuId());
            }
        });

    }




    /**
     * Receives the SPU id of the product whose add image was tapped.
     */
    public interface Callback{
       void goAdd(String goodsSpuId);
    }

}
