/*
 * Draws adapter item views stacked around the current index, passing the previous views back as
 * convert views on each draw. Dragging, flinging and animated selection all become pixel deltas
 * fed to doScroll. doScroll keeps currentItem as the item nearest the center and scrollingOffset
 * as the remainder, and reports each index change. computeScroll drives the Scroller and starts a
 * short snap when a scroll ends off-center. The scrollingPerformed flag pairs each started
 * callback with a finished one.
 */
package com.torrirel.rongdulive.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.torrirel.rongdulive.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 竖直排列适配器给出的条目, 中间一行为当前项。拖动、甩动后停在最近的一项,
 * 点击某一项会通知点击监听。当前项改变、开始/结束滚动分别通知对应的监听。
 */
public class WheelView extends View {

    /**
     * Length in milliseconds of snaps and animated selection.
     */
    private static final int SCROLL_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    /**
     * Zero means not yet measured. getItemHeight fills it lazily, and adapter or data changes
     * reset it.
     */
    private int itemHeight;
    /** 条目整体向下偏移的像素, 绝对值不超过半个条目高 */
    private int scrollingOffset;
    /**
     * True between onScrollingStarted and onScrollingFinished.
     */
    private boolean scrollingPerformed;

    private final Scroller scroller;
    /**
     * Each Scroller run starts at 0, and this turns its absolute position into per-frame deltas
     * for doScroll.
     */
    private int lastScrollerY;
    private final GestureDetector gestureDetector;
    private float lastTouchY;

