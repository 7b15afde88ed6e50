// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView (LinearLayoutManager)
// with pull-to-refresh and load-more. Dragging down at the top opens a gap of drag / dragRate above
// the rows (top padding) showing the arrow image; releasing past the threshold calls onRefresh and
// keeps the gap until refreshComplete. Coming to rest on the last row calls onLoadMore until loadMoreComplete.
// Only the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    private final float refreshThreshold;
    private final int basePaddingTop;
    private float dragRate = 3;
    private Drawable arrow;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;
    private float pullOffset;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshThreshold = 60 * getResources().getDisplayMetrics().density;
        basePaddingTop = getPaddingTop();
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setArrowImageView(int resId) {
        arrow = ContextCompat.getDrawable(getContext(), resId);
    }

    /** The library picks one of its animated spinners; this stand-in has one look for all styles. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The library picks one of its animated spinners; this stand-in has one look for all styles. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
        setPullOffset(0);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void destroy() {
        loadingListener = null;
        refreshing = false;
        loadingMore = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && (pullOffset > 0 || (dy > 0 && !canScrollVertically(-1)))) {
                    setPullOffset(Math.max(0, pullOffset + dy / dragRate));
                    if (pullOffset > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && pullOffset > 0) {
                    if (pullOffset >= refreshThreshold && loadingListener != null) {
                        refreshing = true;
                        setPullOffset(refreshThreshold);
                        loadingListener.onRefresh();
                    } else {
                        setPullOffset(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (state == SCROLL_STATE_IDLE && loadingListener != null && loadingMoreEnabled && !loadingMore && !refreshing
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    private void setPullOffset(float offset) {
        pullOffset = offset;
        setPadding(getPaddingLeft(), basePaddingTop + (int) offset, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (pullOffset > 0 && arrow != null) {
            int size = (int) Math.min(pullOffset, refreshThreshold) / 2;
            int left = (getWidth() - size) / 2;
            int top = basePaddingTop + (int) (pullOffset - size) / 2;
            arrow.setBounds(left, top, left + size, top + size);
            canvas.save();
            if (pullOffset >= refreshThreshold && !refreshing) {
                // Past the threshold: the arrow turns over, releasing now refreshes.
                canvas.rotate(180, left + size / 2f, top + size / 2f);
            }
            arrow.draw(canvas);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
