/*
 * Lists the goods of one shop in a pull-to-refresh list, pulling pages of 20 from the server.
 * Pull-down and every resume reload from page 1 and replace the list; pull-up asks for the page
 * held in `page` and appends the results. `page` moves forward only when a response has items, so
 * an empty page is asked for again on the next pull-up. Tapping a row opens the goods detail
 * screen in a mode chosen from the login token and app role.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CommodityFragmentAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class CommodityListFragment extends Fragment {


    @BindView(R.id.pull_list)
    PullToRefreshListView pullToRefreshListView;
    Unbinder unbinder;
    private ListView listView;
    private CommodityFragmentAdapter adapter;//适配器
    /**
     * The next page to request: reset to 1 by loadNewData and advanced only inside the response
     * callback.
     */
    private int page = 1;
    /**
     * Shop id taken from the "id" argument and sent with every page request.
     */
    private String id;


    public CommodityListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the fragment to have been created with an arguments bundle. The id is read
        // before initView, so it is ready before any request.
        id = getArguments().getString("id");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume throws away appended pages and reloads from page 1.
        loadNewData();

    }

    /**
     * 更新数据
     */
    private void loadNewData() {
        Utils.showProgressDialog(getActivity());
        // initView runs in onViewCreated, before onResume, so the adapter is normally set here.
        // Without it no request is sent.
        if (adapter != null) {
            page = 1;
            loadShopGoodsPost(page);
        }
    }

    /**
     * 获取该店铺下的所有商品 page 为数据的页码  pagesize 为每页显示数量
     */
    private void loadShopGoodsPost(final int page) {
        ShopModel.body body = new ShopModel.body();
        body.setPage(page);
        // The page size is fixed at 20 here, independent of the list's height.
        body.setPageSize(20);
        body.setUserShopId(id);
        HttpUtil.doPost(Constants.Url.SHOP_GOODS_LIST, body, new HttpResponse(getActivity(), ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel shopModel = (ShopModel) obj;
                List<ShopModel.UserShopGoodsVoListBean> userShopGoodsVoList = shopModel.getUserShopGoodsVoList();
                // Example: page 1 returns 20 items, so `page` becomes 2; a pull-up then requests
                // 2, and if that page is empty `page` stays 2.
                if (userShopGoodsVoList.size() > 0) {
                    // The parameter `page` shadows the field, so the qualified name is needed to
                    // write the field.
                    CommodityListFragment.this.page = page + 1;
                }
                if (adapter != null) {
                    //更新数据
                    if (page == 1) {
                        adapter.updateRes(userShopGoodsVoList);
                    } else {
                        adapter.addRes(userShopGoodsVoList);
                    }
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // After unbind the view field is null, so the refresh indicator is only stopped
                // while the view exists.
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                Utils.hideProgressDialog();
            }
        });
    }

    //初始化操作
    private void initView() {
        //设置两种模式
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Mode BOTH enables both gestures: pull-down resets to page 1 via loadNewData, and pull-up
        // requests the current `page`.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadShopGoodsPost(page);
            }
        });


        listView = pullToRefreshListView.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts with no data and is filled by the first response.
        adapter = new CommodityFragmentAdapter(getActivity(), null, R.layout.item_commodity_fragment);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is shifted down by one to index the adapter, so row 1 maps
                // to item 0.
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position - 1);
                long goodsSpuId = item.getGoodsSpuId();
                //跳转到商品详情页
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    // (1.普通进货 2主播进货 3供应商销售)
                    IntentManager.goCommodityDetailsActivity(getActivity(), goodsSpuId, "1");
                } else {
                    // With a token present, role "30" or "20" opens the detail screen in mode "3".
                    // Every other role, like a missing token, gets mode "1".
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                        // (1.普通进货 2主播进货 3供应商销售)
                        IntentManager.goCommodityDetailsActivity(getActivity(), goodsSpuId, "3");
                        //普通进货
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
