/*
 * Mutable holder for a live-room detail reply: a string retcode and msg plus one nested
 * LiveRecordDetailVoBean of record fields, and a separate nested body class pairing liveRecordId
 * with password. Each method reads or writes one field with no checks, and every field starts
 * null. Readers get record fields through getLiveRecordDetailVo, which stays null until set. The
 * body class holds the same two fields as LivePassModel but is a distinct type, so an instance of
 * one cannot be passed where the other is expected.
 */
package com.torrirel.rongdulive.model;

public class LiveRoomDetailsModel {


    /**
     * Null until set; reach nested fields only after a null check, or the chained call throws
     * NullPointerException.
     */
    private LiveRecordDetailVoBean liveRecordDetailVo;


    private String msg;


    /**
     * A string code, so compare with equals; == tests whether two strings are the same object.
     */
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LiveRecordDetailVoBean getLiveRecordDetailVo() {
        return liveRecordDetailVo;
    }

    public void setLiveRecordDetailVo(LiveRecordDetailVoBean liveRecordDetailVo) {
        this.liveRecordDetailVo = liveRecordDetailVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Same field names as LiveDetailsModel.StatusBean with some types swapped: liveAnchorId,
     * noticeTime, playbackUrl, roomNumber and topGoodsJson are String here while liveDuration is
     * Object, and noticeLong and isNotice are absent. Code that fills one bean from the other must
     * convert those fields one by one.
     */
    public static class LiveRecordDetailVoBean {


        /**
         * shareCount, clickGoodsCount, seeCount, thumbsUpCount and noticeCount are strings; parse
         * them before any arithmetic, where null or non-digit text makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String shareCount;


        private String clickGoodsCount;
        private String liveRecordId;


        private String liveAnchorId;


        private String title;


        /**
         * Object-typed fields such as this one, liveAnchorImg, isTop and isPrivate take any value;
         * readers need an instanceof check before casting.
         */
        private Object liveAnchorName;


        private Object liveAnchorImg;


        private String createTime;


        /**
         * noticeTime is text here; turning it into a time value means parsing in the caller, using
         * whatever format was stored.
         */
        private String noticeTime;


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


        private String playbackUrl;


        private String roomId;


        private String roomNumber;


        /**
         * The one duration-like field typed Object; numeric use needs an instanceof check and a
         * cast, or a conversion from its string form.
         */
        private Object liveDuration;


        /**
         * Kept as an unparsed String, while coverGoodsJson above is Object, so the two fields must
         * be read differently.
         */
        private String topGoodsJson;


        /**
         * turnover, orderSonCount, commissionOrderCount and commission are all Object, so a String
         * and a Number both fit; readers must handle whichever runtime type was stored.
         */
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

        public String getClickGoodsCount() {
            return clickGoodsCount;
        }

        public void setClickGoodsCount(String clickGoodsCount) {
            this.clickGoodsCount = clickGoodsCount;
        }

        public String getLiveAnchorId() {
            return liveAnchorId;
        }

        public void setLiveAnchorId(String liveAnchorId) {
            this.liveAnchorId = liveAnchorId;
        }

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

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public void setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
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

        public Object getLiveDuration() {
            return liveDuration;
        }

        public void setLiveDuration(Object liveDuration) {
            this.liveDuration = liveDuration;
        }

        public String getTopGoodsJson() {
            return topGoodsJson;
        }

        public void setTopGoodsJson(String topGoodsJson) {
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
    }

    /**
     * Static nested class holding liveRecordId and password; it carries the same data as
     * LivePassModel but is a separate type.
     */
    public static class body {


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
}
