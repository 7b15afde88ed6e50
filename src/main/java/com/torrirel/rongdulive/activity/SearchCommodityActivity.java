/*
 * Searches commodities by name and shows the results in a two-column pull-to-refresh grid, from
 * which the user can open a commodity's details or list it through the adapter callback. Typed
 * text is mirrored into commodity_text. A new search (on resume, from the keyboard search key, the
 * search button or a pull-down) resets page to 1 and copies that text into searchQuery before
 * loadPost runs. A pull-up calls loadPost with the current page. Each response replaces the grid
 * for page 1 and appends otherwise, and it advances page only when items came back. goAdd, called
 * by the adapter, posts the chosen commodity id to the listing endpoint.
 */
package com.torrirel.rongdulive.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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

public class SearchCommodityActivity extends Activity implements SearchCommodityAdapter.Callback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_btn)
    ImageView searchBtn;
    private SearchCommodityAdapter adapter;
    /**
     * Next page to request. It starts at 1, is reset by loadNewData and is advanced in loadPost's
     * callback only after a non-empty page, so an empty result makes the next pull-up ask for the
     * same page again.
     */
    private int page = 1;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    private GridView gridView;
    /**
     * Live text of the search field, written by the TextWatcher; it stays null until the first
     * edit.
     */
    private String commodity_text;
    /**
     * Query captured by loadNewData and sent with every page, so pulling up keeps paging the same
     * query even after the field has been edited.
     */
    private String searchQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_commodity);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        initView();
        // Registers this screen in the application's activity list; onDestroy removes it again.
        MyApplication.getInstance.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes to the front, including right after onCreate,
        // by which point initView has created the adapter.
        loadNewData();
    }

    /**
     * Starts a fresh search. Without an adapter no request is sent. Otherwise page is reset to 1,
     * so the response replaces the grid instead of appending to it.
     */
    private void loadNewData() {
        Utils.showProgressDialog(this);
        if (adapter != null) {
            page = 1;
            searchQuery = commodity_text;
            loadPost(page);
        }
    }

    /**
     * 获取商品数据
     */
    private void loadPost(final int pageNum) {
        // Fixed page size of 20. The goods name is set only when searchQuery is non-empty;
        // otherwise that field of the body is left unset.
        SearchModel.body body = new SearchModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);
        if (!TextUtils.isEmpty(searchQuery))
            body.setGoodsName(searchQuery);

        HttpUtil.doPost(Constants.Url.SEARCH_COMMODITY, body, new HttpResponse(this, SearchModel.class) {
            @Override
            public void onResult(Object obj) {
                SearchModel model= (SearchModel) obj;
                List<SearchModel.GoodsSpuSearchVoListBean> goodsSpuSearchVoList = model.getGoodsSpuSearchVoList();
                // Example: loading page 2 with items sets page to 3; if page 2 comes back empty,
                // page stays at 2.
                if (goodsSpuSearchVoList.size() > 0) {
                    page = pageNum + 1;
                }
                // Page 1 belongs to a new search and replaces the adapter contents; higher pages
                // are added after what is already shown.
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
                // Stops the refresh animation started by a pull and hides the progress dialog
                // shown by loadNewData.
                pullGrid.onRefreshComplete();
                Utils.hideProgressDialog();
            }
        });
    }

    /**
     * Asks the input method service to close the soft keyboard for v's window, and does nothing if
     * the service is unavailable.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void initView() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the field on every edit, so searches read the latest text; pagination
                // keeps the text of the last search.
                commodity_text = s.toString();
            }
        });
        //设置软键盘的搜索键
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard(v);
                    //搜索商品
                    loadNewData();
                    // The search action is consumed here; returning false for any other action
                    // leaves it to the default handling.
                    return true;
                }
                return false;
            }
        });

        // BOTH enables pull-down, which restarts at page 1, and pull-up, which loads the page held
        // in page.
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
        // Starts with no data and is filled by the first loadPost; through setCallback it calls
        // goAdd when the user lists an item.
        adapter = new SearchCommodityAdapter(this, null, R.layout.item_layout_search_commodity);
        gridView.setAdapter(adapter);
        adapter.setCallback(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchModel.GoodsSpuSearchVoListBean item = adapter.getItem(position);
                String goodsSpuId = item.getGoodsSpuId();
                // Chooses the mode for the details screen: "1" without a login token, "3" when the
                // stored app role id is "30" or "20", and "1" for any other role. In every case
                // goodsSpuId is parsed as a long.
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityActivity.this, Long.parseLong(goodsSpuId), "1");
                    return;
                } else if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityActivity.this, Long.parseLong(goodsSpuId), "3");
                } else {
                    IntentManager.goCommodityDetailsActivity(SearchCommodityActivity.this, Long.parseLong(goodsSpuId), "1");
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_btn:
                // A search from the button needs text: an empty or never-edited field only shows a
                // toast and sends no request.
                if (TextUtils.isEmpty(commodity_text)) {
                    XToast.showToast(this, "请输入商品名");
                    return;
                }
                loadNewData();
                break;
        }
    }

    /**
     * 上架商品
     */
    @Override
    public void goAdd(String goodsSpuId) {
        // The progress dialog shown here is hidden in loadAddPost's responseEnd.
        Utils.showProgressDialog(this);
        loadAddPost(goodsSpuId);
    }

    /**
     * Posts only the commodity id. A result shows a success toast and leaves the grid as it is.
     */
    private void loadAddPost(String goodsSpuId) {
        GoodsSpuIdModel model = new GoodsSpuIdModel();
        model.setGoodsSpuId(goodsSpuId);
        HttpUtil.doPost(Constants.Url.ANCHOR_ADD_GOODS, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(SearchCommodityActivity.this, "商品上架成功");
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }
}
