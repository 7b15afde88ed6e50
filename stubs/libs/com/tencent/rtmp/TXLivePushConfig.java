// Stand-in for LiteAV's TXLivePushConfig (com.tencent.rtmp, LiteAVSDK_Professional): pusher settings,
// kept as state for TXLivePusher.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean frontCamera = true;
    Bitmap pauseImg;

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }
}
