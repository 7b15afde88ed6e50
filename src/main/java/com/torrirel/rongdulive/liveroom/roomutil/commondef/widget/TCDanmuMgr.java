/*
 * Wraps a DanmakuView: setDanmakuView must be called before any other method, and each addDanmu
 * call adds one white line of text at a fixed size. destroy releases the view and clears the
 * reference.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import android.content.Context;
import android.graphics.Color;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕
 * Puts "name: text" lines on the room's danmaku view.
 */
public class TCDanmuMgr {
    private final float textSize;
    private DanmakuView danmakuView;

    public TCDanmuMgr(Context context) {
        // Converts 14sp to pixels once; at a scaledDensity of 3 the size is 42 px.
        textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setDanmakuView(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public void addDanmu(String avatar, String name, String text) {
        BaseDanmaku danmaku = new BaseDanmaku();
        danmaku.text = name + ": " + text;
        danmaku.textColor = Color.WHITE;
        danmaku.textSize = textSize;
        danmakuView.addDanmaku(danmaku);
    }

    public void pause() {
        danmakuView.pause();
    }

    public void resume() {
        danmakuView.resume();
    }

    public void destroy() {
        danmakuView.release();
        // After destroy the field is null, so every other method needs setDanmakuView to be called
        // again.
        danmakuView = null;
    }
}
