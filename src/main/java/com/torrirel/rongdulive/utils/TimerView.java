/*
 * TextView that counts down to an end time on the elapsed-realtime clock. It posts itself to
 * redraw at each whole-second boundary until it reaches zero. startTiming sets the end time and
 * drops any pending tick, and detaching from the window drops it too.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时: startTiming 传入剩余毫秒数, 每秒显示一次剩余的 时:分:秒, 到 0 停止。
 */
public class TimerView extends TextView {

    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left < 0) {
                left = 0;
            }
            showTime(left);
            if (left > 0) {
                // 下一次在剩余时间跨过整秒时刷新
                long delay = left % 1000;
                // For example, with 2350 ms left it waits 350 ms, until 2000 ms remain; with
                // exactly 2000 ms left it waits a full second.
                postDelayed(this, delay == 0 ? 1000 : delay);
            }
        }
    };

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showTime(0);
    }

    /**
     * 开始倒计时, 会替换之前的倒计时。
     *
     * @param millis 剩余毫秒数
     */
    public void startTiming(long millis) {
        removeCallbacks(tick);
        // elapsedRealtime is not affected by changes to the wall clock, so the countdown does not
        // jump when the clock is reset.
        endTime = SystemClock.elapsedRealtime() + millis;
        tick.run();
    }

    private void showTime(long millis) {
        // Rounds up to whole seconds, so 1 ms left still shows 00:00:01 and 0 shows 00:00:00.
        // Hours are not capped at 24.
        long totalSeconds = (millis + 999) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
