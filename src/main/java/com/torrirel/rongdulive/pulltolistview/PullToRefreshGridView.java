/*
 * Supplies a GridView as the scrollable content of the pull-to-refresh base class. It reports to
 * the base whether the grid is at its top or bottom, so a pull can start only at either end.
 */
package com.torrirel.rongdulive.pulltolistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可下拉刷新、上拉加载的 GridView。头/尾提示在网格的上方和下方。
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        gridView.setId(android.R.id.list);
        // The scroll listener is built by the base class. A view holds one scroll listener, so any
        // later setOnScrollListener call on this grid would replace it.
        gridView.setOnScrollListener(createEndListener());
        return gridView;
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
