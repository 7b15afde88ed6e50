// Stand-in for LiteAV's ITXVodPlayListener (com.tencent.rtmp, LiteAVSDK_Professional): play events of a
// video file (2004 begin, 2005 progress with EVT_PLAY_PROGRESS / EVT_PLAY_DURATION in seconds,
// 2006 end, -2301 network lost) and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
