/*
 * Shows the current user's shop goods with platform status "1" in a two-column pull-to-refresh
 * grid, and reports tapped items to the host activity. On attach, the activity is stored as a
 * CallBackValue. After the view is set up, a user-info request supplies the base id used as shop
 * filter, and its result triggers the first goods load. Pages of 10 replace or append the adapter
 * rows, with a progress dialog shown on each full reload. With flag "1" a tap sends the item to
 * the activity and marks one checked position; with "2" it toggles the item's check state.
 */
package com.torrirel.rongdulive.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.PlatformCommodityAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.ShopModel;
import com.torrirel.rongdulive.model.UserInfoModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshGridView;
import com.torrirel.rongdulive.utils.Utils;

import java.util.List;

public class PlatformCommodityFragment extends Fragment {
    /**
     * Next page to request: reset to 1 on reload, and advanced past each page that returned rows.
     */
    private int page = 1;
    private PlatformCommodityAdapter adapter;
    private GridView gridView;
    Unbinder unbinder;
    @BindView(R.id.pull_grid)
    PullToRefreshGridView pullGrid;
    /**
     * Null until user info returns. Goods requests made earlier carry no shop id.
     */
    private String userBaseId;
    private String flag;
    /**
     * The host activity, set in onAttach. It is used only for flag "1" taps.
     */
    CallBackValue callBackValue;


    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }
    /**
     * The cast throws ClassCastException when the host activity does not implement CallBackValue,
     * so the fragment can only be attached to such activities.
     */
    protected void onAttachToContext(Context context) {
        //当前activity实现了接口
        callBackValue = (CallBackValue) context;
    }

    /**
     * Implemented by the host activity to receive the goods item tapped in single-selection mode.
     */
    public interface CallBackValue{
        void SendMessageValue(ShopModel.UserShopGoodsVoListBean listBean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_platform_commodity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the user-info request, since its callback's loadNewData only
        // posts once the adapter exists.
        initView();
        loadUserInfoPost();
    }

    private void loadUserInfoPost() {
        HeadModel body = new HeadModel();
        body.setPage(1);
        HttpUtil.doPost(Constants.Url.USER_INFO, body, new HttpResponse(getActivity(), UserInfoModel.class) {
            @Override
            public void onResult(Object obj) {
                UserInfoModel model = (UserInfoModel) obj;
                UserInfoModel.UserBaseVoBean userBaseVo = model.getUserBaseVo();
                // Assumes the response carries a user object. Its id filters all later goods
                // requests.
                userBaseId = userBaseVo.getUserBaseId();
                loadNewData();
            }
        });
    }

    private void loadNewData() {
        // Shown on full reloads only; the goods request's responseEnd hides it.
        Utils.showProgressDialog(getActivity());
        if (adapter != null) {
            page = 1;
            loadShopGoodsPost(page);
        }
    }

    private void loadShopGoodsPost(final int page) {
        ShopModel.body body = new ShopModel.body();
        body.setPage(page);
        // Pages hold 10 items here, so a reload fetches only the first 10 goods.
        body.setPageSize(10);
        if (!TextUtils.isEmpty(userBaseId)) {
            body.setUserShopId(userBaseId);
        }
        // Asks only for goods with platform status "1".
        body.setGoodsSpuPlatformStatus("1");

        HttpUtil.doPost(Constants.Url.SHOP_GOODS_LIST, body, new HttpResponse(getActivity(), ShopModel.class) {
            @Override
            public void onResult(Object obj) {
                ShopModel model = (ShopModel) obj;
                List<ShopModel.UserShopGoodsVoListBean> listBeans = model.getUserShopGoodsVoList();
                // An empty page leaves the counter unchanged, so the next pull-up repeats it. For
                // example, after page 1 returns 10 rows the counter is 2.
                if (listBeans.size() > 0) {
                    PlatformCommodityFragment.this.page = page + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the grid rows; later pages are appended.
                    if (page == 1) {
                        adapter.updateRes(listBeans);
                    } else {
                        adapter.addRes(listBeans);
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Guards against a response arriving after onDestroyView has nulled the view.
                if (pullGrid != null) {
                    pullGrid.onRefreshComplete();
                }
                Utils.hideProgressDialog();
            }
        });
    }

    private void initView() {
        // The flag must be present in the arguments, because the click handler calls equals on it.
        flag = getArguments().getString("flag");
        pullGrid.setMode(PullToRefreshBase.Mode.BOTH);
        pullGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loadShopGoodsPost(page);
            }
        });
        gridView = pullGrid.getRefreshableView();
        gridView.setNumColumns(2);
        adapter = new PlatformCommodityAdapter(getActivity());
        adapter.setFlag(flag);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid index maps straight to the adapter index.
                ShopModel.UserShopGoodsVoListBean item = adapter.getItem(position);
                if (flag.equals("1")) {
                    // The activity is notified before the selection mark is drawn. The whole grid
                    // is then invalidated so only the tapped cell shows as checked.
                    callBackValue.SendMessageValue(item);
                    adapter.setChecked(position);
                    adapter.notifyDataSetInvalidated();
                } else if (flag.equals("2")) {
                    // Flag "2" flips this item's own check state and redraws. Other flag values
                    // ignore taps.
                    boolean check = item.isCheck();
                    if (!check) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls pullGrid, which the response callbacks check.
        unbinder.unbind();
    }
}
