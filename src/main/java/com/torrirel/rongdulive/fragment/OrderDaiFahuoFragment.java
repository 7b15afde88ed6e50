/*
 * Lists the user's orders whose status the server matches against "1", loading 20 per page into a
 * pull-to-refresh list and handling the buttons in each row. ButterKnife binds the list in
 * onCreateView, initView then creates the adapter, and onResume loads the first page, since
 * loading is a no-op until the adapter exists. The page field is shared between the pull-down and
 * pull-up handlers and the response callback that advances it. Row actions go through the
 * adapter's CallBack: opening details, cancelling after a confirmation popup, sending the
 * confirmOrder request, and showing tracking steps; the requests that change an order reload the
 * list from page 1.
 */
package com.torrirel.rongdulive.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.LogisticsAdapter;
import com.torrirel.rongdulive.adapter.UserOrderListAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.GoodsOrderSonIdModel;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.model.WuliuInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * Set as the adapter's CallBack in initView, so the buttons of every row invoke the overridden
 * methods below.
 */
public class OrderDaiFahuoFragment extends Fragment implements UserOrderListAdapter.CallBack {
    /**
     * Created in onCreateView and released in onDestroyView, which clears pullList so late
     * responses can detect a destroyed view.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private UserOrderListAdapter adapter;
    /**
     * Next page to request on pull-up; it is reset to 1 by loadNewData.
     */
    private int page = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Must run before onViewCreated, because initView uses pullList directly.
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
        // Each resume reloads page 1, replacing the rows and discarding pages appended by earlier
        // pull-ups.
        loadNewData();
    }

    private void loadNewData() {
        // While the adapter is still null (before initView), no request is sent.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageIndex) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        // The only field that decides which orders appear here; the body is otherwise the same for
        // refresh and load-more, apart from page.
        body.setGoodsOrderSonStatus("1");

        HttpUtil.doPost(Constants.Url.USER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                UserOrderListModel orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // The page field is set to one past pageIndex only when rows came back; for
                // example, a full page 1 of 20 rows sets it to 2, and an empty page 2 leaves it at
                // 2, so the next pull-up asks for page 2 again.
                if (goodsOrderSonVoList.size() > 0) {
                    page = pageIndex + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the list, as on resume or pull-down; any later page is
                    // appended, so page 2's rows follow those of page 1.
                    if (pageIndex == 1) {
                        adapter.updateRes(goodsOrderSonVoList);
                    } else {
                        adapter.addRes(goodsOrderSonVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // ButterKnife's unbind sets pullList to null, so a response that lands after
                // onDestroyView must not call onRefreshComplete.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });

    }

    private void initView() {
        // BOTH enables pull-down, which restarts at page 1, and pull-up, which asks for the next
        // page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //向下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            //往上拉刷新
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests whatever page onResult last stored; after pages 1 and 2 have loaded
                // this is page 3.
                loadPost(page);
            }
        });
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The adapter starts empty (null list) and is filled by the first load in onResume.
        adapter = new UserOrderListAdapter(getActivity(), null, R.layout.item_user_order_all);
        listView.setAdapter(adapter);
        adapter.setCallBack(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void goDetails(UserOrderListModel.GoodsOrderSonVoListBean item, String orderSonId, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> list) {
        IntentManager.goOrderDetailsActivity(getActivity(), item, orderSonId, list);
    }

    @Override
    public void cancleOrder(String goodsOrderSonId) {
        shouPopup(goodsOrderSonId);
    }

    private void shouPopup(final String goodsOrderSonId) {
        // Builds the cancel confirmation popup; the reference is final so its button listeners can
        // close it.
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = (TextView) easyPopup.findViewById(R.id.cancle);
        TextView dui = (TextView) easyPopup.findViewById(R.id.dui);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });

        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is passed along so it can be dismissed only when the cancel request
                // returns, not at the moment of the tap.
                loadCancle(goodsOrderSonId, easyPopup);
            }
        });
    }

    private void loadCancle(String goodsOrderSonId, final EasyPopup easyPopup) {
        GoodsOrderSonIdModel.body body = new GoodsOrderSonIdModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.CANCLE_ORDER, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                // Restarting at page 1 after the cancel request returns shows the server's updated
                // list.
                loadNewData();
            }
        });

    }

    @Override
    public void lookLogistics(String goodsOrderSonId,String name, String number) {
        // The progress dialog shown here is hidden in loadInfoPost's responseEnd.
        Utils.showProgressDialog(getActivity());
        loadInfoPost(goodsOrderSonId,name, number);
    }

    private void loadInfoPost(String goodsOrderSonId, final String name, final String number) {
        WuliuInfoModel.body body = new WuliuInfoModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.WULIU_INFO, body, new HttpResponse(getActivity(), WuliuInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                WuliuInfoModel wuliuInfo = (WuliuInfoModel) obj;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = wuliuInfo.getTracesVoList();
                // The popup is created after the response arrives, combining the fetched steps
                // with the name and number passed in by the row.
                shouPopup1(tracesVoList, name, number);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the progress dialog that lookLogistics opened.
                Utils.hideProgressDialog();
            }
        });

    }

    private void shouPopup1(List<WuliuInfoModel.LogisticsProgressVo> tracesVoList, final String name, final String number) {
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.popup_wuliu_info, R.layout.activity_my_order_list);
        TextView close = (TextView) easyPopup.findViewById(R.id.close);
        TextView name_ = (TextView) easyPopup.findViewById(R.id.name);
        TextView number_ = (TextView) easyPopup.findViewById(R.id.number);
        TextView copy_btn = (TextView) easyPopup.findViewById(R.id.copy_btn);
        // Both texts come from the row's callback arguments; the tracking response supplies only
        // the list of steps.
        name_.setText("物流公司: " + name);
        number_.setText("运单号: " + number);
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData text1 = ClipData.newPlainText("text", number);
                cm.setPrimaryClip(text1);
                XToast.showToast(getActivity(), "复制成功");
                LogUtil.e(number);
            }
        });

        PullToRefreshListView pull_list = (PullToRefreshListView) easyPopup.findViewById(R.id.pull_list);
        // Both pull gestures are disabled, so this list inside the popup is for display only.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(getActivity());
        listView.setAdapter(adapter);
        // A fresh adapter is made for each popup, so the steps are added to an empty list in
        // response order.
        adapter.addRes(tracesVoList);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });

    }

    @Override
    public void goPay(String orderSonId, String payAmount, String goodsOrderSonId, long time) {
    }

    @Override
    public void confirmOrder(String goodsOrderSonId) {
        loadShou(goodsOrderSonId);
    }

    private void loadShou(String goodsOrderSonId) {
        GoodsOrderSonIdModel.body body = new GoodsOrderSonIdModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.SHOUHUO, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                // Reloads from page 1 once the request returns, so the list matches the server's
                // current order states.
                loadNewData();
            }

        });
    }


}
