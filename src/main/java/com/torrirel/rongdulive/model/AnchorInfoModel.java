/*
 * Wraps a message, a return code and one anchor record with id, status, name, head image, fan
 * count, follow flag and follow count. A separate static body carries only an anchor id. The
 * record and body share no state, and every accessor stores or returns values unchanged, so unset
 * fields read as null.
 */
package com.torrirel.rongdulive.model;

public class AnchorInfoModel {

    private String msg;
    private LiveAnchorVoBean liveAnchorVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LiveAnchorVoBean getLiveAnchorVo() {
        return liveAnchorVo;
    }

    public void setLiveAnchorVo(LiveAnchorVoBean liveAnchorVo) {
        this.liveAnchorVo = liveAnchorVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class LiveAnchorVoBean {
        private String liveAnchorId;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLiveAnchorId() {
            return liveAnchorId;
        }

        public void setLiveAnchorId(String liveAnchorId) {
            this.liveAnchorId = liveAnchorId;
        }

        private String anchorName;
        private String headImg;
        /**
         * fansCount is an Object, so readers must test its runtime type before casting.
         * attentionCount, by contrast, is a String that needs parsing before arithmetic.
         */
        private Object fansCount;
        /**
         * isAttention is a String, not a boolean, so any check must compare its text; its accepted
         * values are not fixed here.
         */
        private String isAttention;
        private String attentionCount;

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public Object getFansCount() {
            return fansCount;
        }

        public void setFansCount(Object fansCount) {
            this.fansCount = fansCount;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }
    }
    /**
     * body is static and unrelated to LiveAnchorVoBean, even though both have a liveAnchorId
     * field; setting one never changes the other.
     */
    public static class body {

        private String liveAnchorId;

        public String getLiveAnchorId() {
            return liveAnchorId;
        }

        public void setLiveAnchorId(String liveAnchorId) {
            this.liveAnchorId = liveAnchorId;
        }

    }
}
