/*
 * Models one page of share posts. body carries paging, the outer class wraps the reply list, and
 * ShareMomentsVoListBean is one post with its author, text, icon, images and linked goods id.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of EARN_MONEY_LIST: shareMomentsVoList, one page of share posts.
 */
public class EarnMoneyModel {

    private List<ShareMomentsVoListBean> shareMomentsVoList;

    public List<ShareMomentsVoListBean> getShareMomentsVoList() {
        return shareMomentsVoList;
    }

    /**
     * Paging request of EARN_MONEY_LIST.
     */
    public static class body {

        /**
         * Both default to 0 unless the setters are called.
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
     * goodsSpuId is a decimal number in text form.
     */
    public static class ShareMomentsVoListBean {

        /**
         * Callers parse it before numeric use; for example, Long.parseLong("123") gives 123, and a
         * null or non-digit value throws NumberFormatException.
         */
        private String goodsSpuId;
        private String nickName;
        private String headImgUrl;
        private String createTime;
        private String shareMomentsMessage;
        /**
         * A single icon String, while shareMomentsImage below holds the post's images as a list.
         */
        private String shareMomentsIcon;
        /**
         * Null when absent, so check it before iterating; an empty list has no images to show.
         */
        private List<String> shareMomentsImage;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShareMomentsMessage() {
            return shareMomentsMessage;
        }

        public String getShareMomentsIcon() {
            return shareMomentsIcon;
        }

        public List<String> getShareMomentsImage() {
            return shareMomentsImage;
        }
    }
}
