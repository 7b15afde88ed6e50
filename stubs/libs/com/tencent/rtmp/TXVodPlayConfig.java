// Stand-in for LiteAV's TXVodPlayConfig (com.tencent.rtmp, LiteAVSDK_Professional): cache settings,
// kept as state; nothing is cached.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }
}
