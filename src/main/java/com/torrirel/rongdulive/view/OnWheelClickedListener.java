/*
 * Callback reporting which item index was clicked on a WheelView.
 */
package com.torrirel.rongdulive.view;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
