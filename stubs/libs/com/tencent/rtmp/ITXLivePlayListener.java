// Stand-in for LiteAV's ITXLivePlayListener (com.tencent.rtmp, LiteAVSDK_Professional): play events
// (e.g. 2004 PLAY_EVT_PLAY_BEGIN) of a live stream.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);
}
