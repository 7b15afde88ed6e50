/*
 * Turns ViewPager's horizontal paging into vertical paging. Touch coordinates are swapped and
 * scaled to the view's size before ViewPager's own logic sees them. A page transformer cancels
 * each page's horizontal slide and shifts it vertically instead. Overscroll effects are turned
 * off.
 */
package com.torrirel.rongdulive.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下翻页的 ViewPager: 触摸的横竖坐标互换交给 ViewPager 处理, 页面用竖直的变换摆放。
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 抵消横向滑动, 把页面按位置竖直排开。
     */
    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away are hidden. The rest are fully opaque.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // translationX cancels ViewPager's horizontal offset, and translationY moves the
                // page by position heights. For example, position 0.5 moves it down half a height.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    /**
     * 互换触摸事件的 x、y (按视图宽高比例换算)。
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Scales each axis by the view's proportions: a touch 25% down the height becomes 25%
        // across the width, and the reverse.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice restores the original coordinates, so the event carries its real position
        // again after the intercept check.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
