/*
 * Callback reporting a WheelView value change with its old and new values.
 */
package com.torrirel.rongdulive.view;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
