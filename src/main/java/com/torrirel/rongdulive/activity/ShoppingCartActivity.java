/*
 * Shopping cart screen with two panes. When the cart has items, reYes holds an expandable list of
 * cart groups; otherwise reNo shows a paged two-column grid of hot-selling goods. The cart is
 * fetched again on every onResume. The grid loads once on create and again on each pull gesture.
 * ShoppingCarAdapter is given the select-all, total, settle and delete views and updates them
 * itself. It reports deletions and count changes back through listeners that post to the server,
 * and a successful delete reloads the cart. The commit text toggles between settle mode and delete
 * mode.
 */
package com.torrirel.rongdulive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.BaseActivity;
import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.CarNoCommodityAdapter;
import com.torrirel.rongdulive.adapter.ShoppingCarAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.DeleteCarShopModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.SelectedRexiaoModel;
import com.torrirel.rongdulive.model.ShoppingCarModel;
import com.torrirel.rongdulive.model.UpdateShoppingCarNumberModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.Utils;
import com.torrirel.rongdulive.utils.XToast;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {


    @BindView(R.id.back_iv_car)
    ImageView backIv;
    @BindView(R.id.title_car)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.commit_img)
    ImageView commitImg;
    @BindView(R.id.select_all)
    ImageView selectAll;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.jiesuan_btn)
    TextView jiesuanBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.liner_heji)
    LinearLayout linerHeji;
    @BindView(R.id.liner_select_all)
    LinearLayout liner_select_all;

    /**
     * Created in initExpandableListView, which runs from onCreate before any cart response can
     * call setData on it.
     */
    private ShoppingCarAdapter shoppingCarAdapter;


    //热销
    @BindView(R.id.re_yes)
    RelativeLayout reYes;
    @BindView(R.id.re_no)
    RelativeLayout reNo;
    private CarNoCommodityAdapter adapter;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    private GridView gridView;
    //当前页
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        // initView must run first: it creates the grid adapter, and loadNewData skips the request
        // while adapter is null.
        initView();

        loadNewData();
    }


    private void loadNewData() {

        // The dialog is shown here and hidden in loadPost's responseEnd.
        Utils.showProgressDialog(ShoppingCartActivity.this);

        if (adapter != null) {
            page = 1;
            loadPost(page);

        }
    }


    /**
     * Requests page pageNum with 20 items per page. For example, a refresh loads page 1; if it
     * returns items, page becomes 2, and a pull-up then requests 2. If page 2 comes back empty,
     * page stays 2, so the next pull-up asks for page 2 again.
     */
    private void loadPost(int pageNum) {
        SelectedRexiaoModel.body body = new SelectedRexiaoModel.body();
        body.setPage(pageNum);
        body.setPageSize(20);


        HttpUtil.doPost(Constants.Url.SELECTED_REXIAO, body, new HttpResponse(this, SelectedRexiaoModel.class){
            @Override
            public void onResult(Object obj) {
                SelectedRexiaoModel model = (SelectedRexiaoModel) obj;
                List<SelectedRexiaoModel.PlatformGoodsVoListBean> platformGoodsList = model.getPlatformGoodsVoList();

                if (platformGoodsList.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the grid contents, and any later page is appended.
                    if (pageNum == 1) {
                        adapter.updateRes(platformGoodsList);
                    } else {
                        adapter.addRes(platformGoodsList);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Because the cart is fetched in onResume, it loads on first start and again every time
        // the screen returns to the foreground.
        initData();
    }

    private void initView() {
        setTitleText("购物车");

        commit.setText("编辑");
        title.setText("购物车");

        initExpandableListView();
        //热销商品界面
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
        // 为GridView设置属性
        gridView.setNumColumns(2);
        adapter = new CarNoCommodityAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item id is parsed as a long. The detail screen gets "1" when there is no
                // token, "3" when the stored role id is "30" or "20", and "1" for any other role.
                String goodsSpuId = adapter.getItem(position).getGoodsSpuId();
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())) {
                    IntentManager.goCommodityDetailsActivity(ShoppingCartActivity.this, Long.parseLong(goodsSpuId), "1");
                } else {
                    if (MyApplication.getInstance.getGetShareData().getAppRoleId().equals("30") || MyApplication.getInstance.getGetShareData().getAppRoleId().equals("20")) {

                        IntentManager.goCommodityDetailsActivity(ShoppingCartActivity.this, Long.parseLong(goodsSpuId), "3");

                    } else {
                        IntentManager.goCommodityDetailsActivity(ShoppingCartActivity.this, Long.parseLong(goodsSpuId), "1");

                    }
                }

            }
        });

    }

    /**
     * Always asks for page 1 of the cart. A non-empty list shows reYes and fills the adapter; an
     * empty list shows reNo with the hot-sale grid instead.
     */
    private void initData() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.SHOPPING_CAR_LIST, headModel, new HttpResponse(this, ShoppingCarModel.class) {

            @Override
            public void onResult(Object obj) {
                ShoppingCarModel model = (ShoppingCarModel) obj;
                List<ShoppingCarModel.UserShopCarVoListBean> userShopCarVoList = model.getUserShopCarVoList();

                if (userShopCarVoList.size() > 0) {

                    reYes.setVisibility(View.VISIBLE);
                    reNo.setVisibility(View.GONE);
                    initExpandableListViewData(userShopCarVoList);

                } else {

                    reYes.setVisibility(View.GONE);
                    reNo.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initExpandableListViewData(List<ShoppingCarModel.UserShopCarVoListBean> datas) {

        // A null or empty list leaves the adapter untouched.
        if (datas != null && datas.size() > 0) {

            shoppingCarAdapter.setData(datas);

            // Every group is expanded each time new data arrives, so all cart rows are visible.
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);//关键步骤　设置全部展开
            }

            elvShoppingCar.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true consumes the group click, so the user cannot collapse the
                    // expanded groups.
                    return true;
                }
            });
        }
    }


    private void initExpandableListView() {

        // The adapter gets the bottom-bar views so it can keep the selection state, the total and
        // the buttons up to date by itself.
        shoppingCarAdapter = new ShoppingCarAdapter(this, selectAll, jiesuanBtn, deleteBtn, heji, liner_select_all);
        //绑定适配器
        elvShoppingCar.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setOnDeleteListener(new ShoppingCarAdapter.OnDeleteListener() {
            @Override
            public void onDelete(List<String> id) {

                // The selected ids become an array for the request model. The dialog opened here
                // is hidden in initDelete's responseEnd.
                String[] strings = id.toArray(new String[id.size()]);
                Utils.showProgressDialog(ShoppingCartActivity.this);
                initDelete(strings);
            }
        });

        shoppingCarAdapter.setOnChangeCountListener(new ShoppingCarAdapter.OnChangeCountListener() {
            @Override
            public void onChangeCount(String goods_id, int count) {
                // Sends the new count to the server. The result is ignored and the cart is not
                // reloaded, so the adapter's own count remains what the screen shows.
                updatePost(goods_id, count);
            }
        });

    }

    private void initDelete(String[] strings) {
        DeleteCarShopModel model = new DeleteCarShopModel();
        model.setUserShopCarIdList(strings);
        HttpUtil.doPost(Constants.Url.DELETE_SHOPPING_CAR_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {

                XToast.showToast(ShoppingCartActivity.this, "删除成功");
                // After a successful delete the whole cart is fetched again, which removes the
                // deleted rows and shows reNo if nothing is left.
                initData();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                Utils.hideProgressDialog();
            }
        });
    }

    private void updatePost(String goods_id, int count) {

        UpdateShoppingCarNumberModel model = new UpdateShoppingCarNumberModel();
        model.setUserShopCarId(goods_id);
        model.setPayCount(count);
        HttpUtil.doPost(Constants.Url.UPDATE_SHOPPING_CAR_NUMBER, model, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {


            }
        });

    }

    @OnClick({R.id.back_iv_car, R.id.commit, R.id.commit_img, R.id.select_all, R.id.delete_btn, R.id.jiesuan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv_car:
                finish();
                break;

            case R.id.commit:
                // The mode is read from the button text. Edit mode hides the total, the settle
                // button and the back arrow and shows delete; "完成" restores them.
                if (commit.getText().equals("编辑")) {
                    commit.setText("完成");
                    linerHeji.setVisibility(View.GONE);

                    deleteBtn.setVisibility(View.VISIBLE);
                    jiesuanBtn.setVisibility(View.GONE);
                    backIv.setVisibility(View.GONE);
                } else if (commit.getText().equals("完成")) {
                    commit.setText("编辑");
                    linerHeji.setVisibility(View.VISIBLE);

                    jiesuanBtn.setVisibility(View.VISIBLE);
                    deleteBtn.setVisibility(View.GONE);
                    backIv.setVisibility(View.VISIBLE);

                }
                break;
        }
    }
}
