/*
 * Mutable data holder for a live-record detail reply: the outer class carries a string retcode and
 * msg plus one nested StatusBean with the record's fields. Nothing here computes or validates;
 * each accessor reads or writes exactly one field, and every field starts as null through the
 * implicit no-argument constructor. A caller creates an instance empty, fills it through setters,
 * then reaches record fields through getStatus. Many StatusBean fields are typed Object, so what
 * they hold at run time is whatever was last stored.
 */
package com.torrirel.rongdulive.model;

public class LiveDetailsModel {

    /**
     * Null until setStatus is called, so a chained call such as getStatus().getTitle() throws
     * NullPointerException unless the caller checks for null first.
     */
    private StatusBean status;
    /**
     * Kept as text rather than a number, so checking it against a code needs equals; == on strings
     * compares references, not contents.
     */
    private String retcode;
    /**
     * Stored exactly as given, including null or an empty string; nothing here trims or defaults
     * it.
     */
    private String msg;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer LiveDetailsModel. It shares every
     * field name of LiveRoomDetailsModel.LiveRecordDetailVoBean but not every type: here
     * liveAnchorId, noticeTime, playbackUrl, roomNumber and topGoodsJson are Object while
     * liveDuration is String, the reverse of that class, and noticeLong and isNotice exist only
     * here, so copying between the two needs per-field conversion.
     */
    public static class StatusBean {
        /**
         * Counts such as shareCount, seeCount, thumbsUpCount, noticeCount and clickGoodsCount are
         * strings; arithmetic needs Integer.parseInt or similar, where "12" gives 12 but null, ""
         * or "1.5" throws NumberFormatException.
         */
        private String shareCount;
        private String liveRecordId;
        /**
         * Object-typed fields accept any value; a reader must test with instanceof before casting,
         * because a wrong cast throws ClassCastException where it is read, not in this class.
         */
        private Object liveAnchorId;
        private String title;
        private Object liveAnchorName;
        private Object liveAnchorImg;
        /**
         * Times are plain strings with no parsing here, so ordering or duration math, for example
         * between startTime and endTime, falls to the caller and depends on the text format that
         * was stored.
         */
        private String createTime;
        private Object noticeTime;
        private String startTime;
        private String endTime;
        private String coverImg;
        private Object coverGoodsJson;
        private String liveStatus;
        private Object isTop;
        private Object isPrivate;
        private String seeCount;
        private String thumbsUpCount;
        private String noticeCount;
        private Object noticeLong;
        private Object isNotice;
        private String clickGoodsCount;
        private Object playbackUrl;
        private String roomId;
        private Object roomNumber;
        private String liveDuration;
        private Object topGoodsJson;
        private Object turnover;
        private Object orderSonCount;
        private Object commissionOrderCount;
        private Object commission;

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public void setLiveRecordId(String liveRecordId) {
            this.liveRecordId = liveRecordId;
        }

        public Object getLiveAnchorId() {
            return liveAnchorId;
        }

        public void setLiveAnchorId(Object liveAnchorId) {
            this.liveAnchorId = liveAnchorId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getLiveAnchorName() {
            return liveAnchorName;
        }

        public void setLiveAnchorName(Object liveAnchorName) {
            this.liveAnchorName = liveAnchorName;
        }

        public Object getLiveAnchorImg() {
            return liveAnchorImg;
        }

        public void setLiveAnchorImg(Object liveAnchorImg) {
            this.liveAnchorImg = liveAnchorImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(Object noticeTime) {
            this.noticeTime = noticeTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public Object getCoverGoodsJson() {
            return coverGoodsJson;
        }

        public void setCoverGoodsJson(Object coverGoodsJson) {
            this.coverGoodsJson = coverGoodsJson;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public Object getIsTop() {
            return isTop;
        }

        public void setIsTop(Object isTop) {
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

        public Object getNoticeLong() {
            return noticeLong;
        }

        public void setNoticeLong(Object noticeLong) {
            this.noticeLong = noticeLong;
        }

        public String getClickGoodsCount() {
            return clickGoodsCount;
        }

        public void setClickGoodsCount(String clickGoodsCount) {
            this.clickGoodsCount = clickGoodsCount;
        }

        public Object getPlaybackUrl() {
            return playbackUrl;
        }

        public void setPlaybackUrl(Object playbackUrl) {
            this.playbackUrl = playbackUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public Object getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(Object roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getLiveDuration() {
            return liveDuration;
        }

        public void setLiveDuration(String liveDuration) {
            this.liveDuration = liveDuration;
        }

        public Object getTopGoodsJson() {
            return topGoodsJson;
        }

        public void setTopGoodsJson(Object topGoodsJson) {
            this.topGoodsJson = topGoodsJson;
        }

        public Object getTurnover() {
            return turnover;
        }

        public void setTurnover(Object turnover) {
            this.turnover = turnover;
        }

        public Object getOrderSonCount() {
            return orderSonCount;
        }

        public void setOrderSonCount(Object orderSonCount) {
            this.orderSonCount = orderSonCount;
        }

        public Object getCommissionOrderCount() {
            return commissionOrderCount;
        }

        public void setCommissionOrderCount(Object commissionOrderCount) {
            this.commissionOrderCount = commissionOrderCount;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        /**
         * The isNotice accessors sit after commission rather than next to their field; declaration
         * order has no effect on behaviour.
         */
        public Object getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(Object isNotice) {
            this.isNotice = isNotice;
        }
    }
}
