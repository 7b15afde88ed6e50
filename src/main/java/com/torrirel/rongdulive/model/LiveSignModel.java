package com.torrirel.rongdulive.model;

/**
 * Reply of LIVE_LOGIN_SIGN: the live-room user id and its signature.
 */
public class LiveSignModel {

    private String userId;
    private String userSig;

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }
}
