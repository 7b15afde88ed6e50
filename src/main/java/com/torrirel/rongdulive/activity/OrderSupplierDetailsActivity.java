/*
 * Supplier-side view of one sub-order taken from the intent extra "item". It shows the delivery
 * address and lists the goods through OrderSupplierDetailsAdapter. fahuo_btn hands the same item
 * to the seller shipping screen. When a result with request code 100 and RESULT_OK comes back, the
 * activity closes itself. Like OrderDetailsActivity, it registers with MyApplication in onCreate
 * and unregisters in onDestroy.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.OrderSupplierDetailsAdapter;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.StatusBarUtil;

import java.util.List;

public class OrderSupplierDetailsActivity extends Activity {

	@BindView(R.id.back)
	ImageView back;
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
	@BindView(R.id.pull_list)
	PullToRefreshListView pullList;
	@BindView(R.id.lian_btn)
	TextView lianBtn;
	@BindView(R.id.fahuo_btn)
	TextView fahuoBtn;
	private ListView listView;
	private OrderSupplierDetailsAdapter adapter;
	private UserOrderListModel.GoodsOrderSonVoListBean item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_supplier_details);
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
		item = (UserOrderListModel.GoodsOrderSonVoListBean) getIntent().getSerializableExtra("item");
		// item is dereferenced here, so the "item" extra must be present.
		List<UserOrderListModel.GoodsOrderSonVoListBean.PayUserGoodsInfoBean> payUserGoodsInfo = item.getPayUserGoodsInfo();

			if (item != null) {
				UserOrderListModel.GoodsOrderSonVoListBean.PayUserAddressJsonBean payUserAddressJson = item.getPayUserAddressJson();
				name.setText("收货人: " + payUserAddressJson.getAddressName());
				phone.setText(payUserAddressJson.getMobile());
				// The address parts are concatenated with no separator between them.
				address.setText("地址:" + payUserAddressJson.getProvince() +payUserAddressJson.getCity() + payUserAddressJson.getRegion() + payUserAddressJson.getAddress());
			}
		// Pulling is disabled; the list only shows the adapter's rows, which are built after the
		// order and goods list are set.
		pullList.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = pullList.getRefreshableView();
		listView.setDivider(null);
		adapter = new OrderSupplierDetailsAdapter(this);
		listView.setAdapter(adapter);
		adapter.setShop(item);
		adapter.setCommodityList(payUserGoodsInfo);
		adapter.initView();
	}

	@OnClick({R.id.back, 2131296703, R.id.fahuo_btn})
	public void onViewClicked(View view) {
		// Only back and fahuo_btn have cases, so clicks on any other bound view do nothing.
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.fahuo_btn: //发货
				IntentManager.goSellerShippingActivity(this, item);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled result, leaves this screen open.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			finish();
		}
	}
}
