/*
 * Lets the user tick goods in two lists and hands the chosen goods ids back to the screen that
 * opened it. One list is fetched with goods status "1" and the other with status "0". onCreate
 * binds the views and reads the ids chosen earlier from the launching intent, then asks for the
 * user info. That reply supplies the shop id for both goods requests, which start only after it
 * arrives. flag_post records which tab is showing, and it decides both which list the grid shows
 * and which id list a tap edits.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.PlatformCommodityNewTwoAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class AddPushCommodityNewTwoActivity extends BaseActivity {
    /**
     * Only "1" and "2" are handled: any other value leaves taps redrawing the grid without
     * changing a selection.
     */
    private String flag_post="1";//1是平台，2是个人
    private GridView gridView;
    /**
     * Both goods lists stay null until their request replies; a tab tap before then hands null to
     * the adapter.
     */
    private List<ShopModel.UserShopGoodsVoListBean>platformGoodsList;
    private List<ShopModel.UserShopGoodsVoListBean>personalGoodsList;

    private PlatformCommodityNewTwoAdapter adapter;
    private String userBaseId;

    /**
     * Ids are kept as String.valueOf(getGoodsSpuId()) so they can be matched with contains and
     * removed by value; initView replaces these empty lists with the intent extras.
     */
    private ArrayList<String>list_id_pingtai=new ArrayList<>();
    private ArrayList<String>list_id_geren=new ArrayList<>();

    @BindView(R.id.liner_pingtai)
    LinearLayout linerPingtai;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.liner_geren)
    LinearLayout linerGeren;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.pingtai_text)
    TextView pingtaiText;
    @BindView(R.id.geren_text)
    TextView gerenText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_push_commodity_new);
        ButterKnife.bind(this);
        // initView has to run before any request so the adapter and the earlier selections exist
        // when replies arrive and restore check marks.
        initView();

        // The dialog is hidden only in loadShopGoodsPost1's responseEnd.
        Utils.showProgressDialog(this);
        loadUserInfoPost();

    }

    /**
     * Asks for user info with page 1; its onResult stores the user base id and only then starts
     * both goods requests, so each request body can carry that id.
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                userBaseId = userBaseVo.getUserBaseId();
                // The two requests are started back to back without waiting, so their replies can
                // arrive in either order.
                loadShopGoodsPost();
                loadShopGoodsPost1();
            }
        });
    }

    /**
     * Fetches the status "0" list and restores its check marks, but never passes it to the
     * adapter; that happens on the liner_geren tap.
     */
    private void loadShopGoodsPost1(){
        ShopModel.body body = new ShopModel.body();
        // With an empty id the shop id field is simply left unset in the body.
        if(!TextUtils.isEmpty(userBaseId)){
            body.setUserShopId(userBaseId);
        }
        body.setGoodsSpuPlatformStatus("0");
        HttpUtil.doPost(Constants.Url.GET_ALL_GOODS, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel shopModel = (ShopModel) obj;
                personalGoodsList = shopModel.getUserShopGoodsVoList();
                // Marks are restored only when some ids were chosen: with list_id_geren ["7"] and
                // goods ids 7 and 9, 7 is checked and 9 unchecked. With no ids, check flags stay
                // as parsed from the reply.
                if(list_id_geren.size()>0){
                    for(int i=0;i<personalGoodsList.size();i++){
                        if(list_id_geren.contains(String.valueOf(personalGoodsList.get(i).getGoodsSpuId()))){
                            personalGoodsList.get(i).setCheck(true);
                        }else{
                            personalGoodsList.get(i).setCheck(false);
                        }
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullGrid.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Same request as loadShopGoodsPost1 but for status "1", and it refreshes the grid because
     * that list is the default tab.
     */
    private void loadShopGoodsPost() {
        ShopModel.body body = new ShopModel.body();
        if(!TextUtils.isEmpty(userBaseId)){
            body.setUserShopId(userBaseId);
        }
        body.setGoodsSpuPlatformStatus("1");
        HttpUtil.doPost(Constants.Url.GET_ALL_GOODS, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel shopModel = (ShopModel) obj;
                platformGoodsList = shopModel.getUserShopGoodsVoList();
                if(list_id_pingtai.size()>0){
                    for(int i=0;i<platformGoodsList.size();i++){
                        if(list_id_pingtai.contains(String.valueOf(platformGoodsList.get(i).getGoodsSpuId()))){
                            platformGoodsList.get(i).setCheck(true);
                        }else{
                            platformGoodsList.get(i).setCheck(false);
                        }
                    }
                }
                // Only the status "1" list is pushed to the adapter here, and only while flag_post
                // is "1". The status "0" list reaches the adapter only when liner_geren is tapped.
                if(adapter!=null&&flag_post.equals("1")){
                    adapter.updateRes(platformGoodsList);
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullGrid.onRefreshComplete();
            }
        });
    }


    /**
     * Reads the same extra keys that the commit button writes, so reopening the screen with an
     * earlier result shows those goods checked again.
     */
    private void initView(){
        list_id_pingtai=getIntent().getStringArrayListExtra("list_id_pingtai");
        list_id_geren=getIntent().getStringArrayListExtra("list_id_geren");

        setTitleText("商品列表");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(16);
        //商品

        pullGrid.setMode(PullToRefreshBase.Mode.DISABLED);
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(2);

        adapter = new PlatformCommodityNewTwoAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped item and keeps the id list for the current tab in step: on
                // tab "1", tapping unchecked goods 12 appends "12" and checks it; tapping again
                // removes "12" and unchecks it.
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position);
                boolean check = item.isCheck();
                if(flag_post.equals("1")){
                    //平台
                    if(!check){
                        list_id_pingtai.add(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(true);
                    }else{
                        // remove(Object) drops the first equal string, not an index.
                        list_id_pingtai.remove(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(false);
                    }
                }else if(flag_post.equals("2")){
                    //个人
                    if(!check){
                        list_id_geren.add(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(true);
                    }else{
                        list_id_geren.remove(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(false);
                    }
                }
                // The check flag lives on the item itself, so redrawing is enough to show the new
                // state.
                adapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * The two tab buttons set flag_post, recolour the labels, show the matching underline and swap
     * the grid's list. The commit button returns both selections to the caller.
     */
    @OnClick({R.id.liner_pingtai, R.id.commit, R.id.liner_geren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liner_pingtai:
                //平台
                flag_post="1";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view1.setVisibility(View.VISIBLE);
                view1.setBackgroundResource(R.color.c_2a91f0);

                gerenText.setTextColor(getResources().getColor(R.color.c_999));
                view2.setVisibility(View.GONE);


                // The list keeps the check flags set earlier, so switching tabs back and forth
                // preserves the marks.
                adapter.updateRes(platformGoodsList);

                break;
            case R.id.commit:
                // Finishing is refused only when both lists are empty; otherwise both are
                // returned, even if one is empty.
                if(list_id_pingtai.size()<=0&&list_id_geren.size()<=0){
                    XToast.showToast(this, "请选择需要添加的商品");
                }else{
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list_id_pingtai", list_id_pingtai);
                    intent.putStringArrayListExtra("list_id_geren", list_id_geren);
                    // Callers must test for result code 300 to read the two lists.
                    setResult(300,intent);
                    finish();
                }
                break;
            case R.id.liner_geren:
                //个人
                flag_post="2";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_999));
                view1.setVisibility(View.GONE);

                gerenText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view2.setVisibility(View.VISIBLE);
                view2.setBackgroundResource(R.color.c_2a91f0);

                adapter.updateRes(personalGoodsList);
                break;
        }
    }
}
