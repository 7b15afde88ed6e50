/*
 * Shows the user's fans for one fansGrade in a pull-to-refresh list, loaded page by page from
 * FANS_LIST. onViewCreated builds the list and the FansAdapter and then posts page 1 once per
 * view. Pull down posts page 1 again, and pull up posts the stored next page. Each response moves
 * the shared page counter on and replaces or extends the adapter's rows. Subclasses change only
 * fansGrade in their constructor.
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
import com.torrirel.rongdulive.adapter.FansAdapter;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.model.FansModel;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshBase;
import com.torrirel.rongdulive.pulltolistview.PullToRefreshListView;

import java.util.List;

/**
 * All of my fans (fansGrade "0"), 20 per page. Pull down reloads from page 1, and pull up
 * loads the next page. FansAnchorFragment and FansVipFragment are the same list for another grade.
 */
public class FansAllFragment extends Fragment {
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.pull_list)
    PullToRefreshListView pullList;

    /**
     * Created in initView. The response callback writes its rows here.
     */
    private FansAdapter adapter;
    private ListView listView;

    /**
     * The next page to request. It starts at 1 and moves on only after a non-empty response.
     */
    private int page = 1;

    /**
     * The fansGrade asked for: "0" all, "2" anchors, "1" VIP.
     */
    protected String fansGrade = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_list, container, false);
        // Binds pullList to the inflated view, and initView relies on that binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView because the response callback writes into the adapter that initView
        // creates. The list loads once per view creation, not on every resume.
        loadNewData();
    }

    /**
     * Resets the counter so the response replaces the whole list instead of appending to it.
     */
    private void loadNewData() {
        page = 1;
        loadPost(page);
    }

    /**
     * pageIndex is final so the callback knows which page it is answering and whether to replace
     * or append.
     */
    private void loadPost(final int pageIndex) {
        FansModel.body body = new FansModel.body();
        body.setPage(pageIndex);
        body.setPageSize(20);
        body.setFansGrade(fansGrade);
        HttpUtil.doPost(Constants.Url.FANS_LIST, body, new HttpResponse(getActivity(), FansModel.class) {
            @Override
            public void onResult(Object obj) {
                FansModel s = (FansModel) obj;
                List<FansModel.FansVoListBean> fansVoList = s.getFansVoList();
                if (fansVoList.size() > 0) {
                    // Example: page 2 answered with 20 fans sets page to 3. An empty page 2 leaves
                    // page at 2, so the next pull up asks for page 2 again.
                    page = pageIndex + 1;
                }
                // Page 1 replaces the list; any later page is appended.
                if (pageIndex == 1) {
                    adapter.updateRes(fansVoList);
                } else {
                    adapter.addRes(fansVoList);
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Stops the pull animation. pullList is null once the view's bindings have been
                // released, hence the check.
                if (pullList != null) {
                    pullList.onRefreshComplete();
                }
            }
        });
    }

    private void initView() {
        // BOTH turns on pull down and pull up, which the listener maps to reload and next page.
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
        // Starts with no rows (null list) until the first response fills it.
        adapter = new FansAdapter(getActivity(), null, R.layout.item_fans);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings, so the view fields become null after this point.
        unbinder.unbind();
    }
}
