package com.torrirel.rongdulive.liveroom.roomutil.commondef;

/**
 * An anchor in a room, as passed to the anchor callbacks of IMLVBLiveRoomListener.
 */
public class AnchorInfo {
}
