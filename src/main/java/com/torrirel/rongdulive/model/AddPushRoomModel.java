/*
 * Pairs a message, a return code and a live record id with a static nested body that gathers the
 * settings for one live room. Those settings are cover image, category, title, notice time, cover
 * goods, definition, status flags, password and goods ids. The outer type and the nested type
 * share no state, and because body is static it is created without an outer instance. All
 * accessors store and return values without checks.
 */
package com.torrirel.rongdulive.model;

public class AddPushRoomModel {

    private String msg;
    /**
     * liveRecordId is a primitive long, so an absent value reads as 0 rather than null; a caller
     * cannot tell "not set" apart from an id of 0.
     */
    private long liveRecordId;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(long liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * body is independent of the outer fields. Its flags, such as liveStatus, trialStatus,
     * isPrivate and isNotice, are Strings, so their accepted values are not constrained here.
     */
    public static class body {

        private String coverImg;
        private String liveCategoryId;
        private String title;
        private String noticeTime;
        private coverGoodsJson coverGoodsJson;
        private String definition;
        private String liveStatus;
        private String trialStatus;
        private String isPrivate;
        private String password;
        private String isNotice;
        /**
         * The setter keeps the caller's array reference, so changes made to the array after
         * setting it are visible through the getter.
         */
        private String[] liveRecordGoodsList;
        public String getDefinition() {
            return definition;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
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

        public String getLiveCategoryId() {
            return liveCategoryId;
        }

        public void setLiveCategoryId(String liveCategoryId) {
            this.liveCategoryId = liveCategoryId;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }
        public String getTrialStatus() {
            return trialStatus;
        }

        public void setTrialStatus(String trialStatus) {
            this.trialStatus = trialStatus;
        }

        public String getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(String isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(String isNotice) {
            this.isNotice = isNotice;
        }

        /**
         * The qualified type name refers to the same coverGoodsJson class as the field's type.
         */
        public com.torrirel.rongdulive.model.coverGoodsJson getCoverGoodsJson() {
            return coverGoodsJson;
        }

        public void setCoverGoodsJson(com.torrirel.rongdulive.model.coverGoodsJson coverGoodsJson) {
            this.coverGoodsJson = coverGoodsJson;
        }

        public String[] getLiveRecordGoodsList() {
            return liveRecordGoodsList;
        }

        public void setLiveRecordGoodsList(String[] liveRecordGoodsList) {
            this.liveRecordGoodsList = liveRecordGoodsList;
        }

    }
}
