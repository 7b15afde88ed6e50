/*
 * Holds roomId, liveRecordId, retcode and msg as strings, plus a nested body class with a
 * liveRecordId and a pageSize. Both classes only store and return fields, and every field starts
 * null.
 */
package com.torrirel.rongdulive.model;

public class LiveNextModel {

    private String roomId;
    private String msg;
    private String liveRecordId;
    private String retcode;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested class usable without an outer instance; pageSize is a String, unlike the int
     * pageSize in SelectedRexiaoModel.body, so a number must be converted, e.g. String.valueOf(20)
     * gives "20".
     */
    public static class body{
        private String liveRecordId;
        private String pageSize;

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public void setLiveRecordId(String liveRecordId) {
            this.liveRecordId = liveRecordId;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }
}
