// Stand-in for LiteAV's ITXLivePushListener (com.tencent.rtmp, LiteAVSDK_Professional): push events
// (e.g. 1002 PUSH_EVT_PUSH_BEGIN) and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
