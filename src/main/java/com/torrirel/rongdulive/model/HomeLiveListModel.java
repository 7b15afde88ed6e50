/*
 * Holders for a paged list of live records. The outer class carries msg, retcode, an int
 * liveRecordCount and a list of LiveRecordVoListBean entries, while the nested body class carries
 * a category id with page and pageSize. The accessors only store and return values.
 * liveRecordCount is set separately from the list, so it need not equal liveRecordVoList.size(): a
 * count of 40 next to a list of 10 entries is valid here.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class HomeLiveListModel {

    private String msg;
    /**
     * A primitive int that defaults to 0, so a count that was never set reads the same as a real
     * count of zero.
     */
    private int liveRecordCount;
    private String retcode;
    /**
     * Null until set, and returned by reference rather than copied, so an empty page and an unset
     * list have to be checked separately.
     */
    private List<LiveRecordVoListBean> liveRecordVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLiveRecordCount() {
        return liveRecordCount;
    }

    public void setLiveRecordCount(int liveRecordCount) {
        this.liveRecordCount = liveRecordCount;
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
     * Carries the paging inputs. page and pageSize are ints that default to 0, and nothing rejects
     * zero or negative values.
     */
    public static class body{

        /**
         * Null unless set; the class does not treat null as any particular category.
         */
        private String liveCategoryId;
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

        public String getLiveCategoryId() {
            return liveCategoryId;
        }

        public void setLiveCategoryId(String liveCategoryId) {
            this.liveCategoryId = liveCategoryId;
        }
    }

    /**
     * One live record, mostly Strings; the time fields and isPrivate are typed Object, so their
     * runtime types are only known when the values are read.
     */
    public static class LiveRecordVoListBean {

        private String liveRecordId;
        private String title;
        private String liveAnchorName;
        private String liveAnchorImg;
        /**
         * createTime, startTime and endTime are Object while noticeTime is a String, so code that
         * formats times must handle each field's type on its own.
         */
        private Object createTime;
        private String noticeTime;
        private Object startTime;
        private Object endTime;
        private String coverImg;
        /**
         * Kept as a raw String; nothing here parses it, so malformed content only surfaces
         * wherever a caller decodes it.
         */
        private String coverGoodsJson;
        private String liveStatus;
        /**
         * isTop is a String and isPrivate is an Object, not booleans; callers decide which values
         * count as true.
         */
        private String isTop;
        private Object isPrivate;
        /**
         * seeCount, thumbsUpCount and noticeCount are text; parse them before adding or comparing.
         */
        private String seeCount;
        private String thumbsUpCount;
        private String noticeCount;
        /**
         * roomId and roomNumber are independent Strings; nothing here derives one from the other.
         */
        private String roomId;
        private String roomNumber;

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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCoverGoodsJson() {
            return coverGoodsJson;
        }

        public void setCoverGoodsJson(String coverGoodsJson) {
            this.coverGoodsJson = coverGoodsJson;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public Object getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(Object isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getSeeCount() {
            return seeCount;
        }

        public void setSeeCount(String seeCount) {
            this.seeCount = seeCount;
        }

        public String getThumbsUpCount() {
            return thumbsUpCount;
        }

        public void setThumbsUpCount(String thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }

        public String getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(String noticeCount) {
            this.noticeCount = noticeCount;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }
    }
}
