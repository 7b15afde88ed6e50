/*
 * Shows a paged list of the user's orders whose order-son status is "0", and sends each row action
 * that UserOrderListAdapter reports through CallBack to a server post made with HttpUtil.
 * ButterKnife binds pullList in onCreateView, initView creates the adapter in onViewCreated, and
 * onResume loads page 1, so list requests start only once the adapter exists. The page field is
 * shared by pull-down refresh, pull-up load-more and the response callback, and only that callback
 * advances it. A successful cancel or receipt confirmation reloads page 1, so the list shows the
 * server's current state.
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

public class OrderDaiPayFragment extends Fragment implements UserOrderListAdapter.CallBack {
    /**
     * Set in onCreateView when ButterKnife binds pullList, and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private UserOrderListAdapter adapter;
    /**
     * Next page to request. loadNewData resets it to 1, and loadPost's callback raises it only
     * after a non-empty page, so a pull-up after an empty page asks for the same page again.
     */
    private int page = 1;
    /**
     * Replaced by the parsed response on every successful loadPost.
     */
    private UserOrderListModel orderListModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because initView uses pullList, which ButterKnife binds
        // there.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including on return from the details or payment
        // screens, so status changes made there show in the list.
        loadNewData();
    }

    private void loadNewData() {
        // Skips loading until initView has created the adapter, because the response callback
        // writes its rows into the adapter.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * Sends the same status-"0" query with a page size of 2. Its HttpResponse has no model class,
     * so the result arrives as a String and is only logged; the refresh spinner is still stopped
     * when the request ends.
     */
    private void loadPost1(final int pageNo) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNo);
        body.setPageSize(2);
        body.setGoodsOrderSonStatus("0");
        HttpUtil.doPost(Constants.Url.USER_ORDER_LIST, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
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
     * Requests 20 rows of status "0". Page 1 replaces the adapter's rows and later pages append to
     * them. Example: page 1 returns 20 rows, so page becomes 2; a pull-up then calls loadPost(2),
     * and those rows go below the first 20.
     */
    private void loadPost(final int pageNo) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNo);
        body.setPageSize(20);
        body.setGoodsOrderSonStatus("0");
        HttpUtil.doPost(Constants.Url.USER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // An empty result leaves page unchanged, so the next pull-up asks for the same
                // page again instead of skipping ahead.
                if (goodsOrderSonVoList.size() > 0) {
                    page = pageNo + 1;
                }
                if (adapter != null) {
                    if (pageNo == 1) {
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
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the page
        // stored in page.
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
        // Created with a null list; rows arrive only through updateRes and addRes in loadPost.
        adapter = new UserOrderListAdapter(getActivity(), null, R.layout.item_user_order_all);
        listView.setAdapter(adapter);
        // Row buttons reach goDetails, cancleOrder, lookLogistics, goPay and confirmOrder through
        // this callback.
        adapter.setCallBack(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void goDetails(UserOrderListModel.GoodsOrderSonVoListBean item, String type, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> res) {
        IntentManager.goOrderDetailsActivity(getActivity(), item, type, res);
    }

    @Override
    public void cancleOrder(String goodsOrderSonId) {
        shouPopup(goodsOrderSonId);
    }


    /**
     * Shows the cancel confirmation popup. Only the dui button sends the cancel request, and the
     * popup is dismissed only when that request succeeds.
     */
    private void shouPopup(final String goodsOrderSonId) {
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        final TextView cancle = easyPopup.findViewById(R.id.cancle);
        final TextView dui = easyPopup.findViewById(R.id.dui);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCancle(goodsOrderSonId, easyPopup);
            }
        });
    }

    /**
     * Posts the cancel for one order-son id. On success it closes the popup and reloads page 1.
     */
    private void loadCancle(String goodsOrderSonId, final EasyPopup easyPopup) {
        GoodsOrderSonIdModel.body body = new GoodsOrderSonIdModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.CANCLE_ORDER, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                easyPopup.dismiss();
                loadNewData();
            }
        });
    }


    @Override
    public void lookLogistics(String goodsOrderSonId, String name, String number) {
        // The progress dialog shown here is hidden in loadInfoPost's responseEnd.
        Utils.showProgressDialog(getActivity());
        loadInfoPost(goodsOrderSonId);

    }

    /**
     * Fetches the logistics trace list for one order-son id and hides the progress dialog when the
     * request ends.
     */
    private void loadInfoPost(String orderSonId) {
        WuliuInfoModel.body body = new WuliuInfoModel.body();
        body.setGoodsOrderSonId(orderSonId);
        HttpUtil.doPost(Constants.Url.WULIU_INFO, body, new HttpResponse(getActivity(), WuliuInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                WuliuInfoModel wuliuInfo = (WuliuInfoModel) obj;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = wuliuInfo.getTracesVoList();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Builds the logistics popup. It sets fixed label texts, adds a copy button that copies its
     * own label text, and fills a list that cannot be pulled with tracesVoList through a
     * LogisticsAdapter.
     */
    private void shouPopup(List<WuliuInfoModel.LogisticsProgressVo> tracesVoList) {
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.popup_wuliu_info, R.layout.activity_my_order_list);
        TextView close = easyPopup.findViewById(R.id.close);
        TextView name = easyPopup.findViewById(R.id.name);
        TextView number = easyPopup.findViewById(R.id.number);
        final TextView copy_btn = easyPopup.findViewById(R.id.copy_btn);


        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                String copy = copy_btn.getText().toString();
                // Makes a plain-text clip labelled "text", and setPrimaryClip then replaces
                // whatever the system clipboard held.
                ClipData mClipData = ClipData.newPlainText("text", copy);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                XToast.showToast(getActivity(), "复制成功");
                LogUtil.e(copy);

            }
        });


        name.setText("物流公司:");
        number.setText("运单号:");

        PullToRefreshListView pull_list = easyPopup.findViewById(R.id.pull_list);
        // DISABLED turns off both pull gestures, so the trace list only scrolls.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.addRes(tracesVoList);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
    }

    @Override
    public void goPay(String orderSonId, final String payAmount, final String count,final long time) {
        // The dialog shown here is hidden in loadGoPay's responseEnd.
        Utils.showProgressDialog(getActivity());
        loadGoPay(orderSonId, payAmount, count, time);
    }

    /**
     * Posts the order-son id to get its parent goods order id, then opens the payment screen. The
     * amount and count strings are parsed inside the callback, so "12.50" and "3" become 12.5 and
     * 3, while a non-numeric string throws NumberFormatException there.
     */
    private void loadGoPay(String orderSonId, final String payAmount, final String allGoodsCount, final long time) {
        GoodsOrderSonIdModel.body body = new GoodsOrderSonIdModel.body();
        body.setGoodsOrderSonId(orderSonId);
        HttpUtil.doPost(Constants.Url.GO_PAY, body, new HttpResponse(getActivity(), GoodsOrderSonIdModel.class) {
            @Override
            public void onResult(Object obj) {
                GoodsOrderSonIdModel model = (GoodsOrderSonIdModel) obj;
                IntentManager.goPayActivity(getActivity(), Double.parseDouble(payAmount), Integer.parseInt(allGoodsCount), String.valueOf(model.getGoodsOrderId()),time);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    public void confirmOrder(String goodsOrderSonId) {
        loadShou(goodsOrderSonId);
    }

    /**
     * Posts the receipt confirmation for one order-son id, and on success reloads page 1 so the
     * confirmed order drops out of this status list.
     */
    private void loadShou(String goodsOrderSonId) {
        GoodsOrderSonIdModel.body body = new GoodsOrderSonIdModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.SHOUHUO, body, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object obj) {
                loadNewData();
            }
        });
    }
}
