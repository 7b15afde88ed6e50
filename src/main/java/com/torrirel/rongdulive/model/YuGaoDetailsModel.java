/*
 * Carries one live preview and the picture URLs of the goods listed for it. The preview holds its
 * record id, its cover image, and its notice time both as text and as a number. The preview part
 * and the goods list are independent fields of the reply.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of MY_YUGAO_DETAILS: a live preview and the goods it shows.
 */
public class YuGaoDetailsModel {

    private String msg;
    private String retcode;
    /**
     * Null until set, so callers check it before they read the countdown.
     */
    private LiveRecordDetailVoBean liveRecordDetailVo;
    private List<GoodsSpuTabVoListBean> goodsSpuTabVoList;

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

    public LiveRecordDetailVoBean getLiveRecordDetailVo() {
        return liveRecordDetailVo;
    }

    public void setLiveRecordDetailVo(LiveRecordDetailVoBean liveRecordDetailVo) {
        this.liveRecordDetailVo = liveRecordDetailVo;
    }

    public List<GoodsSpuTabVoListBean> getGoodsSpuTabVoList() {
        return goodsSpuTabVoList;
    }

    public void setGoodsSpuTabVoList(List<GoodsSpuTabVoListBean> goodsSpuTabVoList) {
        this.goodsSpuTabVoList = goodsSpuTabVoList;
    }

    /**
     * noticeLong is in milliseconds; it drives the preview countdown.
     */
    public static class LiveRecordDetailVoBean {

        private String liveRecordId;
        private String coverImg;
        /**
         * noticeTime keeps the text form and noticeLong the numeric form; the two are stored
         * separately, and nothing here keeps them in step.
         */
        private String noticeTime;
        /**
         * A primitive long, so a missing value reads as 0 rather than null. For example, 90000 ms
         * divided by 1000 gives a 90-second countdown, while a countdown built from 0 has nothing
         * to count.
         */
        private long noticeLong;

        public String getLiveRecordId() {
            return liveRecordId;
        }

        public void setLiveRecordId(String liveRecordId) {
            this.liveRecordId = liveRecordId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(String noticeTime) {
            this.noticeTime = noticeTime;
        }

        public long getNoticeLong() {
            return noticeLong;
        }

        public void setNoticeLong(long noticeLong) {
            this.noticeLong = noticeLong;
        }
    }

    /**
     * Each goods entry keeps one text value, listPicUrl, which is null until set.
     */
    public static class GoodsSpuTabVoListBean {

        private String listPicUrl;

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }
    }
}
