/*
 * Lets the user pick goods with status "1" from a two-column, paged pull-to-refresh grid and
 * returns the chosen ids to the calling screen. loadNewData restarts at page 1 on resume and on
 * pull-down, and pull-up loads the stored next page. loadPost replaces or appends rows by the same
 * rule as the product list screen. Tapping a cell toggles its check flag and adds or removes its
 * id in list_id. The confirm button returns list_id as the "list_id" extra with result code 200.
 */
package com.torrirel.rongdulive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CouponCommodityAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CommodityListModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.ArrayList;
import java.util.List;

public class CouponCommodityListActivity extends BaseActivity {

    private CouponCommodityAdapter adapter;
    private GridView gridView;
    private int page = 1;
    /**
     * Ids of the checked items, in tap order; emptied whenever page 1 is reloaded.
     */
    private ArrayList<String> list_id = new ArrayList<>();
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_commodity_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume reloads page 1, any selection made before leaving the screen is cleared
        // on return.
        loadNewData();
    }

    //下拉刷新第一页数据
    private void loadNewData() {
        Utils.showProgressDialog(this);
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    // 加载商品列表数据
    private void loadPost(int page) {
        CommodityListModel.body body = new CommodityListModel.body();
        body.setPage(page);
        body.setPageSize(20);
        // Only status "1" items are listed; no search text or tab flag is sent here.
        body.setStatus("1");
        HttpUtil.doPost(Constants.Url.COMMODITY_LIST, body, new HttpResponse(this, CommodityListModel.class) {
            @Override
            public void onResult(Object obj) {
                CommodityListModel model = (CommodityListModel) obj;
                List<CommodityListModel.GoodsSpuTabVoListBean> goodsSpuTabVoList = model.getGoodsSpuTabVoList();
                // Same paging rule as the list screen: the field advances only past a non-empty
                // page, so 20 rows on page 1 set it to 2.
                if (goodsSpuTabVoList.size() > 0) {
                    CouponCommodityListActivity.this.page = page + 1;
                }
                if (adapter != null) {
                    if (page == 1) {
                        // The selection is dropped along with the old rows, so no id from the
                        // replaced rows stays selected.
                        list_id.clear();
                        adapter.updateRes(goodsSpuTabVoList);
                    } else {
                        adapter.addRes(goodsSpuTabVoList);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                pullGrid.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }


    private void initView() {
        setTitleText("商品列表");
        commit.setText("确定");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        pullGrid.setMode(PullToRefreshBase.Mode.BOTH);
        pullGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadPost(page);
            }
        });
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new CouponCommodityAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header offset here: grid positions map directly to adapter indexes.
                CommodityListModel.GoodsSpuTabVoListBean item = adapter.getItem(position);
                String goodsSpuId = item.getGoodsSpuId();
                boolean check = item.isCheck();
                // The bean's check flag and list_id change together, and notifyDataSetChanged
                // redraws the cells to show the new state.
                if (!check) {
                    list_id.add(goodsSpuId);
                    item.setCheck(true);
                } else {
                    list_id.remove(goodsSpuId);
                    item.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // At least one item must be selected; otherwise only a toast is shown and the
                // screen stays open.
                if (list_id.size() <= 0) {
                    XToast.showToast(CouponCommodityListActivity.this, "请选择您的商品");
                } else {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list_id", list_id);
                    // The caller receives result code 200 rather than RESULT_OK, so it must check
                    // for 200.
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }
}
