/*
 * Shows a paged, pull-to-refresh list of supplier orders filtered to sub-order status "3", and
 * reloads the first page each time the fragment resumes. onCreateView binds the pull list,
 * onViewCreated builds the adapter and listeners, and onResume then calls loadNewData, which
 * resets the page counter and posts the first request. Pulling up posts whatever page the counter
 * holds. Each response replaces the adapter rows for page 1 or appends them otherwise, moves the
 * counter on only when rows came back, and ends the refresh animation. Tapping a row opens the
 * supplier order details screen for that order.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.SupplierOrderListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

public class OrderSupplierDaiShouhuoFragment extends Fragment {
    /**
     * Next page to request. It starts at 1, loadNewData resets it to 1, and it becomes one past
     * the last page that returned any rows.
     */
    private int page = 1;
    private SupplierOrderListAdapter adapter;
    private ListView listView;
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    private void loadNewData() {
        // The adapter is created in initView. Until the view exists, this guard skips loading.
        // onResume runs after onViewCreated, so on the first show the adapter is already set.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }


    /**
     * The parameter shadows the field. The callback uses the parameter to choose between replacing
     * and appending, and writes the field through the qualified this. For example, page 2
     * returning 20 rows sets the field to 3. If page 3 then returns none, the field stays 3, so
     * the next pull-up asks for page 3 again.
     */
    private void loadPost(final int page) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(page);
        body.setPageSize(20);
        body.setGoodsOrderSonStatus("3");
        HttpUtil.doPost(Constants.Url.SUPPLIER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                UserOrderListModel orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // An empty page leaves the counter where it is, so pulling up past the end keeps
                // re-requesting the same page.
                if (goodsOrderSonVoList.size() > 0) {
                    OrderSupplierDaiShouhuoFragment.this.page = page + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the rows, so a pull-down drops the old list. Any later page
                    // is appended.
                    if (page == 1) {
                        adapter.updateRes(goodsOrderSonVoList);
                    } else {
                        adapter.addRes(goodsOrderSonVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // After onDestroyView unbinds the views, pullList can be null when a late response
                // finishes. The null check avoids touching a released view.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts with no data and uses the item_supplier_order_all row layout. Rows
        // arrive only through updateRes and addRes.
        adapter = new SupplierOrderListAdapter(getActivity(), null, R.layout.item_supplier_order_all);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted down by one to get the adapter index, so position 0 is
                // taken to be the list's header row rather than an order.
                UserOrderListModel.GoodsOrderSonVoListBean goodsOrderSonVoListBean = adapter.getItem(position - 1);
                List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> goodsList = goodsOrderSonVoListBean.getPayUserGoodsInfo();
                IntentManager.goOrderSupplierDetailsTwoActivity(getActivity(), goodsOrderSonVoListBean, goodsOrderSonVoListBean.getStatus(), goodsList);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this, pullList is null, which is why responseEnd checks
        // it.
        unbinder.unbind();
    }
}
