/*
 * Serves two lists of the anchor's own live records with one reply shape, so one adapter can show
 * both. A caller builds body with page and pageSize. The reply's liveRecordVoList then holds one
 * bean per record with its title, images, status, counts and three time strings. All fields are
 * strings or ints with plain accessors; no state is shared between instances.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of the anchor's own lives (MY_LIVE_LIST) and previews (MY_YUGAO_LIST); body is the paging
 * request of both.
 */
public class MyLiveListModel {

    /**
     * msg and retcode stay null if the reply lacks them; as strings they must be compared with
     * equals.
     */
    private String msg;
    private String retcode;
    /**
     * Null when unset, which differs from an empty page; code that appends pages must handle both.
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
     * The same body type is used for both list requests. Page and pageSize are the only fields, so
     * nothing in the request tells the two lists apart.
     */
    public static class body {

        /**
         * Defaults to 0 when never set; the first page number the server expects is decided
         * outside this class.
         */
        private int page;
        private int pageSize;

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
     * liveStatus: "0" live, "1" preview, "2" replay.
     */
    public static class LiveRecordVoListBean {

        private String liveRecordId;
        private String title;
        private String coverImg;
        private String liveAnchorImg;
        /**
         * A string, so a check such as "1".equals(getLiveStatus()) is needed; a null status
         * matches none of the three values.
         */
        private String liveStatus;
        /**
         * A count held as text; a caller who wants to add to it or compare it must parse it first.
         */
        private String noticeCount;
        /**
         * The three time fields are stored as given; no format is enforced, so parsing them
         * depends on what the server sends.
         */
        private String createTime;
        private String noticeTime;
        private String startTime;

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public void setLiveRecordId(String liveRecordId) {
            this.liveRecordId = liveRecordId;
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

        public String getLiveAnchorImg() {
            return liveAnchorImg;
        }

        public void setLiveAnchorImg(String liveAnchorImg) {
            this.liveAnchorImg = liveAnchorImg;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(String noticeCount) {
            this.noticeCount = noticeCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
