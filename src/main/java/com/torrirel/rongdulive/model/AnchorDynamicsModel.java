/*
 * Models one page of an anchor's live records. body holds the request (anchor id plus paging), the
 * outer class wraps the returned list, and LiveRecordVoListBean is one record. The reply types
 * expose getters only.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of LIVE_ANCHOR_DONGTAI: liveRecordVoList, one page of an anchor's live records.
 */
public class AnchorDynamicsModel {

    /**
     * Null unless assigned; no default empty list is created, so check before iterating.
     */
    private List<LiveRecordVoListBean> liveRecordVoList;

    public List<LiveRecordVoListBean> getLiveRecordVoList() {
        return liveRecordVoList;
    }

    /**
     * Request of LIVE_ANCHOR_DONGTAI: the anchor id and the page.
     */
    public static class body {

        /**
         * Null if setLiveAnchorId is never called, while page and pageSize default to 0.
         */
        private String liveAnchorId;
        private int page;
        private int pageSize;

        public String getLiveAnchorId() {
            return liveAnchorId;
        }

        public void setLiveAnchorId(String liveAnchorId) {
            this.liveAnchorId = liveAnchorId;
        }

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
    }

    /**
     * liveStatus "0" is live, "1" announced and "2" playback.
     */
    public static class LiveRecordVoListBean {

        private String liveRecordId;
        private String roomId;
        private String title;
        private String coverImg;
        /**
         * Held as text, so a status check compares strings, for example "2" against "2", not
         * numbers.
         */
        private String liveStatus;
        /**
         * seeCount and createTime are also text, so any arithmetic, sorting or date handling must
         * parse them first.
         */
        private String seeCount;
        private String createTime;

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getSeeCount() {
            return seeCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
