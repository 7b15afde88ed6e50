/*
 * Models the fans list. body asks for one page filtered by grade, the outer class holds the rows,
 * and FansVoListBean is one fan with name, avatar, time and grade. The list has a setter, so the
 * adapter side can replace it.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Fan rows of FansAdapter.
 */
public class FansModel {

    private List<FansVoListBean> fansVoList;

    public List<FansVoListBean> getFansVoList() {
        return fansVoList;
    }

    /**
     * Replaces the list reference itself; the old list is not copied or merged.
     */
    public void setFansVoList(List<FansVoListBean> fansVoList) {
        this.fansVoList = fansVoList;
    }

    /**
     * Request of FANS_LIST: one page of my fans, fansGrade "0" all, "2" anchors, "1" VIP.
     */
    public static class body {

        private int page;
        private int pageSize;
        /**
         * Null if setFansGrade is never called; page and pageSize default to 0.
         */
        private String fansGrade;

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

        public String getFansGrade() {
            return fansGrade;
        }

        public void setFansGrade(String fansGrade) {
            this.fansGrade = fansGrade;
        }
    }

    public static class FansVoListBean {

        private String nickName;
        private String headImgUrl;
        private String createTime;
        /**
         * The row's grade is text like the request filter, so a grade check compares Strings.
         */
        private String fansGrade;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFansGrade() {
            return fansGrade;
        }
    }
}
