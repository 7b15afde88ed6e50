package com.torrirel.rongdulive.liveroom.roomutil.commondef;

/**
 * One room of the room list, as the room service sends it.
 */
public class RoomInfo {
    public String roomID;
    public String roomInfo;
    public String roomCreator;
    public String mixedPlayURL;
    public int audienceCount;
}
