/*
 * Holds a message sender's id, nickname and avatar, all set once by the constructor as public
 * fields.
 */
package com.torrirel.rongdulive.liveroom.roomutil.commondef.utils;

/**
 * The sender of a room message.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String avatar) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
