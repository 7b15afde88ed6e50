/*
 * Callbacks marking when a WheelView starts scrolling and when it finishes.
 */
package com.torrirel.rongdulive.view;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
