/*
 * Shows the inherited TimerView countdown in white, set right after the parent constructor has
 * run.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 白色文字的倒计时, 用在深色背景上(待支付)。
 */
public class TimerViewWhite extends TimerView {

    public TimerViewWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }
}
