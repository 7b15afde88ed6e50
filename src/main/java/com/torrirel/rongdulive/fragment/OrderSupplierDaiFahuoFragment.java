/*
 * Lists the supplier's orders whose GoodsOrderSonStatus is "1", in pages of 20, inside a
 * pull-to-refresh list. initView creates the adapter in onViewCreated, and loading only starts
 * after that. onResume and pull-down reset paging to page 1, and pull-up loads the page kept in
 * the page field. Page-1 responses replace the rows and later ones are appended. A tap opens the
 * detail screen that the all-orders list uses for status "1".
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

public class OrderSupplierDaiFahuoFragment extends Fragment {
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    Unbinder unbinder;
    private ListView listView;
    private SupplierOrderListAdapter adapter;
    /**
     * Next page for pull-up. It starts at 1 and is raised to pageNum + 1 only by responses that
     * contain orders.
     */
    private int page = 1;

    public OrderSupplierDaiFahuoFragment() {
    }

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

    /**
     * Resetting page before the request makes pull-down and onResume always start over from the
     * first page.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageNum) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        // "1" is the status value the all-orders list sends to the detail screen without a status
        // argument; this list always opens that screen.
        body.setGoodsOrderSonStatus("1");
        HttpUtil.doPost(Constants.Url.SUPPLIER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                UserOrderListModel orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // Leaving page unchanged on an empty result means pull-up keeps asking for the
                // same page. For example, page 2 returning nothing keeps page at 2.
                if (goodsOrderSonVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if(adapter!=null){
                    // A page-1 response replaces earlier rows, so a reload does not duplicate
                    // orders; other pages add to the end.
                    if (pageNum == 1) {
                        adapter.updateRes(goodsOrderSonVoList);
                    } else {
                        adapter.addRes(goodsOrderSonVoList);
                    }
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Stops the refresh indicator for both pull directions. pullList is checked
                // because unbinding in onDestroyView clears it.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }

        });

    }

    private void initView() {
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
        // The adapter is created with a null list and filled by the first response.
        adapter = new SupplierOrderListAdapter(getActivity(), null, R.layout.item_supplier_order_all);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position - 1 converts the list position to the adapter index; list position 1 is
                // adapter index 0.
                UserOrderListModel.GoodsOrderSonVoListBean item = adapter.getItem(position - 1);
                List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item.getPayUserGoodsInfo();
                // No status check here, since this list only requests orders with status "1".
                IntentManager.goOrderSupplierDetailsActivity(getActivity(), item, payUserGoodsInfo);
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
