/*
 * Lets the user attach a courier company and a tracking number to a return whose id arrives in the
 * launching intent. Tapping the company field shows a progress dialog and posts for the shipper
 * list. Its response opens a popup list where a row can be marked, and confirming copies that row
 * into the logisticsId and logisticsName fields and the label. The confirm button checks that a
 * company id and a tracking number are present, then posts both with the return id and closes the
 * screen once the server reports success.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.ShipperAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.ReturnGoodsLogisticsModel;
import com.torrirel.rongdulive.model.ShipperModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.ShowPopuUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

public class FillInWuliuActivity extends BaseActivity {

    @BindView(R.id.select_wuliu)
    TextView selectWuliu;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Read once in initView from the "returnGoodsID" extra and put into the commit model as it is,
     * so a missing extra reaches the model as null.
     */
    private String returnGoodsID;

    /**
     * Written only by the popup's confirm button; while it is empty the commit branch stops with a
     * toast.
     */
    private String logisticsId;
    private String logisticsName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_wuliu);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Called after ButterKnife.bind in onCreate, because it writes to the bound commit view.
     */
    private void initView() {
        returnGoodsID = getIntent().getStringExtra("returnGoodsID");
        setTitleText("填写物流信息");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_4873db));
    }

    @OnClick({R.id.select_wuliu, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //物流公司
            case R.id.select_wuliu:
                // Each tap sends a new request and builds a new popup from its result, so a row
                // tapped but not confirmed in an earlier popup does not carry over.
                Utils.showProgressDialog(this);
                loadPost();
                break;

            //确定
            case R.id.commit:
                String number = editNumber.getText().toString().trim();
                // The break leaves the switch, so the tracking number is checked only after a
                // company is chosen; with both missing, only the company toast appears.
                if(TextUtils.isEmpty(logisticsId)) {
                    XToast.showToast(this, "请选择物流公司");
                    break;
                }
                if (TextUtils.isEmpty(number)) {
                    XToast.showToast(this, "请填写物流单号");
                }else{
                    Utils.showProgressDialog(this);
                    loadCommitPost(number);
                }
                break;
        }
    }

    private void loadCommitPost(String number) {

        ReturnGoodsLogisticsModel model = new ReturnGoodsLogisticsModel();
        model.setLogisticsId(logisticsId);
        model.setLogisticsNumber(number);
        model.setReturnGoodsId(returnGoodsID);

        // On success the toast is shown and finish returns to the previous screen; the progress
        // dialog opened in onViewClicked is hidden in responseEnd, not in onResult.
        HttpUtil.doPost(Constants.Url.UPDATE_RETURNGOODS_LOGISTICS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(FillInWuliuActivity.this, "填写成功");
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void loadPost() {
        ShipperModel.body body = new ShipperModel.body();
        // The body sends IsCommonly as "1", and the returned LogisticsVoList is handed straight to
        // the popup without filtering.
        body.setIsCommonly("1");
        HttpUtil.doPost(Constants.Url.SHIPPER_LIST, body, new HttpResponse(this, ShipperModel.class) {
            @Override
            public void onResult(Object obj) {
                ShipperModel model = (ShipperModel) obj;
                List<ShipperModel.LogisticsVoListBean> logisticsVoList = model.getLogisticsVoList();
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
        final EasyPopup easyPopup = new ShowPopuUtil(this).shouP(R.layout.popup_shipper_layout, R.layout.activity_seller_shipping);
        View contentView = easyPopup.getContentView();
        final TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        final TextView que = (TextView) contentView.findViewById(R.id.que);
        final PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.pull_list);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        final ShipperAdapter adapter;
        final ListView listView = pullToRefreshListView.getRefreshableView();
        listView.setDivider(null);
        adapter = new ShipperAdapter(this);
        listView.setAdapter(adapter);
        adapter.addRes(logisticsList);
        // A one-slot array lets the anonymous listeners share and replace the tapped row; it
        // starts empty for every new popup.
        final ShipperModel.LogisticsVoListBean[] picked = new ShipperModel.LogisticsVoListBean[1];
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //列表位置比数据下标多一，所以-1
                adapter.setChecked(position-1);
                // Invalidating makes the list rebuild its rows, so the row marked by setChecked is
                // redrawn.
                adapter.notifyDataSetInvalidated();

                ShipperModel.LogisticsVoListBean item = adapter.getItem(position-1);
                // The tapped row is held here and only stored when the confirm button is pressed.
                // Cancelling the popup therefore leaves the earlier choice in place.
                picked[0] = item;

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
                // A row tapped in this popup overwrites both fields; with none tapped they keep
                // any earlier confirmed values, and the label then shows that earlier name.
                if(picked[0] != null){
                    logisticsId = picked[0].getLogisticsId();
                    logisticsName = picked[0].getLogisticsName();
                }
                if(!TextUtils.isEmpty(logisticsName)){
                    selectWuliu.setText(logisticsName);
                }else if(!logisticsList.isEmpty()){
                    // With no row tapped, confirming falls back to the first company when the
                    // list holds at least one entry.
                    selectWuliu.setText(logisticsList.get(0).getLogisticsName());
                    // Only the id is set in this branch, so logisticsName stays empty, and a later
                    // confirm without a tap chooses the first entry again.
                    logisticsId = logisticsList.get(0).getLogisticsId();
                }
                easyPopup.dismiss();
            }
        });
    }
}
