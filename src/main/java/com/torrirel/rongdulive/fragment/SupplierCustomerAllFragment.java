/*
 * Lists return-goods records for client status "0" in a pull-to-refresh list, 20 rows per page.
 * initView, called from onViewCreated, builds the adapter and wires pull-down to reload page 1 and
 * pull-up to load the next page. onResume reloads page 1 each time the fragment is shown. The page
 * field holds the next page to request and moves forward only when a reply contains rows. Tapping
 * a row opens the detail screen for that record's return-goods id.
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

public class SupplierCustomerAllFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private ListView listView;
    private SupplierCustomerNoReturnAdapter adapter;
    /**
     * Next page number to request. It starts at 1, loadNewData resets it to 1, and onResult moves
     * it forward.
     */
    private int page = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list,container,false);
        unbinder = ButterKnife.bind(this,view);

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
        // The adapter is set only by initView, so nothing loads before the view is built; onResume
        // follows onViewCreated, so the first resume does load.
        if( adapter != null ){
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int  pageNum) {
        CustomerModel.body body = new CustomerModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        body.setClientStatus("0");
        HttpUtil.doPost(Constants.Url.CUSTOMER_ALL_SUPPLIER, body, new HttpResponse(getActivity(), CustomerModel.class) {
            @Override
            public void onResult(Object obj) {
                final CustomerModel customerModel = (CustomerModel) obj;
                final List<CustomerModel.ReturnGoodsVoListBean> returnGoodsVoList = customerModel.getReturnGoodsVoList();
                // The page advances only on a non-empty reply. Loading page 2 with 20 rows sets
                // page to 3, while an empty page 2 leaves it at 2, so the next pull-up asks for
                // page 2 again.
                if( returnGoodsVoList.size() > 0 ){
                    page = pageNum + 1;
                }
                if( adapter != null ){
                    // Page 1 replaces the adapter's rows, as a refresh; any later page is appended
                    // to them.
                    if( pageNum == 1 ){
                        adapter.updateRes(returnGoodsVoList);
                    } else {
                        adapter.addRes(returnGoodsVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull indicator. pullList is null once onDestroyView has unbound the
                // view, hence the check.
                if( pullList != null ){
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH turns on both pull directions: down restarts from page 1, and up requests the
        // stored next page.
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
        // The adapter starts with a null list, and rows arrive later through updateRes or addRes.
        adapter = new SupplierCustomerNoReturnAdapter(getActivity(),null, R.layout.item_customer_order_all);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position-1 is used as the adapter index, so the first data row is expected at
                // list position 1; for example, a tap at position 3 opens item 2.
                CustomerModel.ReturnGoodsVoListBean item = adapter.getItem(position-1);
                IntentManager.goSellerReturnGoodsDetailsActivity(getActivity(),item.getReturnGoodsId());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
