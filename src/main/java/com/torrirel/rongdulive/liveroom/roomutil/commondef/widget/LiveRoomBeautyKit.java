package com.torrirel.rongdulive.liveroom.roomutil.commondef.widget;

import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;

/**
 * 美颜 (the beauty panel's link to the live room whose camera it adjusts).
 */
public class LiveRoomBeautyKit {
    private final MLVBLiveRoom liveRoom;

    public LiveRoomBeautyKit(MLVBLiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }
}
