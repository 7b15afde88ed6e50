// Stand-in for LiteAV's TXCloudVideoView (com.tencent.rtmp.ui, LiteAVSDK_Professional): the view a
// pusher previews into and a player renders into. A plain FrameLayout here; no video is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final float[] logMargin = new float[4];

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
        logMargin[0] = left;
        logMargin[1] = right;
        logMargin[2] = top;
        logMargin[3] = bottom;
    }
}
