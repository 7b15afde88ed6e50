/*
 * Shows one sub-order received in the intent extra "item", with the "flag" extra choosing which
 * status panel and whether the pay button appear. initView copies the sub-order id, pay amount and
 * goods count into fields that the click handlers later read, so it must run before any click is
 * handled. The pay button posts the sub-order id to GO_PAY and opens the pay screen with those
 * values plus the countdown. Either logistics link posts to WULIU_INFO and shows the returned
 * traces in a popup. The activity registers with MyApplication in onCreate and unregisters in
 * onDestroy.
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
import com.torrirel.rongdulive.adapter.OrderDetailsAdapter;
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
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.TimerViewWhite;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class OrderDetailsActivity extends Activity {

	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.kefu_btn)
	ImageView kefuBtn;
	@BindView(R.id.top)
	RelativeLayout top;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.phone)
	TextView phone;
	@BindView(R.id.address)
	TextView address;
	@BindView(R.id.liner)
	LinearLayout liner;
	@BindView(R.id.re_dai_pay)
	RelativeLayout reDaiPay;
	@BindView(R.id.re_dai_fahuo)
	RelativeLayout reDaiFahuo;
	@BindView(R.id.re_dai_shouhuo)
	RelativeLayout reDaiShouhuo;
	@BindView(R.id.re_wancheng)
	RelativeLayout reWancheng;
	@BindView(R.id.pull_list)
	PullToRefreshListView pullList;
	private ListView listView;
	private OrderDetailsAdapter adapter;
	@BindView(R.id.total_jian)
	TextView totalJian;
	@BindView(R.id.total_money)
	TextView totalMoney;
	@BindView(R.id.pay_btn)
	TextView payBtn;
	@BindView(R.id.dai_pay_date)
	TextView daiPayDate;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.img1)
	ImageView img1;
	@BindView(R.id.re_dai_fahuo_look)
	TextView reDaiFahuoLook;
	@BindView(R.id.re_dai_shouhuo_look)
	TextView reDaiShouhuoLook;
	@BindView(R.id.time_view)
	TimerViewWhite timeView;
	private UserOrderListModel.GoodsOrderSonVoListBean item;
	private String payAmount;
	private String allGoodsCount;
	private String goodsOrderSonId;
	private long payCountDownTime;//支付倒计时时间戳

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		ButterKnife.bind(this);
		StatusBarUtil.setTranslucentStatus(this);
		initView();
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
		// item is dereferenced here, so the caller must supply the "item" extra.
		List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item.getPayUserGoodsInfo();

		// A missing or empty flag skips this whole block, leaving the panels and pay button as the
		// layout declares them.
		if (!TextUtils.isEmpty(flag)) {
			// "0" shows reDaiPay with the pay button and countdown, "1" shows reDaiFahuo, "3"
			// shows reDaiShouhuo and "4" shows reWancheng. "2" and any other value hide all four
			// panels and the button.
			if (flag.equals("0")) {
				reDaiPay.setVisibility(View.VISIBLE);
				reDaiFahuo.setVisibility(View.GONE);
				reDaiShouhuo.setVisibility(View.GONE);
				reWancheng.setVisibility(View.GONE);
				payBtn.setVisibility(View.VISIBLE);
				String payCountDownTimeStamp = item.getPayCountDownTimeStamp();
				// Long.parseLong throws NumberFormatException if the timestamp is null or not
				// numeric. This is the only branch that sets payCountDownTime and the only one
				// that shows the pay button, so in every other case the field stays 0.
				payCountDownTime = Long.parseLong(payCountDownTimeStamp);
				timeView.startTiming(payCountDownTime);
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
			} else if (flag.equals("4")) {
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
			// Province, city, region and street are joined with no separator between them.
			address.setText("地址:" + payUserAddressJson.getProvince() + payUserAddressJson.getCity() + payUserAddressJson.getRegion() + payUserAddressJson.getAddress());

			payAmount = item.getPayAmount();
			totalMoney.setText("合计: ¥" + payAmount);

			// The count is kept as a string and parsed as an int only when paying.
			allGoodsCount = item.getOrderSonExtendJson().getAllGoodsCount();
			totalJian.setText("共" + allGoodsCount + "件");

		}
		// Pulling is disabled, so the list serves only as a container for the adapter's rows.
		pullList.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = pullList.getRefreshableView();
		listView.setDivider(null);
		adapter = new OrderDetailsAdapter(this);
		listView.setAdapter(adapter);
		// The adapter receives the order, the status flag and the goods list before its initView
		// is called.
		adapter.setShop(item);
		adapter.setFlag(flag);
		adapter.setCommodityList(payUserGoodsInfo);
		adapter.initView();
	}

	@OnClick({R.id.back, R.id.pay_btn, R.id.re_dai_fahuo_look, R.id.re_dai_shouhuo_look, R.id.re_wancheng})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.pay_btn:
				Utils.showProgressDialog(this);
				loadGoPay();
				break;
			// Both logistics links send the same request for this sub-order. re_wancheng is bound,
			// but its case does nothing.
			case R.id.re_dai_fahuo_look:
				Utils.showProgressDialog(this);
				loadInfoPost();
				break;
			case R.id.re_dai_shouhuo_look:
				Utils.showProgressDialog(this);
				loadInfoPost();
				break;
			case R.id.re_wancheng:
				break;
		}
	}

	private void loadGoPay() {
		GoodsOrderSonIdModel.body requestBody = new GoodsOrderSonIdModel.body();
		requestBody.setGoodsOrderSonId(goodsOrderSonId);
		HttpUtil.doPost(Constants.Url.GO_PAY, requestBody, new HttpResponse(this, GoodsOrderSonIdModel.class) {
			@Override
			public void onResult(Object response) {
				GoodsOrderSonIdModel model = (GoodsOrderSonIdModel) response;
				// payAmount and allGoodsCount are parsed here, so a null or non-numeric value
				// throws; for example "59.90" and "3" become 59.9 and 3. The goods order id from
				// the reply is passed on as a string, and the countdown is the value parsed in
				// initView.
				IntentManager.goPayActivity(OrderDetailsActivity.this, Double.parseDouble(payAmount), Integer.parseInt(allGoodsCount), String.valueOf(model.getGoodsOrderId()), payCountDownTime);
			}

			@Override
			public void responseEnd() {
				super.responseEnd();
				// Hides the progress dialog that onViewClicked opened before calling loadGoPay.
				Utils.hideProgressDialog();
			}
		});
	}

	/**
	 * 查看物流信息
	 */
	private void loadInfoPost() {
		WuliuInfoModel.body requestBody = new WuliuInfoModel.body();
		requestBody.setGoodsOrderSonId(goodsOrderSonId);
		HttpUtil.doPost(Constants.Url.WULIU_INFO, requestBody, new HttpResponse(this, WuliuInfoModel.class) {
			@Override
			public void onResult(Object response) {
				WuliuInfoModel model = (WuliuInfoModel) response;
				List<WuliuInfoModel.LogisticsProgressVo> tracesVoList = model.getTracesVoList();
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
		// Builds the popup from popup_wuliu_info through ShowPopuUtil, passing the activity layout
		// as the second resource.
		EasyPopup mCirclePop = new ShowPopuUtil(this).shouP(R.layout.popup_wuliu_info, R.layout.activity_order_details);
		TextView close = (TextView) mCirclePop.findViewById(R.id.close);
		// This local shadows the name field, and listView and adapter below shadow their fields
		// too, so these views belong to the popup and not to the activity screen.
		TextView name = (TextView) mCirclePop.findViewById(R.id.name);
		TextView number = (TextView) mCirclePop.findViewById(R.id.number);
		TextView copy_btn = (TextView) mCirclePop.findViewById(R.id.copy_btn);
		// Shows the logistics id as stored on the order, next to the company label.
		name.setText("物流公司: " + item.getLogisticsId());
		number.setText("运单号:" + item.getLogisticsNumber());
		copy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the tracking number as a plain-text clip labelled "text", then confirms
				// with a toast.
				ClipData text = ClipData.newPlainText("text", item.getLogisticsNumber());
				cm.setPrimaryClip(text);
				XToast.showToast(OrderDetailsActivity.this, "复制成功");
				LogUtil.e(item.getLogisticsNumber());
			}
		});
		PullToRefreshListView pull_list = (PullToRefreshListView) mCirclePop.findViewById(R.id.pull_list);
		pull_list.setMode(PullToRefreshBase.Mode.DISABLED);
		ListView listView = pull_list.getRefreshableView();
		listView.setDivider(null);
		LogisticsAdapter adapter = new LogisticsAdapter(this);
		listView.setAdapter(adapter);
		// The popup list gets its own LogisticsAdapter, filled with the traces from the reply.
		adapter.addRes(tracesVoList);

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener captures mCirclePop, so that variable must stay effectively final.
				mCirclePop.dismiss();
			}
		});
	}
}
