/*
 * Runs the checkout screen for a list of goods passed in by the launching intent. It loads the
 * user's default shipping address and asks the server for per-shop order details, then shows a
 * grand total of the goods price plus postage, minus an optional coupon. The address and coupon
 * pickers report back through onActivityResult, which refreshes the details. Submitting through
 * the adapter's goCommit callback posts the order, then fetches payment data for the chosen
 * channel and hands it to the WeChat SDK, or runs the Alipay task on a worker thread whose result
 * returns through mHandler.
 */
package com.torrirel.rongdulive.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.FillOrderAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.AddressListModel;
import com.torrirel.rongdulive.model.CommitOrderModel;
import com.torrirel.rongdulive.model.DefaultAdressModel;
import com.torrirel.rongdulive.model.FillOrderModel;
import com.torrirel.rongdulive.model.GoodsListM;
import com.torrirel.rongdulive.model.GoodsListModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.OrderResonseModel;
import com.torrirel.rongdulive.model.PayModel;
import com.torrirel.rongdulive.model.PayResult;
import com.torrirel.rongdulive.model.PaywxModel;
import com.torrirel.rongdulive.model.UserBaseIdModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LogUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.torrirel.rongdulive.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter callback so each list row can trigger order submission or open the coupon
 * picker for its shop.
 */
