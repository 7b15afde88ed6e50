// Stand-in for LiteAV's TXLivePlayer (com.tencent.rtmp, LiteAVSDK_Professional), whose natives run on
// Android-ARM only. It plays the renderer of a live stream: keeps the view and address, and on
// startPlay reports 2004 (PLAY_EVT_PLAY_BEGIN) to the play listener on the main thread. Nothing is
// fetched or drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private TXCloudVideoView playerView;
    private ITXLivePlayListener playListener;
    private String playUrl;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    /**
     * Returns 0, or -1 for an empty address.
     */
    public int startPlay(final String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        playUrl = url;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (url.equals(playUrl) && playListener != null) {
                    Bundle param = new Bundle();
                    param.putString("EVT_MSG", "视频播放开始");
                    playListener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playUrl = null;
        return 0;
    }
}
