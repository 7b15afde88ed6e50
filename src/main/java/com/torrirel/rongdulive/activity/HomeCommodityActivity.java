/*
 * Loads the goods attached to one live record, identified by the intent extra "liveId", and lists
 * them; tapping a row opens the goods detail screen. The detail screen receives a mode string,
 * which is chosen from the login token and the app role id held in MyApplication.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.HomeCommodityAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.DaiModel;
import com.torrirel.rongdulive.model.LiveRecordIdModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class HomeCommodityActivity extends BaseActivity {


    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;
    private ListView listView;
    private HomeCommodityAdapter adapter;
    private String liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_commodity);
        ButterKnife.bind(this);
        initView();
        // Read after initView, since the view setup does not depend on it, but the request below
        // does.
        liveId = getIntent().getStringExtra("liveId");
        Utils.showProgressDialog(HomeCommodityActivity.this);
        getCommodityPost(liveId);
    }

    private void getCommodityPost(String liveId) {
        LiveRecordIdModel liveRecordIdModel = new LiveRecordIdModel();
        // The live id from the intent is sent as the live record id; if the extra is missing,
        // getStringExtra gives null here.
        liveRecordIdModel.setLiveRecordId(liveId);
        HttpUtil.doPost(Constants.Url.COMMODITY_DAI, liveRecordIdModel, new HttpResponse(this, DaiModel.class) {
            @Override
            public void onResult(Object obj) {
                DaiModel daiModel = (DaiModel) obj;
                List<DaiModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = daiModel.getGoodsSpuTabVoList();
                // A fresh adapter is attached to the list first, and the rows are then filled
                // through updateRes.
                adapter = new HomeCommodityAdapter(HomeCommodityActivity.this);
                listView.setAdapter(adapter);
                adapter.updateRes(goodsSpuTabVoList);

                // The click listener is set only after the data arrives, so taps made before that
                // are not handled.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The clicked list position is one past the adapter index; for example,
                        // position 2 reads item 1.
                        DaiModel.GoodsSpuTabVoListBean item = adapter.getItem(position - 1);
                        String goodsSpuId = item.getGoodsSpuId();
                        // Without a token, mode "1" is used; the share data is read only when a
                        // token exists.
                        if(TextUtils.isEmpty(MyApplication.getInstance.getToken())){
                            // goodsSpuId must be a decimal number string, because Long.parseLong
                            // throws NumberFormatException otherwise.
                            IntentManager.goCommodityDetailsActivity(HomeCommodityActivity.this, Long.parseLong(goodsSpuId),"1");
                        }else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                            IntentManager.goCommodityDetailsActivity(HomeCommodityActivity.this, Long.parseLong(goodsSpuId),"3");
                        }else {
                            IntentManager.goCommodityDetailsActivity(HomeCommodityActivity.this, Long.parseLong(goodsSpuId),"1");
                        }
                    }
                });
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        setTitleText("商品列表");
        // Pull refreshing is disabled, so the list holds only the one result set.
        pullList.setMode(PullToRefreshBase.Mode.DISABLED);
        listView = pullList.getRefreshableView();
        listView.setDivider(null);
    }
}
