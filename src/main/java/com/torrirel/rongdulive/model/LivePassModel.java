/*
 * Plain two-field holder pairing a liveRecordId with a password string; both start null, and the
 * setters store values without checks, so a null or empty password is kept exactly as given.
 */
package com.torrirel.rongdulive.model;

public class LivePassModel {
    private String liveRecordId;
    private String password;

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
