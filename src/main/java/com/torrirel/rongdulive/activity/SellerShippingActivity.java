/*
 * Lets a seller ship one sub-order passed in the Intent under "bean". The screen shows the
 * receiver, lets the seller pick a logistics company from a popup and type a tracking number, and
 * then posts them. Two selectable rows toggle whether the company and number rows are visible. The
 * company row fetches the common-company list into a popup whose confirm button writes logisticsId
 * and logisticsName. The ship button posts goodsOrderSonId, logisticsId and the trimmed number,
 * and on success sets RESULT_OK and finishes. Each request shows a progress dialog first and hides
 * it in responseEnd.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.ShipperAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.SellerShipperModel;
import com.torrirel.rongdulive.model.ShipperModel;
import com.torrirel.rongdulive.model.UserOrderListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 卖家处理
 */
public class SellerShippingActivity extends Activity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.fa_btn)
    TextView faBtn;
    @BindView(R.id.compony_name)
    TextView componyName;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.re_number)
    RelativeLayout reNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.re_btn)
    RelativeLayout reBtn;

    private String goodsOrderSonId;
    private UserOrderListModel.GoodsOrderSonVoListBean bean;
    /**
     * Both stay null until a popup confirm sets them, and they persist across popup openings.
     * Reopening and confirming without a tap therefore keeps the earlier choice.
     */
    private String logisticsId;
    private String logisticsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_shipping);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        MyApplication.getInstance.addActivity(SellerShippingActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(SellerShippingActivity.this);
    }

    private void initView() {
        // Without a bean, goodsOrderSonId stays null and is sent as null by the ship request.
        bean = (UserOrderListModel.GoodsOrderSonVoListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            goodsOrderSonId = bean.getGoodsOrderSonId();
            // The address object must be non-null, or the following calls throw
            // NullPointerException.
            UserOrderListModel.GoodsOrderSonVoListBean.PayUserAddressJsonBean payUserAddressJson = bean.getPayUserAddressJson();
            name.setText("收货人: " + payUserAddressJson.getAddressName());
            phone.setText(payUserAddressJson.getMobile());
            address.setText("地址:" + payUserAddressJson.getProvince() + payUserAddressJson.getCity() + payUserAddressJson.getRegion() + payUserAddressJson.getAddress());
        }
    }

    @OnClick({R.id.back, R.id.fa_btn, R.id.re_btn, R.id.re_one, R.id.re_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //发货
            case R.id.fa_btn:
                // Nothing is checked locally. An unpicked company sends a null logisticsId, and a
                // blank field sends an empty number.
                Utils.showProgressDialog(SellerShippingActivity.this);
                loadCommitPost();
                break;
            //物流公司
            case R.id.re_btn:
                Utils.showProgressDialog(SellerShippingActivity.this);
                loadPost();
                break;
            //运单
            case R.id.re_one:
                // Only visibility and the check icons change here. A company or number already
                // entered remains set and is still sent by the ship button even while hidden.
                reBtn.setVisibility(View.VISIBLE);
                reNumber.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                img1.setImageResource(R.drawable.select_blue_yes);
                img2.setImageResource(R.drawable.select_blue_no);
                break;
            case R.id.re_two:
                reBtn.setVisibility(View.GONE);
                reNumber.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                img2.setImageResource(R.drawable.select_blue_yes);
                img1.setImageResource(R.drawable.select_blue_no);
                break;
        }
    }

    /**
     * 提交发货
     */
    private void loadCommitPost() {
        // Surrounding spaces are removed, e.g. "  SF123 " becomes "SF123".
        String s = editNumber.getText().toString().trim();
        SellerShipperModel shipperModel = new SellerShipperModel();
        shipperModel.setGoodsOrderSonId(goodsOrderSonId);
        shipperModel.setLogisticsId(logisticsId);
        shipperModel.setLogisticsNumber(s);
        HttpUtil.doPost(Constants.Url.USER_DELIVERY, shipperModel, new HttpResponse(SellerShippingActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(SellerShippingActivity.this,"发货成功");
                // RESULT_OK tells a caller that started this screen for a result that shipping
                // succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * 获取物流公司
     */
    private void loadPost() {
        ShipperModel.body body = new ShipperModel.body();
        // isCommonly "1" is the only field sent, asking for the common-company list.
        body.setIsCommonly("1");
        HttpUtil.doPost(Constants.Url.SHIPPER_LIST, body, new HttpResponse(SellerShippingActivity.this, ShipperModel.class) {
            @Override
            public void onResult(Object obj) {
                ShipperModel shipperModel = (ShipperModel) obj;
                List<ShipperModel.LogisticsVoListBean> logisticsVoList = shipperModel.getLogisticsVoList();
                showFenPopup(logisticsVoList);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void showFenPopup(final List<ShipperModel.LogisticsVoListBean> logisticsList) {
        ShowPopuUtil popuUtil = new ShowPopuUtil(SellerShippingActivity.this);
        final EasyPopup easyPopup = popuUtil.shouP(R.layout.popup_shipper_layout, R.layout.activity_seller_shipping);
        View contentView = easyPopup.getContentView();
        TextView cancle = contentView.findViewById(R.id.cancle);
        TextView que = contentView.findViewById(R.id.que);
        final PullToRefreshListView pullToRefreshListView = contentView.findViewById(R.id.pull_list);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        final ListView listView = pullToRefreshListView.getRefreshableView();
        listView.setDivider(null);
        final ShipperAdapter adapter = new ShipperAdapter(SellerShippingActivity.this);
        listView.setAdapter(adapter);
        adapter.addRes(logisticsList);
        // A one-element array gives the anonymous listeners a shared slot they can change, since
        // captured locals must be effectively final. It is fresh for each popup, so a tap in an
        // earlier popup is not remembered here.
        final ShipperModel.LogisticsVoListBean[] picked = new ShipperModel.LogisticsVoListBean[1];
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reported position is shifted down by one before indexing the adapter. For
                // example, a tap reported at position 1 checks and picks item 0.
                adapter.setChecked(position - 1);
                // Invalidating redraws the rows so the checked mark moves to the new row.
                adapter.notifyDataSetInvalidated();
                // The tapped row is held here and only stored when the confirm button is pressed.
                picked[0] = adapter.getItem(position - 1);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();
            }
        });
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap in this popup overwrites the stored id and name; without one, the
                // previous values stand.
                if (picked[0] != null) {
                    logisticsId = picked[0].getLogisticsId();
                    logisticsName = picked[0].getLogisticsName();
                }
                // With no name yet and a non-empty list, the first company's name is shown and its
                // id stored. logisticsName stays null, so the next confirm without a tap falls
                // back to the first company again. With an empty list nothing is set.
                if (!TextUtils.isEmpty(logisticsName)) {
                    componyName.setText(logisticsName);
                } else if (!logisticsList.isEmpty()) {
                    // nothing picked yet: fall back to the first company
                    componyName.setText(logisticsList.get(0).getLogisticsName());
                    logisticsId = logisticsList.get(0).getLogisticsId();
                }
                // The popup closes on confirm in every case, even when no company could be chosen.
                easyPopup.dismiss();
            }
        });
    }
}
