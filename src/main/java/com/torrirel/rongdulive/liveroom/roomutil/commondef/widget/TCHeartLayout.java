/*
 * A RelativeLayout that adds a temporary heart ImageView for each addFavor call and removes it
 * when its animation ends, so finished hearts do not pile up.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrirel.rongdulive.R;

/**
 * 点赞飘心
 * Each like lets a heart rise from the bottom centre and fade out.
 */
public class TCHeartLayout extends RelativeLayout {

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.live_heart);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        // The rise is 80% of the layout's current height, 600 px on a 750 px layout, over 2 s
        // while the heart fades to transparent; on a layout not yet measured the height is 0 and
        // the heart only fades in place.
        heart.animate()
                .translationY(-getHeight() * 0.8f)
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the view in the end action means only hearts still in flight
                        // stay as children.
                        removeView(heart);
                    }
                })
                .start();
    }
}
