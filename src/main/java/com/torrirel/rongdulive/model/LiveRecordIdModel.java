/*
 * Wraps one liveRecordId string with a getter and setter; it starts null and is stored exactly as
 * given.
 */
package com.torrirel.rongdulive.model;

public class LiveRecordIdModel {

    private String liveRecordId;

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }
}