    /**
     * Row views from the last draw, handed back to the adapter as convert views.
     */
    private View[] itemViews = new View[0];
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * Either data notification clamps the current item and remeasures.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetAfterDataChange();
        }

        @Override
        public void onInvalidated() {
            resetAfterDataChange();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrollingNotify();
                lastScrollerY = 0;
                // Starts at 0 with the fling velocity on y. The bounds are wide, so the first and
                // last items are enforced by doScroll as the deltas arrive.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int h = getItemHeight();
                // Offset of the tap from the center row's drawn position, rounded to whole rows.
                // Example: item height 40, view height 200, offset 0, tap at y=150 gives 50, and
                // round(1.25)=1 selects currentItem+1. Taps on empty rows outside the items are
                // ignored.
                float fromCenter = e.getY() - getHeight() / 2f - scrollingOffset;
                int shift = Math.round(fromCenter / h);
                int index = currentItem + shift;
                if (index >= 0 && index < getItemsCount()) {
                    for (OnWheelClickedListener listener : clickingListeners) {
                        listener.onItemClicked(WheelView.this, index);
                    }
                }
                return true;
            }
        });
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // The divider lines are one dp thick.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            // Leaves the old adapter's observer list, so its changes no longer reset this wheel.
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Dropping the old row views keeps the new adapter from receiving the old adapter's views
        // as convert views.
        itemViews = new View[0];
        itemHeight = 0;
        scroller.forceFinished(true);
        scrollingOffset = 0;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * 选中第 index 项; animated 为 true 时滚动过去。
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamps to the first or last item.
        index = Math.max(0, Math.min(count - 1, index));
        if (animated) {
            // Pixel distance from the drawn position to the target. From item 2 to 5 with height
            // 40 and offset 0, this is 80 - 0 - 200 = -120, moving items up three rows.
            startScrolling(currentItem * getItemHeight() - scrollingOffset - index * getItemHeight());
        } else {
            // Stops any running scroll and centers the item. Listeners are told only when the
            // index actually changes.
            scroller.forceFinished(true);
            scrollingOffset = 0;
            if (index != currentItem) {
                int old = currentItem;
                currentItem = index;
                notifyChangingListeners(old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void resetAfterDataChange() {
        int count = getItemsCount();
        // Keeps the current item in range when the list shrinks. An empty list gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollingOffset = 0;
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * 条目高度: 第一项的自然高度, 没有条目时 40dp。
     */
    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            // The first item's natural height is used for every row.
            View view = viewAdapter.getItem(0, null, null);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = (int) (getResources().getDisplayMetrics().density * 40);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 visible rows of 40 px with no padding asks for 200 px of height.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerTop = (getHeight() - h) / 2;
        // One extra row above and below the visible ones, so rows sliding in are drawn. With 5
        // visible, half is 3, giving 7 views for current-3 through current+3.
        int half = visibleItems / 2 + 1;
        if (itemViews.length != half * 2 + 1) {
            itemViews = new View[half * 2 + 1];
        }
        if (viewAdapter != null && width > 0) {
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                View convert = itemViews[i + half];
                View view;
                // Rows before the first item or after the last are filled with the adapter's empty
                // item.
                if (index >= 0 && index < getItemsCount()) {
                    view = viewAdapter.getItem(index, convert, null);
                } else {
                    view = viewAdapter.getEmptyItem(convert, null);
                }
                itemViews[i + half] = view;
                // Each view is forced to exactly one row's size, whatever its natural height.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, h);
                canvas.save();
                // Row i is drawn i rows from the center row and shifted by the scroll offset.
                canvas.translate(getPaddingLeft(), centerTop + i * h + scrollingOffset);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // Two lines mark the top and bottom of the center row across the full width.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes events without scrolling when disabled or empty.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        // The gesture detector sees every event first, so taps and flings are detected alongside
        // the drag handling below.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching down stops any fling or snap in progress.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops parent views such as scroll containers from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the whole-pixel part is consumed and lastTouchY moves by that amount, so
                // fractions carry into later moves.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY += delta;
                    startScrollingNotify();
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 没有甩动、也没有因点击开始滚动时, 停到最近的一项
                if (scroller.isFinished()) {
                    justify();
                }
                break;
        }
        return true;
    }

    /**
     * 把条目整体移动 delta 像素(正数向下), 不越过第一项和最后一项, 并更新当前项。
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        // Absolute position of the center in pixels: the current item's top minus the offset,
        // moved by delta and clamped to the first and last items.
        int pixel = currentItem * h - scrollingOffset - delta;
        int max = (count - 1) * h;
        boolean atEdge = false;
        if (pixel <= 0) {
            pixel = 0;
            atEdge = true;
        } else if (pixel >= max) {
            pixel = max;
            atEdge = true;
        }
        // Picks the nearest item and leaves the remainder as the offset, within half a row.
        // Example: height 40 and pixel 70 give item (70+20)/40 = 2 and offset 80-70 = 10.
        int item = (pixel + h / 2) / h;
        scrollingOffset = item * h - pixel;
        // A fling that reaches the first or last item is stopped and snapped at once.
        if (atEdge && !scroller.isFinished() && scroller.getFinalY() != scroller.getCurrY()) {
            scroller.forceFinished(true);
            justify();
        }
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            notifyChangingListeners(old, item);
        }
        invalidate();
    }

    private void startScrolling(int distance) {
        scroller.forceFinished(true);
        // Already aligned, so it finishes right away and any started callback gets its finished
        // one.
        if (distance == 0) {
            finishScrolling();
            return;
        }
        startScrollingNotify();
        lastScrollerY = 0;
        // Runs from 0 to distance. computeScroll turns the positions into deltas.
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    /** 停到最近的一项上 */
    private void justify() {
        // Scrolling by minus the offset brings it to zero. An offset of 10 gives delta -10, moving
        // pixel up by 10 to the item's exact position.
        startScrolling(-scrollingOffset);
    }

    private void startScrollingNotify() {
        // Repeated moves during one drag report the start only once.
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // A scroll that ends off-center, such as a fling, gets a snap first. Only a centered
            // end calls finishScrolling.
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
            } else if (scrollingOffset != 0) {
                justify();
            } else {
                finishScrolling();
            }
        }
    }
}
