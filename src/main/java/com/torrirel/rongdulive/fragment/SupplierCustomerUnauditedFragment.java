/*
 * Lists return-goods records fetched from the supplier customer endpoint as a paged
 * pull-to-refresh list. initView, run from onViewCreated, builds the adapter and the pull
 * listeners. onResume and pull-down go through loadNewData and restart at page 1, while pull-up
 * asks loadPost for the page held in the page field. loadPost requests 20 rows with client status
 * "1"; its callback replaces the adapter's rows for page 1, appends them for later pages, and then
 * stops the refresh indicator. pullList is null-checked there because ButterKnife clears it on
 * unbind, and a reply may arrive after that.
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
import com.torrirel.rongdulive.adapter.SupplierCustomerNoReturnAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

/**
 * 卖家中心-退货-待平台处理
 */
public class SupplierCustomerUnauditedFragment extends Fragment {
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    /**
     * Next page to request on pull-up. It is reset to 1 on refresh and advanced only when a reply
     * has rows, so an empty page leaves it unchanged and the next pull-up asks for the same page
     * again.
     */
    private int page = 1;

    private ListView listView;
    private SupplierCustomerNoReturnAdapter adapter;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Binds pullList from the inflated layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so pullList is set; it also creates the adapter before the first
        // onResume, which loadNewData needs.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment comes back to the foreground, replacing the
        // rows already shown.
        loadNewData();
    }

    //获取新数据
    private void loadNewData() {
        // The adapter is null until initView has run, so no request is sent before the list
        // exists.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageIndex) {
        CustomerModel.body body = new CustomerModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        body.setClientStatus("1");

        HttpUtil.doPost(Constants.Url.CUSTOMER_ALL_SUPPLIER, body, new HttpResponse(getActivity(), CustomerModel.class) {
            @Override
            public void onResult(Object o) {
                CustomerModel customerModel = (CustomerModel) o;
                List<CustomerModel.ReturnGoodsVoListBean> res = customerModel.getReturnGoodsVoList();
                // Example: page 1 returns 20 rows, so page becomes 2 and the next pull-up asks for
                // page 2; if page 2 returns none, page stays 2.
                if (res.size() > 0)
                    page = pageIndex + 1;
                // Page 1 replaces the adapter's data so a refresh drops old rows; later pages are
                // appended.
                if (adapter != null)
                    if (pageIndex == 1)
                        adapter.updateRes(res);
                    else{
                        adapter.addRes(res);
                    }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Runs after both success and failure, so the refresh indicator stops while the view is bound.
                if (pullList != null)
                    pullList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);

        // Starts with no data; rows arrive through updateRes and addRes in the request callback.
        adapter = new SupplierCustomerNoReturnAdapter(getActivity(), null, R.layout.item_customer_order_all);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the adapter index, so row position 1 maps to
                // adapter item 0; that item's return id opens its detail screen.
                CustomerModel.ReturnGoodsVoListBean returnlist= adapter.getItem(position-1);
                IntentManager.goSellerReturnGoodsDetailsActivity(getActivity(),returnlist.getReturnGoodsId());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears pullList, which the responseEnd callback checks before stopping the
        // refresh.
        unbinder.unbind();
    }
}
