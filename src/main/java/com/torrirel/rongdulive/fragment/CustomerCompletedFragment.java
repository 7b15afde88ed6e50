/*
 * Lists after-sales return records from the same CUSTOMER_ALL_USER endpoint, requested with client
 * status "2" and twenty items per page. initView runs in onViewCreated and creates the adapter, so
 * onResume's loadNewData can fetch page 1 and replace the list. Pull-down repeats that reload, and
 * pull-up fetches the page stored in the page field, which loadPost advances after any non-empty
 * response. Tapping a row or using the adapter's CallBack buttons opens the detail or logistics
 * screen, or shows a cancel confirmation that posts CANCLE_SHOUHOU and reloads.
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
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class CustomerCompletedFragment extends Fragment implements UserCustomerAdapter.CallBack {
    /**
     * Holds the ButterKnife binding from onCreateView until onDestroyView unbinds it, after which
     * pullList is null.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private UserCustomerAdapter adapter;
    private ListView listView;
    /**
     * Page number used by the next pull-up. It stays unchanged when a page comes back empty, so
     * the same page is fetched again on the next pull.
     */
    private int page =  1;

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

    /**
     * Resets paging to 1 and shows the progress dialog, which responseEnd hides when the request
     * finishes.
     */
    private void loadNewData(){
        Utils.showProgressDialog(getActivity());
        if(adapter != null){
            page =  1;
            loadPost(page);
        }
    }

    /**
     * Sends the page request with page size 20 and client status "2". Page 1 overwrites the
     * adapter data, and any other page is appended.
     */
    private void loadPost(int pageNo){
        CustomerModel.body   body = new  CustomerModel.body();
        body.setPage(pageNo);
        body.setPageSize(20);
        body.setClientStatus("2");
        HttpUtil.doPost(Constants.Url.CUSTOMER_ALL_USER,body,new HttpResponse(getActivity(),CustomerModel.class){
            @Override
            public void onResult(Object response) {
                CustomerModel model = (CustomerModel)response;
                List<CustomerModel.ReturnGoodsVoListBean> list = model.getReturnGoodsVoList();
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
                // Ends the refresh animation and closes the dialog. pullList is checked because
                // the view may already be unbound when the response arrives.
                super.responseEnd();
                if(pullList != null)
                    pullList.onRefreshComplete();
                Utils.hideProgressDialog();

            }
        });


    }

    private void initView() {
        // Allows both pull directions, which map to reload-from-start and load-more in the
        // listener below.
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
        // The adapter is created empty with a null list and filled only by loadPost.
        adapter = new UserCustomerAdapter(this.getActivity(), null, R.layout.item_customer_order_all);
        listView.setAdapter(adapter);
        // Lets the adapter's row buttons call back into goDetails, cancleOrder and goWuliu on this
        // fragment.
        adapter.setCallBack(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the pull-to-refresh header
                CustomerModel.ReturnGoodsVoListBean  bean  = adapter.getItem(position-1);
                String  id1   = bean.getReturnGoodsId();
                String  status  = bean.getStatus();

                // Passes the tapped record's id and status to the detail screen, the same target
                // that goDetails uses.
                IntentManager.goCustomerDetailsActivity(getActivity(),id1,status);

            }
        });
    }

    /**
     * Shows the confirmation popup. Its cancle view just closes it, and its dui view starts
     * loadCanclePost, which closes the popup only after a result arrives.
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
     * Sends the record id to CANCLE_SHOUHOU. On a result it shows a toast, dismisses the popup and
     * reloads from page 1.
     */
    private void loadCanclePost(String  returnGoodsID,EasyPopup easyPopup){
        ReturnGoodsId returnGoodsId = new  ReturnGoodsId();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the ButterKnife binding so the fragment no longer holds the destroyed view's
        // widgets.
        unbinder.unbind();
    }

    @Override
    public void goDetails(String returnGoodsID, String status) {
        IntentManager.goCustomerDetailsActivity(getActivity(),returnGoodsID,status);
    }

    @Override
    public void cancleOrder(String returnGoodsID) {
        // The popup asks for confirmation before any cancel request is sent.
        showPopup(returnGoodsID);
    }

    @Override
    public void goWuliu(String returnGoodsID) {
        IntentManager.goFillInWuliuActivity(getActivity(),returnGoodsID);
    }
}
