package com.torrirel.rongdulive.liveroom.roomutil.commondef;

/**
 * A viewer in a room, as passed to the audience callbacks of IMLVBLiveRoomListener.
 */
public class AudienceInfo {
}
