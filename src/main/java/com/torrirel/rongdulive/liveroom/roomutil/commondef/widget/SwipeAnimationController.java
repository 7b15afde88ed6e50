/*
 * Turns raw touch events into a horizontal drag of one view, clamped between its resting place and
 * one view-width to the right. setAnimationView must be called before processEvent, which reads
 * the view's width on each event. A drag starts only after the finger passes the system touch
 * slop, and on release the view animates fully out or fully back.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 左右滑动隐藏/显示控件层
 * A sideways swipe moves the animation view out to the right, or back in; released past a third
 * of its width it slides out, otherwise back.
 */
public class SwipeAnimationController {
    private final int touchSlop;
    private View animationView;
    private float downX;
    private float startTranslation;
    /**
     * Set on the first move past the slop and cleared only when the release animation ends, so
     * isMoving also covers the 200 ms settle.
     */
    private boolean moving;

    public SwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View animationView) {
        this.animationView = animationView;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean processEvent(MotionEvent event) {
        float width = animationView.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // The translation at touch-down is the base, so a drag can start from the hidden
                // position and pull the view back in.
                startTranslation = animationView.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (moving || Math.abs(dx) > touchSlop) {
                    moving = true;
                    // For a 900 px wide view resting at 0, a drag of 400 px gives 400, and a drag
                    // of -50 is clamped to 0.
                    animationView.setTranslationX(Math.max(0, Math.min(width, startTranslation + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moving) {
                    // With width 900 the threshold is 300: released at 400 the view goes to 900,
                    // released at 250 it goes back to 0.
                    float target = animationView.getTranslationX() > width / 3 ? width : 0;
                    animationView.animate().translationX(target).setDuration(200).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            moving = false;
                        }
                    }).start();
                }
                break;
        }
        // Every event is reported as consumed, whatever its action.
        return true;
    }
}