public class FillOrderActivity extends BaseActivity implements FillOrderAdapter.CallBack {
    @BindView(R.id.commit_btn)
    TextView commit;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private RelativeLayout re_select;
    private RelativeLayout re_add;
    private TextView name;
    private TextView phone;
    private TextView address;
    private ListView listView;
    private FillOrderAdapter adapter;
    private TextView keshiyong_juan;
    /**
     * Total number of items, the sum of every goods entry's count; it is only used for the
     * item-count label.
     */
    private int size;
    /**
     * Cart ids from the launching intent; this may be null, and the order request includes it only
     * when present.
     */
    private ArrayList<String> list_car_id;
    private List<GoodsListModel.GoodsList> list;
    /**
     * Holds at most one coupon id. It is cleared whenever the address changes or the coupon is
     * removed, and it is sent with the order.
     */
    private List<String> list_coupon_id = new ArrayList<>();
    /**
     * Request-shaped copy of list (count, spec id, spu id per entry), built once in initView and
     * sent by goCommit.
     */
    private List<GoodsListM> list_goods = new ArrayList<>();
    private String addressId;
    private String couponId;
    private String money_juan;
    /**
     * Chosen payment channel as a string, "1" for WeChat and "2" for Alipay. It stays null until a
     * footer icon is tapped, and goCommit refuses to submit while it is empty.
     */
    private String pay_flag;
    /**
     * Sum of postage over all shops; setMoney resets it to zero and recomputes it on each call.
     */
    double money1 = 0;
    double money2 = 0;
    /**
     * Amount payable as last computed by setMoney; it is passed to the WeChat broadcast and to the
     * payment success screen.
     */
    private double price;
    private double originalPrice;
    private IntentFilter iFilter;
    private BroadcastReceiver bReceiver;
    private String goodsOrderId;
    private LocalBroadcastManager localBroadcastManager;
    private IWXAPI api;
    /**
     * Message code that tags the Alipay result posted from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_order);
        ButterKnife.bind(this);
        //微信支付
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // Registers WXPayEntryActivity's receiver for the local "myAction" broadcast that
        // loadPayWX sends before launching WeChat; onDestroy unregisters it.
        iFilter = new IntentFilter();
        iFilter.addAction("myAction");
        iFilter.setPriority(100);
        bReceiver = new WXPayEntryActivity.myBroadCast();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(bReceiver, iFilter);
        // The address callback later reads list and the header views; initView assigns those
        // during this same onCreate.
        loadUserInfoPost();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * First link of a chain: it fetches the user's info only to get userBaseId, then loads the
     * default address with it.
     */
    private void loadUserInfoPost() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, headModel, new HttpResponse(this, UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel userInfoModel = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = userInfoModel.getUserBaseVo();
                String userBaseId = userBaseVo.getUserBaseId();
                loadDefaultPost(userBaseId);
            }
        });
    }

    /**
     * 默认地址
     *
     * @param userBaseId
     */
    private void loadDefaultPost(String userBaseId) {
        UserBaseIdModel userBaseIdModel = new UserBaseIdModel();
        userBaseIdModel.setUserBaseId(userBaseId);
        // The empty onError override drops any failure here, so the header simply keeps whatever
        // rows initView left visible.
        HttpUtil.doPost(Constants.Url.DEFAULT_SHOUHUO_ADDRESS, userBaseIdModel, new HttpResponse(this, DefaultAdressModel.class) {
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onResult(Object obj) {
                DefaultAdressModel defaultAdressModel = (DefaultAdressModel) obj;
                DefaultAdressModel.UserAddressVoBean userAddressVo = defaultAdressModel.getUserAddressVo();
                // With no default address, or one with an empty street, only the add-address row
                // is shown and addressId stays unset, so goCommit will ask for an address.
                if (userAddressVo == null || TextUtils.isEmpty(userAddressVo.getAddress())) {
                    re_select.setVisibility(View.GONE);
                    re_add.setVisibility(View.VISIBLE);
                } else {
                    addressId = userAddressVo.getAddressId();
                    re_select.setVisibility(View.VISIBLE);
                    re_add.setVisibility(View.GONE);
                    name.setText("收货人: " + userAddressVo.getAddressName());
                    phone.setText(userAddressVo.getMobile());
                    address.setText("地址:" + userAddressVo.getProvince() + userAddressVo.getCity() + userAddressVo.getRegion() + userAddressVo.getAddress());
                    // Now that addressId is known, both detail requests are repeated so that the
                    // rows and the postage reflect this address.
                    loadPost(list);
                    loadPost1(list);
                }
            }
        });

    }

    private void initView() {
        setTitleText("填写订单");
        // The intent must carry a serializable goods list; the loop below dereferences it without
        // a null check.
        list = (List<GoodsListModel.GoodsList>) getIntent().getSerializableExtra("list");
        list_car_id = getIntent().getStringArrayListExtra("list_car_id");
        size = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsListM goodsListM = new GoodsListM();
            goodsListM.setGoodsCount(list.get(i).getGoodsCount());
            goodsListM.setGoodsSpecsId(list.get(i).getGoodsSpecsId());
            goodsListM.setGoodsSpuId(list.get(i).getGoodsSpuId());
            list_goods.add(goodsListM);
            String goodsCount = list.get(i).getGoodsCount();
            // Counts arrive as strings; a non-numeric count throws here. Example: counts "2" and
            // "3" give size 5.
            int count = Integer.parseInt(goodsCount);
            size += count;
        }
        price = getIntent().getDoubleExtra("price", 0);
        // originalPrice keeps the undiscounted total so setMoney can restore price when a coupon
        // is removed.
        originalPrice = getIntent().getDoubleExtra("price", 0);
        // Both values are rounded half-up to two decimals. For example, 19.996 becomes 20.0.
        BigDecimal b1 = new BigDecimal(price);
        BigDecimal b2 = new BigDecimal(originalPrice);
        price = b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        originalPrice = b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        total.setText("共" + size + "件商品");
        // Pull-to-refresh is switched off, so the widget serves as a plain list with a header and
        // a footer.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // The header holds the two address rows and the footer holds the payment icons; both are
        // attached to the list below.
        View view = LayoutInflater.from(FillOrderActivity.this).inflate(R.layout.header_fillorder, null);
        View view_footer = LayoutInflater.from(FillOrderActivity.this).inflate(R.layout.fill_order_footer, null);
        re_add = view.findViewById(R.id.add_address_btn);
        re_select = view.findViewById(R.id.select_address_btn);
        name = view.findViewById(R.id.name);
        phone = view.findViewById(R.id.phone);
        address = view.findViewById(R.id.address);

        re_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both address rows open the same address picker, and its result is handled in
                // onActivityResult.
                IntentManager.goReceivingAddressActivity(FillOrderActivity.this, "");
            }
        });
        re_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentManager.goReceivingAddressActivity(FillOrderActivity.this, "");
            }
        });
        //支付
        ImageView wx = view_footer.findViewById(R.id.check_wx);
        ImageView zfb = view_footer.findViewById(R.id.check_zfb);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting WeChat stores "1" and swaps the two check images; the Alipay handler
                // below mirrors this with "2".
                pay_flag = 1 + "";
                wx.setImageResource(R.drawable.selected_yes);
                zfb.setImageResource(R.drawable.selected_no);
            }
        });

        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_flag = 2 + "";
                wx.setImageResource(R.drawable.selected_no);
                zfb.setImageResource(R.drawable.selected_yes);
            }
        });
        listView.addHeaderView(view);
        listView.addFooterView(view_footer);

        // These first requests go out without an address id, because the default address has not
        // loaded yet.
        loadPost1(list);
        loadPost(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 returning 200 is the address picker; the same request returning 300 is the
        // coupon picker.
        if ((requestCode == 100 && resultCode == 200)) {
            //地址界面请求
            AddressListModel.UserAddressVoListBean model = (AddressListModel.UserAddressVoListBean) data.getSerializableExtra("model");
            if (model != null) {
                addressId = model.getAddressId();
                re_add.setVisibility(View.GONE);
                re_select.setVisibility(View.VISIBLE);
                name.setText("收货人: " + model.getAddressName());
                phone.setText(model.getMobile());
                address.setText("地址:" + model.getProvince() + model.getCity() + model.getRegion() + model.getAddress());
                // A new address drops the chosen coupon, and both requests are reloaded so the
                // list and total match the new address.
                list_coupon_id.clear();
                money_juan = "";
                loadPost(list);
                loadPost1(list);
            }

        } else if ((requestCode == 100 && resultCode == 300)) {
            //优惠券界面请求
            couponId = data.getStringExtra("couponId");
            money_juan = data.getStringExtra("money");
            int size = data.getIntExtra("size", 0);
            // A non-empty amount means a coupon was picked and replaces any earlier one. An empty
            // amount means none, so the label shows how many coupons are usable instead.
            if (!TextUtils.isEmpty(money_juan)) {
                keshiyong_juan.setText("-¥" + money_juan);
                if (list_coupon_id.size() > 0) {
                    list_coupon_id.clear();
                }
                list_coupon_id.add(couponId);
            } else {
                list_coupon_id.clear();
                keshiyong_juan.setText("(" + size + "张优惠券可使用)");
            }
            // Only the total is recomputed; the adapter rows are not rebuilt for a coupon change.
            loadPost1(list);
        }
    }

    /**
     * 订单详情，刷新合计金额
     *
     * @param list
     */
    private void loadPost1(List<GoodsListModel.GoodsList> list) {
        // Sends the same request as loadPost, but it shows a progress dialog and only feeds the
        // response into setMoney.
        FillOrderModel.body requestBody = new FillOrderModel.body();
        requestBody.setGoodsList(list);
        if (!TextUtils.isEmpty(addressId)) {
            requestBody.setUserAddressId(addressId);
        }
        Utils.showProgressDialog(FillOrderActivity.this);
        HttpUtil.doPost(Constants.Url.ORDER_DETAILS_INFO, requestBody, new HttpResponse(this, FillOrderModel.class) {
            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }

            @Override
            public void onResult(Object obj) {
                FillOrderModel model = (FillOrderModel) obj;
                List<FillOrderModel.OrderConfirmVoListBean> orderConfirmVoList = model.getOrderConfirmVoList();
                //计算邮费
                setMoney(orderConfirmVoList);
            }
        });
    }

    /**
     * Rebuilds the adapter from the server's per-shop groups. It hands over the submit button and
     * total view, and it registers this activity for goCommit and goCoupon.
     */
    private void loadPost(List<GoodsListModel.GoodsList> list) {
        FillOrderModel.body requestBody = new FillOrderModel.body();
        requestBody.setGoodsList(list);
        if (!TextUtils.isEmpty(addressId)) {
            requestBody.setUserAddressId(addressId);
        }
        HttpUtil.doPost(Constants.Url.ORDER_DETAILS_INFO, requestBody, new HttpResponse(this, FillOrderModel.class) {

            @Override
            public void onResult(Object obj) {
                FillOrderModel model = (FillOrderModel) obj;
                List<FillOrderModel.OrderConfirmVoListBean> orderConfirmVoList = model.getOrderConfirmVoList();
                adapter = new FillOrderAdapter(FillOrderActivity.this, orderConfirmVoList, R.layout.item_order_shop, commit, money);
                listView.setAdapter(adapter);
                adapter.setItemOnClickListener(FillOrderActivity.this);
            }
        });
    }

    /**
     * 计算金额
     *
     * @param orderConfirmVoList
     */
    private void setMoney(List<FillOrderModel.OrderConfirmVoListBean> orderConfirmVoList) {
        DecimalFormat df = new DecimalFormat("0.00");
        money1 = 0;
        for (int i = 0; i < orderConfirmVoList.size(); i++) {
            String mailPrice = orderConfirmVoList.get(i).getMailPrice();
            String allPrice = orderConfirmVoList.get(i).getAllPrice();
            // Each value is parsed as a float and then widened, so it carries float precision. For
            // example, "0.1" becomes about 0.10000000149.
            double mailFee = Float.parseFloat(mailPrice);
            double allPrice1 = Float.parseFloat(allPrice);
            money1 = money1 + mailFee;//计算邮费
            money2 = money2 + allPrice1;//计算商品总价
        }
        // Example with originalPrice 50 and postage 8: a coupon of 60 covers the goods, giving
        // 8.00; a coupon of 20 gives 38.00; no coupon gives 58.00. The price is rebuilt from
        // originalPrice each time, so repeated calls do not stack discounts.
        if (!TextUtils.isEmpty(money_juan)) {
            if (Double.parseDouble(money_juan) >= originalPrice) {
                if (money1 > 0) {
                    price = 0 + money1;
                    String format = df.format(price);
                    money.setText("合计: ¥" + format);
                } else {
                    price = 0;
                    // This branch skips df, so the label reads 0.0 rather than 0.00.
                    money.setText("合计: ¥" + price);
                }
            } else {
                if (money1 > 0) {
                    // Subtracts the coupon from the undiscounted price plus postage, so repeated
                    // calls give the same total.
                    price = originalPrice + money1 - Double.parseDouble(money_juan);
                    String format = df.format(price);
                    money.setText("合计: ¥" + format);
                } else {
                    price = originalPrice - Double.parseDouble(money_juan);
                    String format = df.format(price);
                    money.setText("合计: ¥" + format);
                }
            }
        } else {
            price = originalPrice;
            if (money1 > 0) {
                price = price + money1;
                String format = df.format(price);
                money.setText("合计: ¥" + format);
            } else {
                String format = df.format(price);
                money.setText("合计: ¥" + format);
            }
        }
    }

    /**
     * Called from the adapter with the per-shop remarks map. The address is checked before the
     * payment channel, and only the first missing one is reported.
     */
    @Override
    public void goCommit(Map<String, String> map) {
        if (TextUtils.isEmpty(addressId)) {
            XToast.showToast(this, "请选择收货地址");
        } else if (TextUtils.isEmpty(pay_flag)) {
            XToast.showToast(this, "请选择支付方式");
        } else {
            CommitOrderModel commitOrderModel = new CommitOrderModel();
            commitOrderModel.setGoodsList(list_goods);
            commitOrderModel.setCouponUserIdList(list_coupon_id);
            commitOrderModel.setRemarkList(map);
            commitOrderModel.setUserAddressId(addressId);
            if (list_car_id != null) {
                commitOrderModel.setUserShopCarIdList(list_car_id);
            }
            // The extension user id is always sent empty from this screen.
            commitOrderModel.setExtensionUserBaseId("");
            commitOrderModel.setPayChannel(pay_flag);
            LogUtil.e(Utils.beanToJson(commitOrderModel));
            // This dialog stays up through the order request and is hidden in responseEnd of the
            // payment request that follows, or of the order request when no payment starts.
            Utils.showProgressDialog(this);
            HttpUtil.doPost(Constants.Url.COMMIT_ORDER, commitOrderModel, new HttpResponse(FillOrderActivity.this, OrderResonseModel.class) {
                // Set once the order succeeds, so responseEnd leaves the dialog up for the payment
                // request, which then hides it.
                private boolean payStarted;

                @Override
                public void responseEnd() {
                    super.responseEnd();
                    if (!payStarted) {
                        Utils.hideProgressDialog();
                    }
                }

                @Override
                public void onResult(Object obj) {
                    OrderResonseModel model = (OrderResonseModel) obj;
                    goodsOrderId = model.getGoodsOrderId();
                    payStarted = true;
                    // Dispatches on pay_flag; both paths first fetch payment data for the new
                    // order id from the PAY endpoint.
                    if (pay_flag.equals("1")) {
                        //微信支付
                        loadPayWX(goodsOrderId);
                    } else if (pay_flag.equals("2")) {
                        //支付宝支付
                        loadPay(goodsOrderId);
                    }
                }
            });
        }
    }

    @Override
    public void goCoupon(List<FillOrderModel.OrderConfirmVoListBean.CouponUserVoListBean> couponUserVoList, TextView keshiyong_juan, TextView footer_money, String item_money) {
        // Opening the picker drops any applied coupon and recomputes the total, so the
        // undiscounted total shows until a coupon comes back with result 300.
        if (!TextUtils.isEmpty(money_juan)) {
            money_juan = "";
            loadPost1(list);
        }
        // Keeps the tapped row's coupon label so onActivityResult can write the discount or the
        // usable count into it.
        this.keshiyong_juan = keshiyong_juan;
        IntentManager.goCouponUseActivity(this, couponUserVoList, couponId);
    }

    /**
     * 微信发送
     *
     * @param payInfo
     */
    private void sendWX(PaywxModel.PayInfoBean payInfo) {
        // Copies the server's prepay fields one to one into the SDK request; the timestamp is
        // turned into a string, and the request goes through the api registered in onCreate.
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageX();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp() + "";
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }

    private void loadPayWX(String goodsOrderId1) {
        PayModel.body requestBody = new PayModel.body();
        requestBody.setPayChannel(pay_flag);
        requestBody.setOrderNumber(goodsOrderId1);
        HttpUtil.doPost(Constants.Url.PAY, requestBody, new HttpResponse(this, PaywxModel.class) {
            @Override
            public void onResult(Object obj) {
                PaywxModel payWxModel = (PaywxModel) obj;
                // The broadcast is delivered synchronously before WeChat opens, so the registered
                // receiver already holds the flag, the price and the order id when the payment
                // result arrives.
                Intent intent = new Intent();
                intent.setAction("myAction");
                intent.putExtra("flag", "1");
                intent.putExtra("price", price);
                intent.putExtra("goodsOrderId", goodsOrderId1);
                localBroadcastManager.sendBroadcastSync(intent);
                sendWX(payWxModel.getPayInfo());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the dialog that goCommit showed, whether or not this payment request
                // succeeded.
                Utils.hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the local broadcast manager drops this
        // receiver.
        localBroadcastManager.unregisterReceiver(bReceiver);
    }

    private void loadPay(String goodsOrderId) {
        PayModel.body requestBody = new PayModel.body();
        requestBody.setPayChannel(pay_flag);
        requestBody.setOrderNumber(goodsOrderId);
        // The response's payInfo is the order string that is passed unchanged to the Alipay SDK.
        HttpUtil.doPost(Constants.Url.PAY, requestBody, new HttpResponse(this, PayModel.class) {
            @Override
            public void onResult(Object obj) {
                PayModel payModel = (PayModel) obj;
                loadZFB(payModel.getPayInfo());
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread; its result
     * map is posted back as an SDK_PAY_FLAG message.
     */
    private void loadZFB(String orderInfo) {
        final String orderInfo1 = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FillOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread, so Alipay results are handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only the status string "9000" opens the success screen with the current
                    // price and order id and closes this one; any other status leaves the user
                    // here with no message.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        IntentManager.goPaySuccessActivity(FillOrderActivity.this, price, goodsOrderId);
                        finish();
                    }

                    break;
                }

            }
        }

    };


}
