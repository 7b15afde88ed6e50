/*
 * Shows a pull-to-refresh list of coupons requested with use type "0", twenty per page. The
 * adapter is created once in initView with no data, and onResume then reloads page 1. Pulling down
 * reloads from page 1, which replaces the list; pulling up requests the page number held in the
 * field `page`, and those results are appended. That field advances only after a response with at
 * least one coupon.
 */
package com.torrirel.rongdulive.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrirel.rongdulive.Constants;
import com.torrirel.rongdulive.R;
import com.torrirel.rongdulive.adapter.MineCouponListWeiAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CouponModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;
import com.torrirel.rongdulive.utils.IntentManager;

import java.util.List;

public class MineCouponNoShiyongFragment  extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    private MineCouponListWeiAdapter adapter;
    private ListView listView;

    /**
     * Next page to request on pull-up; reset to 1 on each full reload.
     */
    private int page=1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        loadNewData();
    }

    private void loadNewData() {
        // Does nothing until initView has created the adapter; onResume runs after onViewCreated,
        // so by then it exists.
        if (adapter != null) {
             page = 1;
            loadPost(page);
        }
    }

    private void loadPost(final int pageIndex) {
        CouponModel.body body = new CouponModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        body.setUseType("0");
        HttpUtil.doPost(Constants.Url.COUPON_LIST, body, new HttpResponse(getActivity(), CouponModel.class) {
            @Override
            public void onResult(Object obj) {
                CouponModel s = (CouponModel) obj;
                List<CouponModel.CouponUserVoListBean> couponUserVoList = s.getCouponUserVoList();

                // Example: page 1 returns 20 coupons, so page becomes 2. If page 2 then returns
                // none, page stays 2 and the next pull-up asks for page 2 again.
                if (couponUserVoList.size() > 0) {
                    page = pageIndex + 1;
                }

                if (adapter != null) {
                    // Page 1 replaces the adapter's data and later pages are appended, so a
                    // pull-down refresh drops everything loaded before.
                    if (pageIndex == 1) {
                        adapter.updateRes(couponUserVoList);
                    } else {
                        adapter.addRes(couponUserVoList);
                    }
                }

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Ends the pull animation whatever the result; the null check covers responses
                // that arrive after the views were unbound.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });

    }


    private void initView() {
        // BOTH enables pull-down to reload and pull-up to load the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                loadPost(page);
            }
        });

        listView = pullList.getRefreshableView();
        listView.setDivider(null);
        // Starts with no data; rows arrive through updateRes and addRes in loadPost.
        adapter = new MineCouponListWeiAdapter(getActivity(), null, R.layout.item_coupon);
        listView.setAdapter(adapter);

        adapter.setItemOnClickListener(new MineCouponListWeiAdapter.CallBack() {
            @Override
            public void goSelected() {
                //返回首页
                IntentManager.goMainFragmentActivity(getActivity(), "1");
                // Finishes this activity after opening the main screen with argument "1".
                getActivity().finish();
            }

            @Override
            public void goPerson(String userShopId) {
                IntentManager.goPersonHeadActivity(getActivity(), userShopId, "2");

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
