/*
 * Lists the commodities of one category, given by the "id" and "name" intent extras, in a
 * two-column pull-to-refresh grid, from which the user can open a commodity or list it through the
 * adapter callback. The id is read once in initView and sent with every page request, and the name
 * becomes the title. onResume and pull-down restart at page 1 and replace the grid. A pull-up
 * requests the page held in page and appends it, and page advances only when a page returned
 * items. goAdd posts the selected commodity id to the listing endpoint.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.SearchCommodityAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.GoodsSpuIdModel;
import com.torrirel.rongdulive.model.SearchModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.StatusBarUtil;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.List;

public class SearchCommodityTwoActivity extends Activity implements SearchCommodityAdapter.Callback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    private SearchCommodityAdapter adapter;
    /**
     * Next page for pull-up. It is reset to 1 by loadNewData and advanced only after a response
     * with items.
     */
    private int page = 1;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    private GridView gridView;
    /**
     * Category id from the intent. It is null if the extra is absent, in which case no category
     * filter is set on the request.
     */
    private String id;
    private String commodity_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_commodity_two);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen returns to the front, so the category list is
        // refreshed after coming back from the details screen.
        loadNewData();
    }

    /**
     * Skips the request if the adapter doesn't exist yet. Otherwise it restarts at page 1, so the
     * response replaces the grid.
     */
    private void loadNewData() {
        Utils.showProgressDialog(this);
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * 获取商品数据
     */
    private void loadPost(final int pageNum) {
        SearchModel.body body = new SearchModel.body();
        body.setPage(pageNum);
        // Requests 20 items per page; the category id is added only when it is non-empty.
        body.setPageSize(20);
        if (!TextUtils.isEmpty(id))
            body.setGoodsCategoryId(id);

        HttpUtil.doPost(Constants.Url.SEARCH_COMMODITY_TWO, body, new HttpResponse(this, SearchModel.class) {
            @Override
            public void onResult(Object obj) {
                SearchModel model= (SearchModel) obj;
                List<SearchModel.GoodsSpuSearchVoListBean> goodsSpuSearchVoList = model.getGoodsSpuSearchVoList();
                // Example: page 3 returning items sets page to 4; an empty page 3 leaves page at
                // 3, so the next pull-up retries it.
                if (goodsSpuSearchVoList.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null)
                    if (pageNum == 1) {
                        adapter.updateRes(goodsSpuSearchVoList);
                    } else {
                        adapter.addRes(goodsSpuSearchVoList);
                    }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull animation and hides the dialog that loadNewData showed.
                pullGrid.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        // The extras are read here, before the first onResume load, so that first request already
        // carries the category id.
        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        title.setText(name);
        // Pull-down reloads from page 1, and pull-up fetches the next page.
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
        // Created without data; the first loadPost fills it. setCallback routes its listing action
        // to goAdd.
        adapter = new SearchCommodityAdapter(SearchCommodityTwoActivity.this, null, R.layout.item_layout_search_commodity);
        gridView.setAdapter(adapter);
        adapter.setCallback(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchModel.GoodsSpuSearchVoListBean item = adapter.getItem(position);
                String goodsSpuId = item.getGoodsSpuId();
                // Mode for the details screen: "1" with no token, "3" for app role id "30" or
                // "20", and "1" for every other role; goodsSpuId is parsed as a long.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityTwoActivity.this, Long.parseLong(goodsSpuId), "1");
                    return;
                } else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityTwoActivity.this, Long.parseLong(goodsSpuId), "3");
                } else {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityTwoActivity.this, Long.parseLong(goodsSpuId), "1");
                }
            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 上架商品
     */
    @Override
    public void goAdd(String goodsSpuId) {
        // Shows the progress dialog that loadAddPost's responseEnd hides.
        Utils.showProgressDialog(this);

        loadAddPost(goodsSpuId);
    }

    private void loadAddPost(String goodsSpuId) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(goodsSpuId);

        // Sends only the commodity id, and a result just shows a success toast without reloading
        // the grid.
        HttpUtil.doPost(Constants.Url.ANCHOR_ADD_GOODS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(SearchCommodityTwoActivity.this, "商品上架成功");
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
