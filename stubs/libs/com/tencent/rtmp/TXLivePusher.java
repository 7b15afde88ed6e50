// Stand-in for LiteAV's TXLivePusher (com.tencent.rtmp, LiteAVSDK_Professional), whose natives run on
// Android-ARM only. It plays the camera device: keeps preview, camera side, torch, mute and beauty
// state, and on startPusher reports 1002 (PUSH_EVT_PUSH_BEGIN) to the push listener on the main
// thread. Nothing is captured or sent.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;

    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private TXCloudVideoView previewView;
    private boolean frontCamera;
    private boolean torchOn;
    private boolean mute;
    private int[] beauty = new int[4];
    private String pushUrl;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        frontCamera = config.frontCamera;
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
        torchOn = false;
    }

    /**
     * Returns 0, or -1 for an empty address.
     */
    public int startPusher(final String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushUrl = url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (url.equals(pushUrl) && pushListener != null) {
                    Bundle param = new Bundle();
                    param.putString("EVT_MSG", "推流成功");
                    pushListener.onPushEvent(PUSH_EVT_PUSH_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        if (frontCamera) {
            torchOn = false;
        }
    }

    /**
     * The torch needs the camera open and facing back; otherwise false.
     */
    public boolean turnOnFlashLight(boolean enable) {
        if (previewView == null || frontCamera) {
            return false;
        }
        torchOn = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        beauty = new int[]{style, beautyLevel, whitenessLevel, ruddinessLevel};
        return true;
    }
}
