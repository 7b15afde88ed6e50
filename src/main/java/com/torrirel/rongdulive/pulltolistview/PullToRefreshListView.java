/*
 * Supplies a ListView as the content of the pull-to-refresh base class. The base's header and
 * footer views go inside the list itself rather than beside it. It reports whether the list is at
 * its top or bottom, so a pull starts only at either end.
 */
package com.torrirel.rongdulive.pulltolistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的 ListView。头/尾提示作为列表的 header/footer 放在列表里
 * (不可点击), 所以列表点击的 position 比适配器下标多 1。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // The base class builds this scroll listener, and a ListView keeps only one, so another
        // setOnScrollListener call would drop it.
        listView.setOnScrollListener(createEndListener());
        return listView;
    }

    @Override
    protected void addRefreshableView(ListView refreshableView, View header, View footer) {
        // Once a header or footer is added, ListView wraps the adapter it is given. getAdapter()
        // then returns that wrapper rather than the caller's adapter.
        refreshableView.addHeaderView(header, null, false);
        refreshableView.addFooterView(footer, null, false);
        // The list fills the whole pull layout, because its own header and footer now carry the
        // pull hints.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isListAtTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isListAtBottom(getRefreshableView());
    }
}
