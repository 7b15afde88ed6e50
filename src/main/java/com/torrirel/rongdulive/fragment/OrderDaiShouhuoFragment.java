/*
 * Shows a paged list of the user's orders whose order-son status is "3", and handles the row
 * actions that UserOrderListAdapter reports through CallBack: details, cancelling, viewing
 * logistics and confirming receipt. ButterKnife binds pullList in onCreateView, initView creates
 * the adapter in onViewCreated, and onResume loads page 1. The page field is shared by pull-down
 * refresh, pull-up load-more and the list callback. For logistics, the carrier name and waybill
 * number from the row pass through loadInfoPost into the popup, and its copy button puts the
 * number on the clipboard.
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

public class OrderDaiShouhuoFragment extends Fragment implements UserOrderListAdapter.CallBack {
    /**
     * ButterKnife sets this in onCreateView together with pullList; onDestroyView calls unbind on
     * it.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private UserOrderListAdapter adapter;
    /**
     * Next page to request. Pull-down resets it to 1, and only a non-empty response moves it
     * forward.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Binding here makes pullList non-null before onViewCreated calls initView.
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
        // Reloads from page 1 on every resume, so orders changed on other screens are refreshed.
        loadNewData();
    }

    private void loadNewData() {
        // Before initView runs there is no adapter to receive rows, so no request is sent.
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * Requests 20 rows with status "3". When pageNo is 1 the rows replace the list; otherwise they
     * are appended. Example: if loadPost(2) returns 5 rows, page becomes 3 and the list grows by
     * 5.
     */
    private void loadPost(final int pageNo) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(pageNo);
        body.setPageSize(20);
        body.setGoodsOrderSonStatus("3");
        HttpUtil.doPost(Constants.Url.USER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object obj) {
                UserOrderListModel orderListModel = (UserOrderListModel) obj;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = orderListModel.getGoodsOrderSonVoList();
                // If no rows come back, page keeps its value, and the next pull-up repeats the
                // same request.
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
                // unbind clears pullList, so a response that arrives after the view is destroyed
                // skips stopping the refresh.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // Lets the user pull down to reload page 1 and pull up to load the next page.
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
        // Starts with a null list; loadPost fills it through updateRes or addRes.
        adapter = new UserOrderListAdapter(getActivity(), null, R.layout.item_user_order_all);
        listView.setAdapter(adapter);
        // Sends row button taps back to this fragment's CallBack methods.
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
        shouPopupCancle(goodsOrderSonId);
    }


    /**
     * Shows the cancel confirmation popup. cancle just closes it, and dui posts the cancel,
     * leaving the popup open until the post succeeds.
     */
    private void shouPopupCancle(final String goodsOrderSonId) {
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
     * On a successful cancel post, closes the popup and reloads page 1 so the cancelled order is
     * re-fetched.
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
    public void lookLogistics(String goodsOrderSonId, final String name, final String numebr) {
        // Shows a progress dialog that loadInfoPost's responseEnd hides.
        Utils.showProgressDialog(getActivity());
        loadInfoPost(goodsOrderSonId, name, numebr);

    }

    /**
     * name and numebr are final so the callback can pass them to shouPopup along with the fetched
     * trace list.
     */
    private void loadInfoPost(String orderSonId, final String name, final String numebr) {
        WuliuInfoModel.body body = new WuliuInfoModel.body();
        body.setGoodsOrderSonId(orderSonId);
        HttpUtil.doPost(Constants.Url.WULIU_INFO, body, new HttpResponse(getActivity(), WuliuInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                WuliuInfoModel wuliuInfo = (WuliuInfoModel) obj;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = wuliuInfo.getTracesVoList();
                shouPopup(tracesVoList, name, numebr);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * name1 and number1 come from the row, not from the response, and only the trace list comes
     * from the server.
     */
    private void shouPopup(List<WuliuInfoModel.LogisticsProgressVo> tracesVoList, String name1, final String number1) {
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity()).shouP(R.layout.popup_wuliu_info, R.layout.activity_my_order_list);
        TextView close = easyPopup.findViewById(R.id.close);
        TextView name = easyPopup.findViewById(R.id.name);
        TextView number = easyPopup.findViewById(R.id.number);
        final TextView copy_btn = easyPopup.findViewById(R.id.copy_btn);

        name.setText("物流公司: " + name1);
        number.setText("运单号: " + number1);
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", number1);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                XToast.showToast(getActivity(), "复制成功");
                LogUtil.e(number1);

            }
        });
        PullToRefreshListView pull_list = easyPopup.findViewById(R.id.pull_list);
        // Both pull gestures are off, so the popup list only scrolls through the traces it was
        // given.
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(getActivity());
        listView.setAdapter(adapter);
        // The adapter is new for each popup, so adding the list shows only this order's traces.
        adapter.addRes(tracesVoList);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
    }

    @Override
    public void goPay(String orderSonId, final String payAmount, String count, long time) {

    }

    @Override
    public void confirmOrder(String goodsOrderSonId) {
        loadShou(goodsOrderSonId);
    }

    /**
     * Posts the receipt confirmation and reloads from page 1 on success, so the list reflects the
     * new status.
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
