/*
 * Lists the user's orders in a pull-to-refresh list and carries out the actions that the list
 * adapter reports through UserOrderListAdapter.CallBack. Orders load 20 per page from
 * USER_ORDER_LIST. A pull-down or a resume reloads page 1 and replaces the list, and a pull-up
 * fetches the next page and appends it. Cancel, receipt confirmation and payment each post the
 * order's goodsOrderSonId. Cancel and confirm then reload page 1, and payment moves on to the pay
 * screen. Logistics fetches the trace list and shows it in a popup, with a button that copies the
 * tracking number.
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
import java.util.Timer;
import java.util.TimerTask;

public class OrderAllFragment extends Fragment implements UserOrderListAdapter.CallBack {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    /**
     * Stays null until initView runs; loadNewData and the response handler test it so that no
     * request or list update happens before the list exists.
     */
    private UserOrderListAdapter adapter;
    /**
     * The page the next pull-up will request. It starts at 1 and only goes forward when a page
     * comes back non-empty.
     */
    private int page = 1;
    private Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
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
     * Resets to the first page. The first real load comes from onResume, because onViewCreated has
     * already created the adapter by then.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * The parameter shadows the field, so the request uses the value the caller passed, not the
     * field as it is when the response arrives.
     */
    private void loadPost(int page) {
        UserOrderListModel.body body = new UserOrderListModel.body();
        body.setPage(page);
        body.setPageSize(20);
        body.setGoodsOrderSonStatus("");
        // A final copy lets the callback tell a first-page load from an appended page.
        final int pageNum = page;
        HttpUtil.doPost(Constants.Url.USER_ORDER_LIST, body, new HttpResponse(getActivity(), UserOrderListModel.class) {
            @Override
            public void onResult(Object result) {
                UserOrderListModel userOrderListModel = (UserOrderListModel) result;
                List<UserOrderListModel.GoodsOrderSonVoListBean> goodsOrderSonVoList = userOrderListModel.getGoodsOrderSonVoList();

                // For example, requesting page 1 that returns 20 orders sets the field to 2, so
                // the next pull-up asks for page 2. If page 2 comes back empty, the field stays 2
                // and the next pull-up asks for page 2 again.
                if (goodsOrderSonVoList.size() > 0) {
                    OrderAllFragment.this.page = page + 1;
                }

                if (adapter != null) {
                    // Page 1 replaces the adapter's contents, which drops stale rows after a
                    // cancel or confirm, and any later page is appended.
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
                // The response can arrive after onDestroyView has unbound the views and nulled
                // pullList, so the refresh spinner is stopped only while the view exists.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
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
        // The adapter starts with no data; rows arrive only through updateRes or addRes in
        // loadPost.
        adapter = new UserOrderListAdapter(getActivity(), null, R.layout.item_user_order_all);
        listView.setAdapter(adapter);

        // Routes the row buttons to the CallBack methods below, such as goDetails, cancleOrder and
        // goPay.
        adapter.setCallBack(this);
    }

    private void createTimeThread() {
        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the timer, if one exists, is cancelled and
        // cleared after that.
        unbinder.unbind();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void goDetails(UserOrderListModel.GoodsOrderSonVoListBean item, String orderId, List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> beans) {
        //跳详情页面
        IntentManager.goOrderDetailsActivity(getActivity(), item, orderId, beans);
    }


    //取消订单
    @Override
    public void cancleOrder(String goodsOrderSonId) {
        // Cancelling asks for confirmation first; nothing is posted until the user taps the
        // confirm view in the popup.
        shouPopup(goodsOrderSonId);
    }

    //显示popup取消订单
    private void shouPopup(String goodsOrderSonId) {
        // Builds the confirmation popup from item_cancle_order, with activity_my_order_list as the
        // second layout argument to ShowPopuUtil.shouP.
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity())
                .shouP(R.layout.item_cancle_order, R.layout.activity_my_order_list);
        TextView cancle = easyPopup.findViewById(R.id.cancle);
        TextView dui = easyPopup.findViewById(R.id.dui);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });

        dui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is passed along so it can be closed once the cancel request succeeds.
                loadCancle(goodsOrderSonId, easyPopup);
            }
        });
    }

    //取消订单
    private void loadCancle(String goodsOrderSonId, final EasyPopup easyPopup) {
        GoodsOrderSonIdModel.body model = new GoodsOrderSonIdModel.body();
        model.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.CANCLE_ORDER, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object result) {
                // Closing the popup and reloading happen only in onResult, after the server
                // accepts the cancel.
                easyPopup.dismiss();
                loadNewData();
            }
        });
    }


    //查看物流
    @Override
    public void lookLogistics(String goodsOrderSonId, final String name, final String number) {
        loadInfoPost(goodsOrderSonId, name, number);
    }

    /**
     * Fetches the trace list for one order; the company name and tracking number come from the row
     * and go straight to the popup.
     */
    private void loadInfoPost(String goodsOrderSonId, final String name, final String number) {
        WuliuInfoModel.body model = new WuliuInfoModel.body();
        model.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.WULIU_INFO, model, new HttpResponse(getActivity(), WuliuInfoModel.class) {
            @Override
            public void onResult(Object result) {
                WuliuInfoModel wuliuInfoModel = (WuliuInfoModel) result;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = wuliuInfoModel.getTracesVoList();
                shouPopup1(tracesVoList, name, number);
            }
        });
    }

    //显示popup物流信息
    private void shouPopup1(List<WuliuInfoModel.LogisticsProgressVo> logisticsGoodsOrderSonVoList,final String logisticsName,final String trackingNumber) {
        // Shows the company name, the tracking number with a copy button, and the trace list in a
        // non-pullable list.
        final EasyPopup easyPopup = new ShowPopuUtil(getActivity())
                .shouP(R.layout.popup_wuliu_info, R.layout.activity_my_order_list);
        TextView close = easyPopup.findViewById(R.id.close);
        TextView name = easyPopup.findViewById(R.id.name);
        TextView number = easyPopup.findViewById(R.id.number);
        TextView copy_btn = easyPopup.findViewById(R.id.copy_btn);

        name.setText("物流公司: " + logisticsName);
        number.setText("运单号: " + trackingNumber);

        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard entry is labelled "text" and holds only the tracking number.
                ClipData clipData = ClipData.newPlainText("text", trackingNumber);
                cmb.setPrimaryClip(clipData);
                XToast.showToast(getActivity(), "复制成功");
                LogUtil.e(trackingNumber);
            }
        });

        // These locals shadow the fields of the same names and belong to the popup, not to the
        // order list.
        PullToRefreshListView pullList = easyPopup.findViewById(R.id.pull_list);
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pullList.getRefreshableView();
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.addRes(logisticsGoodsOrderSonVoList);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
    }

    //去付款
    @Override
    public void goPay(String goodsOrderSonId, final String payAmount, final String count, long time) {
        // The dialog shown here is hidden in loadGoPay's responseEnd.
        Utils.showProgressDialog(getActivity());
        loadGoPay(goodsOrderSonId, payAmount, count, time);
    }


    /**
     * Posts the order's goodsOrderSonId to GO_PAY; the reply supplies the goodsOrderId that the
     * pay screen needs.
     */
    private void loadGoPay(String goodsOrderSonId, final String payAmount, final String allGoodsCount, long time) {
        GoodsOrderSonIdModel.body model = new GoodsOrderSonIdModel.body();
        model.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.GO_PAY, model, new HttpResponse(getActivity(), GoodsOrderSonIdModel.class) {
            @Override
            public void onResult(Object result) {
                GoodsOrderSonIdModel gso = (GoodsOrderSonIdModel) result;
                // The amount and count arrive as strings and are parsed here, so text that is not
                // numeric would throw NumberFormatException. The time value is passed through
                // unchanged.
                IntentManager.goPayActivity(getActivity(), Double.parseDouble(payAmount), Integer.parseInt(allGoodsCount), String.valueOf(gso.getGoodsOrderId()), time);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Placed in responseEnd rather than onResult, so the dialog is hidden when the
                // request ends, whether or not onResult ran.
                Utils.hideProgressDialog();
            }
        });
    }

    //收货
    @Override
    public void confirmOrder(String goodsOrderSonId) {
        loadShou(goodsOrderSonId);
    }

    //收货
    private void loadShou(String goodsOrderSonId) {
        GoodsOrderSonIdModel.body model = new GoodsOrderSonIdModel.body();
        model.setGoodsOrderSonId(goodsOrderSonId);
        HttpUtil.doPost(Constants.Url.SHOUHUO, model, new HttpResponse(getActivity()) {
            @Override
            public void onResult(Object result) {
                // Reloads page 1 so the confirmed order's new state replaces the old rows.
                loadNewData();
            }
        });
    }
}
