/*
 * Shows one supplier sub-order passed in through the launching Intent: the "flag" extra decides
 * which status banner is visible, and the serialized "item" extra fills the consignee, totals and
 * goods list. initView reads both extras once, after ButterKnife has bound the views, and keeps
 * the sub-order id for later. A tap on re_dai_shouhuo_look shows a progress dialog and posts that
 * id to the logistics endpoint. The reply opens a popup that lists the tracking steps and has a
 * button that copies the waybill number to the clipboard.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.LogisticsAdapter;
import com.torrirel.rongdulive.adapter.OrderDetailsTwoAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.model.WuliuInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 供应商订单详情
 */
public class OrderSupplierDetailsTwoActivity extends Activity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until that
     * call and may only be touched after it.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.dai_pay_date)
    TextView daiPayDate;
    @BindView(R.id.re_dai_pay)
    RelativeLayout reDaiPay;
    @BindView(R.id.re_dai_fahuo_look)
    TextView reDaiFahuoLook;
    @BindView(R.id.re_dai_fahuo)
    RelativeLayout reDaiFahuo;
    @BindView(R.id.re_dai_shouhuo_look)
    TextView reDaiShouhuoLook;
    @BindView(R.id.re_dai_shouhuo)
    RelativeLayout reDaiShouhuo;
    @BindView(R.id.re_wancheng)
    RelativeLayout reWancheng;
    @BindView(R.id.total_jian)
    TextView totalJian;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.kefu_btn)
    ImageView kefuBtn;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private OrderDetailsTwoAdapter adapter;
    /**
     * Sub-order taken from the "item" extra; it is null when the extra is missing, and then the
     * header texts keep their layout values and the adapter receives null.
     */
    private UserOrderListModel.GoodsOrderSonVoListBean item;
    /**
     * Copied from item in initView and sent as the request key by loadInfoPost; it stays null when
     * no item was passed.
     */
    private String goodsOrderSonId;
    private String allGoodsCount;
    private String payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_supplier_details_two);
        // Binding must come before initView, because initView sets visibility and text on the
        // bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Registers this screen with the application-wide activity list; the matching removal in
        // onDestroy keeps a finished screen from staying in that list.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    private void initView() {
        String flag = getIntent().getStringExtra("flag");
        item = (UserOrderListModel.GoodsOrderSonVoListBean) getIntent().getSerializableExtra("item");
        // The null guard means a missing item passes a null goods list to the adapter instead of
        // throwing here.
        List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item != null ? item.getPayUserGoodsInfo() : null;
        // An empty or missing flag skips every visibility change, so the banners and pay button
        // stay as the layout declares them. Every non-empty flag hides reDaiPay and the pay
        // button; "1" shows reDaiFahuo, "3" shows reDaiShouhuo, "4" or "5" show reWancheng, and
        // "0", "2" or any other value shows none.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("0")) {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.GONE);
                reDaiShouhuo.setVisibility(View.GONE);
                reWancheng.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
            } else if (flag.equals("1")) {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.VISIBLE);
                reDaiShouhuo.setVisibility(View.GONE);
                reWancheng.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
            } else if (flag.equals("2")) {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.GONE);
                reDaiShouhuo.setVisibility(View.GONE);
                reWancheng.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
            } else if (flag.equals("3")) {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.GONE);
                reDaiShouhuo.setVisibility(View.VISIBLE);
                reWancheng.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
            } else if (flag.equals("4") || flag.equals("5")) {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.GONE);
                reDaiShouhuo.setVisibility(View.GONE);
                reWancheng.setVisibility(View.VISIBLE);
                payBtn.setVisibility(View.GONE);
            } else {
                reDaiPay.setVisibility(View.GONE);
                reDaiFahuo.setVisibility(View.GONE);
                reDaiShouhuo.setVisibility(View.GONE);
                reWancheng.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
            }
        }

        if (item != null) {
            goodsOrderSonId = item.getGoodsOrderSonId();
            UserOrderListModel.GoodsOrderSonVoListBean.PayUserAddressJsonBean payUserAddressJson = item.getPayUserAddressJson();
            name.setText("收货人: " + payUserAddressJson.getAddressName());
            phone.setText(payUserAddressJson.getMobile());
            // The four address parts are joined with no separator, so "A", "B", "C", "D" displays
            // as "地址:ABCD".
            address.setText("地址:" + payUserAddressJson.getProvince() +
                    payUserAddressJson.getCity() +
                    payUserAddressJson.getRegion() + payUserAddressJson.getAddress());
            payAmount = item.getPayAmount();
            totalMoney.setText("合计: ¥" + payAmount);
            // The count is shown as returned, so "3" displays as "共3件".
            allGoodsCount = item.getOrderSonExtendJson().getAllGoodsCount();
            totalJian.setText("共" + allGoodsCount + "件");
        }

        //订单列表
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        // Refreshing is turned off above, so the pull list serves only as a static container for
        // the goods rows.
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        adapter = new OrderDetailsTwoAdapter(this);
        listView.setAdapter(adapter);
        // The adapter receives the sub-order, the same flag and the goods list through these
        // setters before adapter.initView is called.
        adapter.setShop(item);
        adapter.setFlag(flag);
        adapter.setCommodityList(payUserGoodsInfo);
        adapter.initView();
    }

    /**
     * Only back and re_dai_shouhuo_look have a case; clicks on the other listed ids fall through
     * to default.
     */
    @OnClick({R.id.back, R.id.kefu_btn, R.id.pay_btn, R.id.re_dai_fahuo_look, R.id.re_dai_shouhuo_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.re_dai_shouhuo_look:
                // The dialog shown here is hidden in loadInfoPost's responseEnd.
                Utils.showProgressDialog(this);
                loadInfoPost();
                break;
            default:
                break;
        }
    }

    /**
     * 物流详情
     */
    private void loadInfoPost() {
        WuliuInfoModel.body body = new WuliuInfoModel.body();
        body.setGoodsOrderSonId(goodsOrderSonId);
        // The response is parsed as WuliuInfoModel, and its trace list goes straight to the popup.
        HttpUtil.doPost(Constants.Url.WULIU_INFO, body, new HttpResponse(this, WuliuInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                WuliuInfoModel wuliuInfo = (WuliuInfoModel) obj;
                List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = wuliuInfo.getTracesVoList();
                shouPopup(tracesVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void shouPopup(List<WuliuInfoModel.LogisticsProgressVo> tracesVoList) {
        // Each call builds a new popup from popup_wuliu_info and passes this screen's layout id as
        // the second argument.
        EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.popup_wuliu_info, R.layout.activity_order_supplier_details_two);
        TextView close = easyPopup.findViewById(R.id.close);
        // This local shadows the header field of the same name, so the text set below lands in the
        // popup and not in the page header.
        TextView name = easyPopup.findViewById(R.id.name);
        TextView number = easyPopup.findViewById(R.id.number);
        TextView copy_btn = easyPopup.findViewById(R.id.copy_btn);
        // The company line shows the raw logistics id from the sub-order.
        name.setText("物流公司: " + item.getLogisticsId());
        number.setText("运单号:" + item.getLogisticsNumber());
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The number is read from item when the button is clicked, and the same value is
                // logged after the toast.
                String text = item.getLogisticsNumber();
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText("text", text);
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(clipData);
                XToast.showToast(OrderSupplierDetailsTwoActivity.this, "复制成功");
                LogUtil.e(text);
            }
        });
        // The popup's own list also has refresh turned off and gets a new LogisticsAdapter filled
        // with the trace list.
        PullToRefreshListView pull_list = easyPopup.findViewById(R.id.pull_list);
        pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
        ListView listView = pull_list.getRefreshableView();
        listView.setDivider(null);
        LogisticsAdapter adapter = new LogisticsAdapter(this);
        listView.setAdapter(adapter);
        adapter.addRes(tracesVoList);
        // Closing only dismisses this popup instance; a later tap on the look link builds a fresh
        // one.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyPopup.dismiss();
            }
        });
    }
}
