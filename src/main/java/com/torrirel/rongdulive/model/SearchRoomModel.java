/*
 * Wraps a room search. The caller sets page, pageSize and roomNumber in body. The reply's
 * liveRecordVoList returns one bean per matching live record. Each bean carries two ids, display
 * fields, a viewer count and two status strings, liveStatus and isPrivate, which decide how the
 * room may be entered. Every field is a string or int with plain accessors and no checks.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of SEARCH_LIVE_ROOM; body is its request.
 */
public class SearchRoomModel {

    private String msg;
    private String retcode;
    /**
     * Null when unset, and may be empty when no room matches; both need handling.
     */
    private List<LiveRecordVoListBean> liveRecordVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<LiveRecordVoListBean> getLiveRecordVoList() {
        return liveRecordVoList;
    }

    public void setLiveRecordVoList(List<LiveRecordVoListBean> liveRecordVoList) {
        this.liveRecordVoList = liveRecordVoList;
    }

    /**
     * Paging fields default to 0 and roomNumber to null when not set.
     */
    public static class body {

        private int page;
        private int pageSize;
        /**
         * A string, so a room number with leading zeros keeps them as typed.
         */
        private String roomNumber;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }

    /**
     * liveStatus: "0" live, "1" preview, "2" replay; isPrivate: "0" open, "1" password.
     */
    public static class LiveRecordVoListBean {

        /**
         * Two separate ids: liveRecordId names the record, roomId the room. Code must pass the one
         * its call needs, as they are not interchangeable here.
         */
        private String liveRecordId;
        private String roomId;
        private String title;
        private String coverImg;
        private String liveAnchorName;
        private String liveAnchorImg;
        /**
         * The viewer count is text; display it directly, or parse it before any comparison.
         */
        private String seeCount;
        /**
         * Must be compared as a string with equals. A null status matches none of "0", "1" or "2".
         */
        private String liveStatus;
        /**
         * Compared as a string. For example, "1".equals(getIsPrivate()) picks the password case,
         * while null or "0" falls to the open case.
         */
        private String isPrivate;

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public void setLiveRecordId(String liveRecordId) {
            this.liveRecordId = liveRecordId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getLiveAnchorName() {
            return liveAnchorName;
        }

        public void setLiveAnchorName(String liveAnchorName) {
            this.liveAnchorName = liveAnchorName;
        }

        public String getLiveAnchorImg() {
            return liveAnchorImg;
        }

        public void setLiveAnchorImg(String liveAnchorImg) {
            this.liveAnchorImg = liveAnchorImg;
        }

        public String getSeeCount() {
            return seeCount;
        }

        public void setSeeCount(String seeCount) {
            this.seeCount = seeCount;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(String isPrivate) {
            this.isPrivate = isPrivate;
        }
    }
}
