/*
 * Wraps one user id; the public field can also be set without the setter.
 */
package com.torrirel.rongdulive.model;

public class UserBaseIdModel {
    public String userBaseId;

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }
}
