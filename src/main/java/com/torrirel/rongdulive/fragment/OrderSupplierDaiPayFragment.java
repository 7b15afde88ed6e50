/*
 * Lists the supplier's orders whose GoodsOrderSonStatus is "0", in pages of 20, inside a
 * pull-to-refresh list. A progress dialog also shows during reloads. initView creates the adapter,
 * and only then can loadNewData fetch. onResume and pull-down show the dialog and restart at page
 * 1, while pull-up loads the page held in the page field. loadPost's callback stores the latest
 * response in orderListModel, replaces or appends rows, and ends by stopping the refresh indicator
 * and hiding the dialog. A separate method, loadPost1, requests two orders and only logs the raw
 * result.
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
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class OrderSupplierDaiPayFragment extends Fragment {
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    Unbinder unbinder;
    private ListView listView;
    private SupplierOrderListAdapter adapter;
    private int page = 1;
    /**
     * Holds the most recent parsed response from loadPost; each response overwrites it.
     */
    private UserOrderListModel orderListModel;

    public OrderSupplierDaiPayFragment() {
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

    private void loadNewData() {
        // The dialog is shown before the adapter check, so it is requested on every call,
        // including pull-down refreshes.
        Utils.showProgressDialog(getActivity());
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * Sends the same status-"0" request with a page size of 2 and no model class. Its callback
     * changes neither the adapter nor page.
     */
    private void loadPost1(final int pageNum) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNum);
        body.setPageSize(2);
        body.setGoodsOrderSonStatus("0");
        HttpUtil.doPost(Constants.Url.SUPPLIER_ORDER_LIST, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                // onResult casts the result to String here because no model class was given to
                // HttpResponse, and only logs it.
                String result = (String) obj;
                LogUtil.e(result);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }

        });

    }

    /**
     * Page size is 20 here, so a full first page shows at most 20 rows until pull-up adds more.
     */
    private void loadPost(final int pageNum) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        body.setGoodsOrderSonStatus("0");
        HttpUtil.doPost(Constants.Url.SUPPLIER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // An empty response keeps page unchanged, so the next pull-up asks again. For
                // example, page 1 with orders sets page to 2, and an empty page 2 keeps page at 2.
                if (goodsOrderSonVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if(adapter!=null){
                    // pageNum is the captured request page, so a page-1 reply replaces the rows
                    // even if page has advanced meanwhile.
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
                if (pullList != null) {
                    // pullList may already be cleared by the unbinder if the reply comes after
                    // onDestroyView.
                    pullList.onRefreshComplete();
                }
                // Closes the dialog opened in loadNewData. A pull-up request reaches this line
                // too, though it never opened one.
                Utils.hideProgressDialog();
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
        // Created with a null list; rows arrive with the first page-1 response.
        adapter = new SupplierOrderListAdapter(getActivity(), null, R.layout.item_supplier_order_all);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // One is subtracted because list positions run one ahead of adapter indices;
                // position 1 gives the first order.
                UserOrderListModel.GoodsOrderSonVoListBean item = adapter.getItem(position - 1);
                List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item.getPayUserGoodsInfo();
                IntentManager.goOrderSupplierDetailsTwoActivity(getActivity(), item, item.getStatus(), payUserGoodsInfo);
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound views; the adapter and orderListModel fields are kept.
        unbinder.unbind();
    }
}
