/*
 * Single-selection goods picker over two cached lists, platform goods and personal goods, shown in
 * a two-column grid. After the user-info request returns, both goods requests are sent one after
 * the other and their results are kept in fields. Tapping a tab then swaps the adapter between the
 * cached lists without a new request. An optional "goodsSpuId" extra pre-checks a matching item in
 * either list. Each tap leaves at most one item checked across both lists, and the confirm button
 * returns that item as "list" with result code 200. A progress dialog is shown in onCreate and
 * hidden when the personal-goods request ends.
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
import com.torrirel.rongdulive.adapter.PlatformCommodityNewOneAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:AddPushCommodityNewOneActivity </p>
 * <p>Description: 添加推送商品</p>
 */
public class AddPushCommodityNewOneActivity extends BaseActivity{

    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pingtai_text)
    TextView pingtaiText;

    @BindView(R.id.liner_pingtai)
    LinearLayout linerPingtai;
    @BindView(R.id.geren_text)
    TextView gerenText;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.liner_geren)
    LinearLayout linerGeren;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    /**
     * "1" while the platform list is shown and "2" while the personal list is shown. The click
     * handler uses it to decide which cached list the tapped position indexes.
     */
    private String flag_post = "1";
    private String userBaseId;
    private GridView gridView;
    private PlatformCommodityNewOneAdapter adapter;
    /**
     * The item to return on confirm. Only grid taps fill it; the goodsSpuId pre-check changes bean
     * flags but leaves this list empty.
     */
    private List<ShopModel.UserShopGoodsVoListBean> list = new ArrayList<>();
    /**
     * Id of the item to pre-check. A value of 0 means none, because 0 is the default when the
     * extra is missing.
     */
    private long goodsSpuId;
    /**
     * platformGoodsList holds platform goods and personalGoodsList holds personal goods. Both
     * are null until their requests return.
     */
    private List<ShopModel.UserShopGoodsVoListBean> platformGoodsList;
    private List<ShopModel.UserShopGoodsVoListBean> personalGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_push_commodity_new);
        ButterKnife.bind(this);
        initView();
        // Stays visible until the personal-goods request reaches responseEnd.
        Utils.showProgressDialog(this);
        //用于获取userBaseId
        loadUserInfoPost();
    }

    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);

        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel s = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = s.getUserBaseVo();
                userBaseId = userBaseVo.getUserBaseId();
                // Both requests are sent back to back and may finish in either order. Only the
                // platform response pushes its list into the adapter, so the grid opens on the
                // platform tab.
                loadShopGoodsPost();
                loadShopGoodsPost1();

            }
        });
    }
    /**
     * 商家查询自己的个人商品
     */
    private void loadShopGoodsPost1() {
        ShopModel.body body = new ShopModel.body();
        if (!TextUtils.isEmpty(userBaseId)) {
            body.setUserShopId(userBaseId);
        }
        // Status "0" selects personal goods. This response is stored but not shown until the
        // personal tab is tapped.
        body.setGoodsSpuPlatformStatus("0");

        HttpUtil.doPost(Constants.Url.GET_ALL_GOODS, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel s = (ShopModel) obj;
                personalGoodsList = s.getUserShopGoodsVoList();
                // Pre-check: when an id was passed in, the matching bean is checked and every
                // other bean in this list is unchecked. For example, with goodsSpuId 42, only the
                // bean whose id is 42 ends up checked.
                if (goodsSpuId != 0) {
                    if (personalGoodsList.size()>0){
                        for (int i = 0; i < personalGoodsList.size(); i++) {
                            long id = personalGoodsList.get(i).getGoodsSpuId();
                            if (goodsSpuId==id){
                                personalGoodsList.get(i).setCheck(true);
                            }else {
                                personalGoodsList.get(i).setCheck(false);
                            }
                        }
                    }

                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullGrid.onRefreshComplete();
                // Hides the dialog that onCreate opened, here in the personal request's
                // responseEnd.
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 商家查询自己的平台商品
     */
    private void loadShopGoodsPost() {
        ShopModel.body body = new ShopModel.body();
        if (!TextUtils.isEmpty(userBaseId)) {
            body.setUserShopId(userBaseId);
        }
        body.setGoodsSpuPlatformStatus("1"); //平台的是1  个人的是为0

        HttpUtil.doPost(Constants.Url.GET_ALL_GOODS, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel s = (ShopModel) obj;
                // Kept in a field so the platform tab can show it again later without a new
                // request.
                platformGoodsList = s.getUserShopGoodsVoList();

                if (goodsSpuId != 0) {
                    if (platformGoodsList.size()>0){
                        for (int i = 0; i < platformGoodsList.size(); i++) {
                            long id = platformGoodsList.get(i).getGoodsSpuId();
                            if (goodsSpuId==id){
                                platformGoodsList.get(i).setCheck(true);
                            }else {
                                platformGoodsList.get(i).setCheck(false);
                            }
                        }
                    }

                }
                // Fills the grid with platform goods, matching the starting value of flag_post,
                // "1".
                if (adapter != null) {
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

    private void initView() {
        // A missing extra gives 0, which turns the pre-check off in both response handlers.
        goodsSpuId = getIntent().getLongExtra("goodsSpuId",0);
        setTitleText("商品列表");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(16);

        pullGrid.setMode(PullToRefreshBase.Mode.DISABLED);
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new PlatformCommodityNewOneAdapter(this);
        gridView.setAdapter(adapter);

        //条目点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes the list currently shown. The tapped bean toggles,
                // every other bean in that list is unchecked, and the other list is cleared
                // completely, so at most one bean is checked across both. For example, tapping
                // unchecked platform item 2 checks it and unchecks everything else; tapping it
                // again leaves nothing checked.
                if (flag_post.equals("1")) {
                    //选中获取
                    for (int i = 0; i < platformGoodsList.size(); i++) {
                        ShopModel.UserShopGoodsVoListBean bean = platformGoodsList.get(i);
                        boolean check = bean.isCheck();
                        if (i == position) {
                            bean.setCheck(!check);
                        } else {
                            bean.setCheck(false);
                        }
                    }
                    //取消选中
                    if (personalGoodsList != null && personalGoodsList.size() > 0) {
                        for (int i = 0; i < personalGoodsList.size(); i++) {
                            personalGoodsList.get(i).setCheck(false);

                        }
                    }

                } else if (flag_post.equals("2")) {

                    for (int i = 0; i < personalGoodsList.size(); i++) {
                        ShopModel.UserShopGoodsVoListBean bean = personalGoodsList.get(i);
                        boolean check = bean.isCheck();
                        if (i == position) {
                            bean.setCheck(!check);

                        } else {
                            bean.setCheck(false);
                        }

                    }
                    //取消选中
                    if (platformGoodsList != null && platformGoodsList.size() > 0) {
                        for (int i = 0; i < platformGoodsList.size(); i++) {
                            platformGoodsList.get(i).setCheck(false);
                        }
                    }
                }

                // Redraws the grid after the flags change, so the check marks match the beans.
                adapter.notifyDataSetChanged();
                // Read after the toggle, so its check flag is the new state and decides whether
                // the item is recorded.
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position);
                //记录选中的商品
                boolean check = item.isCheck();
                // The list is cleared first, so it holds at most the tapped item when checked.
                list.clear();
                if (check) {
                    list.add(item);
                } else {
                    list.remove(item);
                }

            }
        });
    }

    @OnClick({R.id.commit, R.id.liner_geren, R.id.liner_pingtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Confirming needs a tapped selection. An item that was only pre-checked and never
                // tapped is not in list, so the toast is shown instead.
                if (list.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("list", (Serializable) list);
                    setResult(200, intent);
                    finish();
                } else {
                    XToast.showToast(AddPushCommodityNewOneActivity.this, "请选择一件商品");
                }

                break;
            case R.id.liner_geren:
                flag_post = "2";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_999));
                view1.setVisibility(View.GONE);
                gerenText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view2.setVisibility(View.VISIBLE);
                view2.setBackgroundResource(R.color.c_2a91f0);
                // Shows the cached personal list without a new request. Check flags live in the
                // beans, so a selection is still shown when the user returns to a tab.
                adapter.updateRes(personalGoodsList);
                break;
            case R.id.liner_pingtai:
                flag_post = "1";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view1.setVisibility(View.VISIBLE);
                view1.setBackgroundResource(R.color.c_2a91f0);
                gerenText.setTextColor(getResources().getColor(R.color.c_999));
                view2.setVisibility(View.GONE);
                adapter.updateRes(platformGoodsList);
                break;

        }
    }
}
