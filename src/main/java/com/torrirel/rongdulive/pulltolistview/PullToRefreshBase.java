/*
 * Wraps a scrollable child between a header label and a footer label in a vertical LinearLayout,
 * and turns drags at the child's edges into refresh and load-more callbacks. onInterceptTouchEvent
 * takes the gesture only after startDragIfReady finds the child at an edge. onTouchEvent then
 * updates the hint and, on release, compares the drag distance with mThreshold. mState is shared
 * by all of these: it moves through a pull state to refreshing and stays there until
 * onRefreshComplete, so the owner must call that after every callback. Subclasses supply the child
 * and the two edge tests.
 */
package com.torrirel.rongdulive.pulltolistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新/上拉加载容器: 竖直排列的 LinearLayout, 中间是可刷新的视图(列表或网格)。
 * 在顶部下拉超过阈值后松手回调 onPullDownToRefresh; 在底部上拉超过阈值后松手,
 * 或者滑动停止时已到最后一项, 回调 onPullUpToRefresh。onRefreshComplete 收起提示并复位。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Any value other than DISABLED allows both directions, since canPull only checks for
     * DISABLED.
     */
    public enum Mode {
        /** 不响应下拉和上拉 */
        DISABLED,
        /** 下拉刷新和上拉加载都响应 */
        BOTH
    }

    /**
     * startRefresh makes each callback after mState is already refreshing. The listener must
     * finish with onRefreshComplete; otherwise canPull stays false and no later pull is accepted.
     */
    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;

    private T mRefreshableView;
    private TextView mHeaderText;
    private TextView mFooterText;
    private FrameLayout mHeaderLayout;
    private FrameLayout mFooterLayout;
    private Mode mMode = Mode.BOTH;
    private OnRefreshListener2<T> mOnRefreshListener;
    private int mState = STATE_NONE;
    private final int mTouchSlop;
    /**
     * mThreshold is 48dp in pixels (density 3 gives 144px): the distance a pull must reach on
     * release to start a callback.
     */
    private final int mThreshold;
    /**
     * The Y of the drag's reference point. It is reset on each ACTION_DOWN and moved by
     * startDragIfReady while the child sits between its ends.
     */
    private float mInitialY;
    private boolean mBeingDragged;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (context.getResources().getDisplayMetrics().density * 48);

        mHeaderText = createLabel(context, "下拉刷新");
        mFooterText = createLabel(context, "加载更多");
        // 提示收起时头/尾仍有 1px 高, 列表滚到两端时它们总在可见项里, 便于判断到顶/到底
        mHeaderLayout = new FrameLayout(context);
        mHeaderLayout.setMinimumHeight(1);
        mHeaderLayout.addView(mHeaderText);
        mFooterLayout = new FrameLayout(context);
        mFooterLayout.setMinimumHeight(1);
        mFooterLayout.addView(mFooterText);

        // createRefreshableView runs inside this constructor, before a subclass's own field
        // initializers, so it must not rely on subclass instance fields; the labels already exist
        // by this point.
        mRefreshableView = createRefreshableView(context, attrs);
        addRefreshableView(mRefreshableView, mHeaderLayout, mFooterLayout);
    }

    private TextView createLabel(Context context, String text) {
        TextView textView = new TextView(context);
        // Top and bottom padding of 12dp; setTextSize(13) is in sp. The label starts GONE, so its
        // holder collapses to the 1px minimum.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(13);
        textView.setText(text);
        textView.setVisibility(GONE);
        return textView;
    }

    /**
     * 建立可刷新的视图, 用布局里的属性(例如 numColumns)。
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 放入可刷新视图和头/尾提示; 默认头在上、视图居中占满、尾在下。
     */
    protected void addRefreshableView(T refreshableView, View header, View footer) {
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the child all the height left after the header and footer,
        // so showing a label shrinks the child instead of pushing the footer off screen.
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 视图已滚到顶部, 可以下拉 */
    protected abstract boolean isReadyForPullStart();

    /** 视图已滚到底部, 可以上拉 */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
        // While refreshing, switching to DISABLED leaves the label visible until onRefreshComplete
        // resets it.
        if (mode == Mode.DISABLED && mState != STATE_REFRESHING) {
            resetState();
        }
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 刷新或加载结束: 收起提示, 可以再次下拉/上拉。
     */
    public void onRefreshComplete() {
        resetState();
    }

    private void resetState() {
        mState = STATE_NONE;
        mBeingDragged = false;
        mHeaderText.setText("下拉刷新");
        mHeaderText.setVisibility(GONE);
        mFooterText.setText("加载更多");
        mFooterText.setVisibility(GONE);
    }

    private boolean canPull() {
        // False while refreshing, so touches pass straight to the child and a second callback
        // cannot start during the first.
        return mMode != Mode.DISABLED && mState != STATE_REFRESHING && isEnabled();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged) {
                    startDragIfReady(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
        }
        // Returning true takes the gesture from the child, which receives ACTION_CANCEL, and sends
        // the rest of it to onTouchEvent; until a drag starts, the child keeps scrolling normally.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mBeingDragged = false;
                // Claiming DOWN keeps later events coming here when no child took the touch, e.g.
                // on an empty area.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mBeingDragged) {
                    startDragIfReady(event.getY());
                }
                if (mBeingDragged) {
                    showPullHint(event.getY() - mInitialY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged) {
                    float dy = event.getY() - mInitialY;
                    mBeingDragged = false;
                    // Example with a 144px threshold: a pull-down that starts at y 400 and is
                    // released at 560 gives dy 160 and refreshes; released at 500, dy is 100 and
                    // the state only resets.
                    if (mState == STATE_PULL_DOWN && dy >= mThreshold) {
                        startRefresh(true);
                    } else if (mState == STATE_PULL_UP && -dy >= mThreshold) {
                        startRefresh(false);
                    } else {
                        resetState();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    resetState();
                }
                return true;
        }
        return false;
    }

    /**
     * 移动超过 touchSlop 且视图在顶部(向下)或底部(向上)时开始拖动。拉动距离从视图到达顶部/底部时
     * 手指所在的位置算起: 视图还在中间时起点跟着手指走。
     */
    private void startDragIfReady(float y) {
        float dy = y - mInitialY;
        boolean atStart = isReadyForPullStart();
        boolean atEnd = isReadyForPullEnd();
        // E.g. with a 24px slop, moving from y 300 to 330 at the top gives dy 30 and starts a
        // pull-down; moving to 320 gives 20 and does not.
        if (dy > mTouchSlop && atStart) {
            mBeingDragged = true;
            mState = STATE_PULL_DOWN;
        } else if (dy < -mTouchSlop && atEnd) {
            mBeingDragged = true;
            mState = STATE_PULL_UP;
        } else if (!atStart && !atEnd) {
            mInitialY = y;
        }
    }

    private void showPullHint(float dy) {
        if (mState == STATE_PULL_DOWN) {
            mHeaderText.setVisibility(VISIBLE);
            // Only the label text changes at the threshold; the label's height is fixed, so the
            // hint does not follow the finger distance.
            mHeaderText.setText(dy >= mThreshold ? "松开刷新" : "下拉刷新");
        } else if (mState == STATE_PULL_UP) {
            mFooterText.setVisibility(VISIBLE);
            mFooterText.setText(-dy >= mThreshold ? "松开加载" : "加载更多");
        }
    }

    /**
     * 进入刷新状态并回调: fromStart 为下拉刷新, 否则为上拉加载。
     */
    private void startRefresh(boolean fromStart) {
        // The state is set before the listener runs, so a listener that calls onRefreshComplete at
        // once is not overwritten back to refreshing.
        mState = STATE_REFRESHING;
        if (fromStart) {
            mHeaderText.setText("正在刷新...");
            mHeaderText.setVisibility(VISIBLE);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onPullDownToRefresh(this);
            }
        } else {
            mFooterText.setText("正在加载...");
            mFooterText.setVisibility(VISIBLE);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * 列表滑动停下时已显示到最后一项: 自动加载更多。
     */
    protected void onScrolledToEnd() {
        // The guards stop a load-more while one is already running or while the user is mid-drag;
        // either case would otherwise fire a second callback.
        if (canPull() && !mBeingDragged) {
            startRefresh(false);
        }
    }

    /**
     * 列表/网格视图的滑动监听: 停下时若最后一项完整可见, 加载更多。
     */
    protected AbsListView.OnScrollListener createEndListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The count check matters: an empty list reports a last visible position of -1,
                // which equals getCount() - 1, so without it an empty list would keep loading.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    onScrolledToEnd();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    /** 列表/网格已在顶部: 为空, 或第一项完整显示 */
    protected static boolean isListAtTop(AbsListView view) {
        if (view.getCount() == 0 || view.getChildCount() == 0) {
            // An empty or not yet laid out list counts as at the top, so it can always be pulled
            // down.
            return true;
        }
        // E.g. with paddingTop 8, a first child whose top is at 8 is at the top; at -5 it is
        // partly scrolled off, and no pull is offered.
        return view.getFirstVisiblePosition() == 0
                && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    /** 列表/网格已在底部: 为空, 或最后一项完整显示 */
    protected static boolean isListAtBottom(AbsListView view) {
        if (view.getCount() == 0 || view.getChildCount() == 0) {
            return true;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        // E.g. with height 1000 and paddingBottom 0, a last child ending at 1000 is at the bottom;
        // one ending at 1040 is not.
        return view.getLastVisiblePosition() == view.getCount() - 1
                && last.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }
}
