// Stand-in for the LiteAV demo's BeautyPanel (com.tencent.liteav.demo.beauty): a panel placed in XML
// that is given the live room's beauty kit. Here it only keeps the kit; the panel's controls are not
// reproduced.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torrirel.rongdulive.liveroom.roomutil.commondef.widget.LiveRoomBeautyKit;

public class BeautyPanel extends FrameLayout {
    private LiveRoomBeautyKit proxy;

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProxy(LiveRoomBeautyKit proxy) {
        this.proxy = proxy;
    }
}
