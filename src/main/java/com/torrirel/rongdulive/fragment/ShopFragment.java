/*
 * Shows a shop: a header with the shop's background, avatar, name and introduction above a
 * pull-to-refresh list of the shop's goods in pages of 20. The shop is the one whose id is the
 * parent_id held in the shared user data. Each onResume reads that id, requests the shop details
 * for the header and reloads the goods from page 1. Pull-down repeats the reload and pull-up
 * requests the next page. parent_id, page and the adapter are shared between the refresh listener
 * and the request callbacks, and tapping a goods row opens its detail screen with a mode chosen
 * from the login state and role.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.ShopGoodsAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.Model;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.GetShareData;
import com.torrirel.rongdulive.utils.ImageUtils;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：店铺
 */

public class ShopFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    /**
     * These header widgets are found by id in initView rather than bound by ButterKnife; setData
     * writes the shop details into them.
     */
    TextView jieshao;
    TextView name;
    ImageView img;
    ImageView headImg;
    private ListView listView;

    private ShopGoodsAdapter adapter;

    /**
     * Shop id read in loadUserInfoPost. loadShopGoodsPost reads this field, so pull-up requests
     * use the id from the last onResume.
     */
    private String parent_id;

    /**
     * Next goods page. It is reset to 1 on reload and advanced only when a page returns items.
     */
    private int page = 1;

    private List<Model> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }


    @Override
    public void onResume() {
        super.onResume();
        loadUserInfoPost();
    }

    /**
     * Reads parent_id before both requests, since the goods request takes it from the field rather
     * than from a parameter.
     */
    private void loadUserInfoPost() {
        GetShareData getShareData = MyApplication.getInstance.getGetShareData();
        parent_id = getShareData.getParent_id();

        loadShopPost(parent_id);
        loadNewData();
    }


    private void loadShopPost(String parent_id) {
        ShopModel.body body = new ShopModel.body();
        body.setUserShopId(parent_id);
        HttpUtil.doPost(Constants.Url.SEARCH_SHOP, body, new HttpResponse(getActivity(), ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel model = ((ShopModel) obj);
                ShopModel.UserShopVoBean userShopVo = model.getUserShopVo();

                setData(userShopVo);
            }
        });
    }

    /**
     * Fills the header with the background image, the avatar through loadRadioImage with the value
     * 10, the shop name and the introduction.
     */
    private void setData(ShopModel.UserShopVoBean userShopVo) {
        ImageUtils.loadNormalImage(getActivity(),userShopVo.getShopBackgroundImg(),img);
        ImageUtils.loadRadioImage(getActivity(),userShopVo.getShopHeadImg(),headImg,10);
        name.setText(userShopVo.getShopName());
        jieshao.setText(userShopVo.getShopInfo());
    }

    /**
     * Shows the progress dialog that the goods request's responseEnd hides, then resets page and
     * requests page 1 once the adapter exists.
     */
    private void loadNewData() {
        Utils.showProgressDialog(getActivity());
        if (adapter != null) {
            page = 1;
            loadShopGoodsPost(page);
        }
    }

    /**
     * Requests page p of the shop's goods, 20 per page, for the current parent_id. A response for
     * p=1 replaces the adapter's rows, and other pages are appended. Example: after page 1 returns
     * items, page is 2, and an empty page 2 leaves it at 2 for the next pull-up.
     */
    private void loadShopGoodsPost(final int p) {

        ShopModel.body body = new ShopModel.body();
        body.setPage(p);
        body.setPageSize(20);
        body.setUserShopId(parent_id);
        HttpUtil.doPost(Constants.Url.SHOP_GOODS_LIST, body, new HttpResponse(getActivity(), ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel model = ((ShopModel) obj);
                List<ShopModel.UserShopGoodsVoListBean> list = model.getUserShopGoodsVoList();
                if (list.size() > 0) {
                    page = p + 1;
                }
                if (adapter != null) {
                    if (p == 1) {
                        adapter.updateRes(list);
                    } else {
                        adapter.addRes(list);
                    }
                }
            }

            // Ends the refresh indicator and hides the dialog for reloads and pull-ups alike.
            // pullList is null once onDestroyView has unbound it.
            @Override
            public void responseEnd() {
                super.responseEnd();
                //结束刷新
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView(View view) {
        setTitle(view, "店铺");
        // The back button is hidden on this screen.
        backIv.setVisibility(View.GONE);
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadShopGoodsPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        //HeadView

        View head_view = LayoutInflater.from(getActivity()).inflate(R.layout.shop_header, null);
        // The header is added as not selectable, so it scrolls with the goods but ignores taps.
        listView.addHeaderView(head_view, null, false);

        img = head_view.findViewById(R.id.img);
        name = head_view.findViewById(R.id.name);
        headImg = head_view.findViewById(R.id.head_img);
        jieshao= head_view.findViewById(R.id.jieshao);


        adapter = new ShopGoodsAdapter(getActivity(), null, R.layout.item_shop_fragment);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The offset of 2 skips the rows above the first goods item, one of which is the
                // shop header. goodsSpuId is already a long here, so no parsing is needed.
                ShopModel.UserShopGoodsVoListBean bean = adapter.getItem(position - 2);
                long goodsSpuId = bean.getGoodsSpuId();
                //跳转到详情
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(getActivity(), goodsSpuId, "1");
                } else {
                    // Mode "3" goes only to a logged-in user whose role id is "30" or "20"; every
                    // other case uses "1".
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        IntentManager.goCommodityDetailsActivity(getActivity(), goodsSpuId, "3");
                    } else {
                        IntentManager.goCommodityDetailsActivity(getActivity(), goodsSpuId, "1");
                    }
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
