/*
 * Pairs a read-only list of account-history rows with a nested paging request. The caller fills
 * body with page, pageSize and type. The reply fills the outer list, where each row is a bean of
 * six strings. No method here computes or checks anything; every value is passed through as
 * stored.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of BALANCE_MINGXI: userBaseAccountHistoryVoList, one page of account history.
 */
public class IncomeDetailsModel {

    /**
     * Has a getter but no setter, so only code that writes the field directly can fill it; it
     * stays null until then.
     */
    private List<UserBaseAccountHistoryVoListBean> userBaseAccountHistoryVoList;

    public List<UserBaseAccountHistoryVoListBean> getUserBaseAccountHistoryVoList() {
        return userBaseAccountHistoryVoList;
    }

    /**
     * Paging request; type picks the account.
     */
    public static class body {

        /**
         * Both paging ints default to 0 when no setter is called, so a body built without them
         * carries page 0 and pageSize 0.
         */
        private int page;
        private int pageSize;
        /**
         * A free string passed through unchanged; nothing here limits which values are allowed.
         */
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class UserBaseAccountHistoryVoListBean {

        /**
         * Every row field is read-only, with getters only. status and statusStr are kept side by
         * side, and nothing in this class ties one to the other.
         */
        private String orderSonId;
        private String money;
        private String createTime;
        private String status;
        private String statusStr;
        private String typeStr;

        public String getOrderSonId() {
            return orderSonId;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }
}
