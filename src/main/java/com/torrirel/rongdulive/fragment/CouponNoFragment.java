/*
 * Shows the seller's coupons for one status in a pull-to-refresh list, loaded page by page from
 * COUPON_LIST_GONG. onCreateView binds the views, onViewCreated builds the list and its adapter,
 * and each onResume posts page 1 again. The response callback moves the shared page counter on and
 * either replaces or extends the adapter's rows. responseEnd then closes the pull indicator.
 * Subclasses change only the status in their constructor and the row adapter through newAdapter.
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
import com.torrirel.rongdulive.adapter.CouponListWeiAdapter;
import com.torrirel.rongdulive.adapter.MineBaseAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.CouponListGongModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * The seller's coupons that have not started yet (status "1"), 20 per page. Pull down reloads
 * from page 1, and pull up loads the next page. CouponGoingFragment and CouponGuoqiFragment are the
 * same list for another state, each with its own rows.
 */
public class CouponNoFragment extends Fragment {
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    /**
     * Built by newAdapter inside initView. It is null until then, and loadNewData checks for that.
     */
    private MineBaseAdapter<CouponListGongModel.CouponVoListBean> adapter;
    private ListView listView;

    /**
     * The next page to request. It starts at 1 and moves on only after a non-empty response.
     */
    private int page = 1;

    /**
     * The state asked for: "1" not started, "2" going, "3" expired.
     */
    protected String status = "1";

    /**
     * Inflates without attaching to container, since the fragment manager adds the returned view
     * itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs pullList bound, so it can only run after onCreateView has bound the view.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a coupon created in AddCouponActivity shows on return.
        loadNewData();
    }

    /**
     * Skips the request while the adapter does not exist yet, because the response would have
     * nowhere to put its rows.
     */
    private void loadNewData() {
        if (adapter != null) {
            page = 1;
            loadPost(page);
        }
    }

    /**
     * pageIndex is final so the callback knows which page it is answering, even if page changes
     * before the reply arrives.
     */
    private void loadPost(final int pageIndex) {
        CouponListGongModel.body body = new CouponListGongModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        body.setStatus(status);
        HttpUtil.doPost(Constants.Url.COUPON_LIST_GONG, body, new HttpResponse(getActivity(), CouponListGongModel.class) {
            @Override
            public void onResult(Object obj) {
                CouponListGongModel s = (CouponListGongModel) obj;
                List<CouponListGongModel.CouponVoListBean> couponVoList = s.getCouponVoList();
                if (couponVoList.size() > 0) {
                    // Example: page 3 answered with 20 coupons sets page to 4. An empty page 3
                    // leaves page at 3, so the next pull up asks for page 3 again.
                    page = pageIndex + 1;
                }
                // Guards the adapter before the rows are replaced or appended.
                if (adapter != null) {
                    // Page 1 replaces the list; any later page is appended.
                    if (pageIndex == 1) {
                        adapter.updateRes(couponVoList);
                    } else {
                        adapter.addRes(couponVoList);
                    }
                }
            }

            // Stops the pull animation after the response. pullList is null once unbind has
            // cleared the bindings of a destroyed view, hence the check.
            @Override
            public void responseEnd() {
                super.responseEnd();
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH turns on pull down and pull up, which the listener below maps to reload and next
        // page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the page after the last non-empty one.
                loadPost(page);
            }
        });

        listView = pullList.getRefreshableView();
        // Removes the separators between coupon rows.
        listView.setDivider(null);
        adapter = newAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Row adapter for the list, which subclasses replace. It starts with no rows (null list) until
     * the first response fills it.
     */
    protected MineBaseAdapter<CouponListGongModel.CouponVoListBean> newAdapter() {
        return new CouponListWeiAdapter(getActivity(), null, R.layout.item_coupon_gong);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings, so the view fields become null after this point.
        unbinder.unbind();
    }
}
