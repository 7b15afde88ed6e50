package com.torrirel.rongdulive.liveroom.roomutil.commondef;

/**
 * Who logs in to the live room service: the id and signature issued by the app's server, and the
 * name and avatar shown to others in the room.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
