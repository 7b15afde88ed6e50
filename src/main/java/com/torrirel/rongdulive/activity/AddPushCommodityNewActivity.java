/*
 * Lets a merchant pick goods from a two-column grid, switch between platform goods and personal
 * goods with two header tabs, and return the choice to the caller. Startup runs in a fixed order:
 * initView sets up the grid and its click handling, then the user-info request fills userBaseId,
 * and only its result starts the first goods load. The "flag" extra sets the mode. With "1" one
 * item is kept in list and returned as a Serializable "list" with result code 200. With "2" goods
 * SPU ids are gathered as strings in list_id and returned as "list_id" with result code 300.
 * flag_post records the active tab, and each tab tap reloads the grid from the server.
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
import com.torrirel.rongdulive.adapter.PlatformCommodityAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.XToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:AddPushCommodityNewActivity </p>
 * <p>Description: 新   添加推送商品</p>
 */
public class AddPushCommodityNewActivity extends BaseActivity{


    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pingtai_text)
    TextView pingtaiText;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.liner_pingtai)
    LinearLayout linerPingtai;
    @BindView(R.id.geren_text)
    TextView gerenText;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.liner_geren)
    LinearLayout linerGeren;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;

    /**
     * The GridView inside pullGrid. The item click handler is attached to this view, not to
     * pullGrid.
     */
    private GridView gridView;
    private int page = 1;
    /**
     * "1" means the platform tab and "2" the personal tab. loadShopGoodsPost turns these into the
     * server status values "1" and "0".
     */
    private String flag_post = "1";
    /**
     * Null until the user-info request returns. Until then loadShopGoodsPost sends its request
     * without a shop id.
     */
    private String userBaseId;
    /**
     * Single-select mode only. It holds at most one item, because every tap clears it before
     * adding the tapped item.
     */
    private List<ShopModel.UserShopGoodsVoListBean> list = new ArrayList<>();
    /**
     * Multi-select mode only. Ids are kept as Strings, so contains and remove compare by text. For
     * example, goods id 42 is stored as "42", and remove takes the Object overload, not an index.
     */
    private ArrayList<String> list_id = new ArrayList<>();
    /**
     * Read once from the intent. Values other than "1" and "2" match neither branch in the click
     * handlers.
     */
    private String flag;
    private PlatformCommodityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_push_commodity_new);
        ButterKnife.bind(this);
        initView();
        //用于获取userBaseId
        loadUserInfoPost();
    }

    /**
     * Asks for the current user's info with page 1 in the header. Its result is the only place the
     * first goods load is started from.
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);

        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel s = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = s.getUserBaseVo();
                userBaseId = userBaseVo.getUserBaseId();
                // Runs only after userBaseId is set, so the first goods request already carries
                // the shop id.
                loadShopGoodsPost();

            }
        });
    }

    /**
     * 商家查询自己的平台或者 个人的 商品
     */
    private void loadShopGoodsPost() {
        ShopModel.body body = new ShopModel.body();
        // An empty or null id leaves the shop id unset on the request body instead of sending an
        // empty value.
        if (!TextUtils.isEmpty(userBaseId)) {
            body.setUserShopId(userBaseId);
        }
        // Maps the tab to the server's platform status. Tab "1" sends "1" (platform goods) and tab
        // "2" sends "0" (personal goods).
        if (flag_post.equals("1")) {
            body.setGoodsSpuPlatformStatus("1"); //平台的是1  个人的是为0
        } else if (flag_post.equals("2")) {
            body.setGoodsSpuPlatformStatus("0");
        }


        HttpUtil.doPost(Constants.Url.GET_ALL_GOODS, body, new HttpResponse(this, ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel s = (ShopModel) obj;
                List<ShopModel.UserShopGoodsVoListBean> userShopGoodsVoList = s.getUserShopGoodsVoList();
                // Restores multi-select checks after every reload. For example, if id 42 is
                // checked on the platform tab, the user switches to personal and then back, the
                // fresh beans are marked checked again because list_id still holds "42". In
                // single-select mode list_id stays empty, so every bean is unchecked.
                if (userShopGoodsVoList != null) {
                    for (ShopModel.UserShopGoodsVoListBean bean : userShopGoodsVoList) {
                        bean.setCheck(list_id.contains(String.valueOf(bean.getGoodsSpuId())));
                    }
                }
                if (adapter != null) {
                    adapter.updateRes(userShopGoodsVoList);
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Clears the grid's refreshing state when the response ends, in the responseEnd
                // override rather than in onResult.
                pullGrid.onRefreshComplete();
            }
        });
    }

    private void initView() {

        flag = getIntent().getStringExtra("flag");
        setTitleText("商品列表");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(16);

        // Pull-to-refresh is turned off, so the grid reloads only when a tab is tapped.
        pullGrid.setMode(PullToRefreshBase.Mode.DISABLED);
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new PlatformCommodityAdapter(this);
        // Gives the adapter the same selection mode that the click handler and the confirm button
        // use.
        adapter.setFlag(flag);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position);
                //flag = 1   单选
                if (flag.equals("1")) {
                    if (list.size() == 0) {
                        list.add(item);
                    } else {
                        list.clear();
                        list.add(item);
                    }
                    adapter.setChecked(position);
                    adapter.notifyDataSetInvalidated();
                } else if (flag.equals("2")) {  //flag = 2   多选
                    boolean check = item.isCheck();
                    if (!check) {
                        list_id.add(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(true);
                    } else {
                        list_id.remove(String.valueOf(item.getGoodsSpuId()));
                        item.setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @OnClick({R.id.commit, R.id.liner_geren, R.id.liner_pingtai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:

                if (flag.equals("1")) {
                    if (list.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("list", (Serializable) list);
                        // Result code 200 tells the caller the single-select "list" extra is
                        // present. The multi-select branch below uses 300 with "list_id".
                        setResult(200, intent);
                        finish();
                    } else {
                        XToast.showToast(AddPushCommodityNewActivity.this, "请选择一件商品");
                    }
                } else if (flag.equals("2")) {
                    if (list_id.size() > 0) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("list_id", list_id);
                        setResult(300, intent);
                        finish();
                    } else {
                        XToast.showToast(AddPushCommodityNewActivity.this, "请选择需要添加的商品");
                    }
                }
                break;
            case R.id.liner_geren:
                // Switching to the personal tab changes the highlighted label and underline, then
                // fetches that tab's goods again. In single-select mode list is not cleared, so an
                // item picked on the other tab stays selected.
                flag_post = "2";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_999));
                view1.setVisibility(View.GONE);
                gerenText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view2.setVisibility(View.VISIBLE);
                view2.setBackgroundResource(R.color.c_2a91f0);
                loadShopGoodsPost();

                break;
            case R.id.liner_pingtai:
                flag_post = "1";
                pingtaiText.setTextColor(getResources().getColor(R.color.c_2a91f0));
                view1.setVisibility(View.VISIBLE);
                view1.setBackgroundResource(R.color.c_2a91f0);
                gerenText.setTextColor(getResources().getColor(R.color.c_999));
                view2.setVisibility(View.GONE);
                loadShopGoodsPost();
                break;
        }
    }
}
