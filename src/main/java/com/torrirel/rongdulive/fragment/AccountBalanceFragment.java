/*
 * Shows the account history one page at a time. onViewCreated builds the list first, then asks for
 * page 1. loadPost sends the page number, size 20 and the type to BALANCE_MINGXI. The response
 * either replaces the adapter data (page 1) or is appended to it, and page moves forward only when
 * rows came back. Pull down resets to page 1, pull up asks for the current page value, and
 * responseEnd stops the refresh indicator.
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
import com.torrirel.rongdulive.adapter.AccountBalanceAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.IncomeDetailsModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * History of the supplier's goods-payment account (type "2"), 20 per page. Pull down reloads
 * from page 1, and pull up loads the next page.
 */
public class AccountBalanceFragment extends Fragment {
    /**
     * This is released in onDestroyView; unbinding clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    /**
     * Created in initView; both response handlers write into it.
     */
    private AccountBalanceAdapter adapter;
    private ListView listView;

    /**
     * The next page to request. It starts at 1 and moves on only after a non-empty response.
     */
    private int page = 1;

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
        // initView must run before loadNewData, because the response handler writes into the
        // adapter it creates.
        initView();
        loadNewData();
    }

    private void loadNewData() {
        // A reset goes back to page 1, so the response replaces the list instead of adding to it.
        page = 1;
        loadPost(page);
    }

    private void loadPost(final int pageIndex) {
        IncomeDetailsModel.body body = new IncomeDetailsModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        // Type "2" is the goods-payment account, the one withdrawn with type "2" as well.
        body.setType("2");
        // pageIndex is final so the handler knows which page this response answers, even if page
        // changes in the meantime.
        HttpUtil.doPost(Constants.Url.BALANCE_MINGXI, body, new HttpResponse(getActivity(), IncomeDetailsModel.class) {
            @Override
            public void onResult(Object obj) {
                IncomeDetailsModel s = (IncomeDetailsModel) obj;
                List<IncomeDetailsModel.UserBaseAccountHistoryVoListBean> userBaseAccountHistoryVoList = s.getUserBaseAccountHistoryVoList();
                // For example, when page 1 returns rows, page becomes 2; if page 2 then comes back
                // empty, page stays 2 and the next pull up asks for page 2 again.
                if (userBaseAccountHistoryVoList.size() > 0) {
                    // page is set from this request's own index rather than incremented, so one
                    // response cannot advance it twice.
                    page = pageIndex + 1;
                }
                // Page 1 replaces the list; any later page is appended.
                if (pageIndex == 1) {
                    adapter.updateRes(userBaseAccountHistoryVoList);
                } else {
                    adapter.addRes(userBaseAccountHistoryVoList);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // The response can end after the view is gone; unbind then leaves pullList null,
                // hence this check.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH turns on pull down for reload and pull up for the next page.
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadNewData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull up asks for page as last advanced, which is one past the last page that
                // returned rows.
                loadPost(page);
            }
        });

        listView = pullList.getRefreshableView();
        // The adapter starts with no rows; the first response fills it through updateRes.
        adapter = new AccountBalanceAdapter(getActivity(), null, R.layout.item_account_mingxi);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are cleared, which is why responseEnd checks pullList for
        // null.
        unbinder.unbind();
    }
}
