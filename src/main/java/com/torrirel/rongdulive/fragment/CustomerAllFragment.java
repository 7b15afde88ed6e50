/*
 * Shows a pull-to-refresh list of after-sales return records fetched from CUSTOMER_ALL_USER with
 * client status "0", twenty per page. onViewCreated builds the list and adapter before onResume
 * runs, so every resume reloads page 1 through loadNewData and loadPost. Pulling down repeats that
 * reload, and pulling up requests the page held in the shared page field. Row taps and the
 * adapter's CallBack methods open the detail or logistics screens, and cancleOrder opens a confirm
 * popup whose confirmation posts CANCLE_SHOUHOU and then reloads page 1.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.UserCustomerAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CustomerModel;
import com.torrirel.rongdulive.model.ReturnGoodsId;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

//售后订单列表 全部页面
public class CustomerAllFragment extends Fragment implements UserCustomerAdapter.CallBack {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbinding,
     * bound views such as pullList are null, which is why responseEnd checks pullList before using
     * it.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private UserCustomerAdapter adapter;
    private ListView listView;
    /**
     * Next page number to request on pull-up. It advances only when a response returns at least
     * one item, so after an empty page the same page number is requested again next time.
     */
    private  int page =   1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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

    private void load(){
        CustomerModel.body   body = new  CustomerModel.body();
        body.setPage(1);
        body.setPageSize(1);
        body.setClientStatus("0");
        HttpUtil.doPost(Constants.Url.CUSTOMER_ALL_USER,body,new HttpResponse(getActivity()){
            @Override
            public void onResult(Object response) {
                String res = (String)response;
                LogUtil.e(res);

            }
        });

    }

    /**
     * Shows the progress dialog, then restarts from page 1, whose result replaces the adapter
     * contents instead of appending to them.
     */
    private void loadNewData(){
        Utils.showProgressDialog(getActivity());
        // The adapter is created in initView during onViewCreated, which runs before onResume, so
        // the first resume already finds it set.
        if(adapter != null){
            page =  1;
            loadPost(page);
        }
    }

    /**
     * Posts page pageNo with page size 20. The parsed CustomerModel list replaces the adapter data
     * when pageNo is 1 and is appended for any later page.
     */
    private void loadPost(int pageNo){
        CustomerModel.body   body = new  CustomerModel.body();
        body.setPage(pageNo);
        body.setPageSize(20);
        body.setClientStatus("0");
        HttpUtil.doPost(Constants.Url.CUSTOMER_ALL_USER,body,new HttpResponse(getActivity(),CustomerModel.class){
            @Override
            public void onResult(Object response) {
                CustomerModel model = (CustomerModel)response;
                List<CustomerModel.ReturnGoodsVoListBean> list = model.getReturnGoodsVoList();
                // Example: pageNo 1 returning 20 items sets page to 2, so the next pull-up loads
                // page 2. If page 2 returns 0 items, page stays 2.
                if(list.size() > 0)
                page = pageNo + 1;
                if(adapter != null){
                    if(pageNo == 1){
                        adapter.updateRes(list);
                    }else{
                        adapter.addRes(list);
                    }

                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
                Utils.hideProgressDialog();

            }
        });


    }

    private void initView() {
        // BOTH turns on the two listeners below: pull-down reloads from page 1, and pull-up loads
        // the next page.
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
        // The adapter starts with null data, and rows arrive later through updateRes or addRes in
        // loadPost.
        adapter = new UserCustomerAdapter(this.getActivity(), null, R.layout.item_customer_order_all);
        listView.setAdapter(adapter);
        // Registers this fragment so the row buttons can reach goDetails, cancleOrder and goWuliu.
        adapter.setCallBack(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the pull-to-refresh header
                CustomerModel.ReturnGoodsVoListBean  bean  = adapter.getItem(position-1);
                // Opens the same detail screen as goDetails, passing this record's id and status.
                String  id1   = bean.getReturnGoodsId();
                String  status  = bean.getStatus();
                IntentManager.goCustomerDetailsActivity(getActivity(),id1,status);


            }
        });

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Requests already in flight can still finish
        // afterwards, which the pullList null check in responseEnd allows for.
        unbinder.unbind();
    }

    @Override
    public void goDetails(String returnGoodsID, String status) {
        IntentManager.goCustomerDetailsActivity(getActivity(),returnGoodsID,status);
    }

    @Override
    public void cancleOrder(String returnGoodsID) {
        showPopup(returnGoodsID);
    }

    @Override
    public void goWuliu(String returnGoodsID) {
        IntentManager.goFillInWuliuActivity(getActivity(),returnGoodsID);
    }

    /**
     * Builds the cancel-confirmation popup. The cancle view only dismisses it, while the dui view
     * sends the request and leaves the popup open until that request returns a result.
     */
    private void showPopup(String  returnGoodsID){
        EasyPopup easyPopup =  new ShowPopuUtil(getActivity()).shouP(R.layout.item_cancle_order,R.layout.activity_user_customer_service);
        TextView cancle =  easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);
        TextView tv1 = easyPopup.findViewById(R.id.tv1);
        tv1.setText("确定取消?");
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCanclePost(returnGoodsID,easyPopup);


            }
        });
    }

    /**
     * Posts the record id to CANCLE_SHOUHOU. Only on a result does it show a toast, close the
     * popup and reload page 1 so the list reflects the change.
     */
    private void loadCanclePost(String  returnGoodsID,EasyPopup  easyPopup){
        ReturnGoodsId   returnGoodsId = new  ReturnGoodsId();
        returnGoodsId.setReturnGoodsId(returnGoodsID);
        HttpUtil.doPost(Constants.Url.CANCLE_SHOUHOU,returnGoodsId,new HttpResponse(getActivity()){
            @Override
            public void onResult(Object response) {
                XToast.showToast(getActivity(),"取消成功");
                easyPopup.dismiss();
                loadNewData();

            }
        });



    }
}
