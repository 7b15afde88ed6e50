/*
 * Models one page of the user's coupons. body carries paging and a use filter, the outer class
 * wraps the reply list, and CouponUserVoListBean is one held coupon with its amounts, validity and
 * owning shop.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of COUPON_LIST: couponUserVoList, one page of the user's coupons.
 */
public class CouponModel {

    private List<CouponUserVoListBean> couponUserVoList;

    public List<CouponUserVoListBean> getCouponUserVoList() {
        return couponUserVoList;
    }

    /**
     * Request of COUPON_LIST; useType "0" lists the unused coupons.
     */
    public static class body {

        private int page;
        private int pageSize;
        /**
         * Null unless setUseType is called; page and pageSize default to 0.
         */
        private String useType;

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

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }
    }

    /**
     * couponType "1" is for all goods, "2" for some. userShopId "1" is the platform.
     */
    public static class CouponUserVoListBean {

        /**
         * Amounts are text, so a caller comparing price with fullPrice must parse both; for
         * example, "5" against "50" as strings would not order numerically.
         */
        private String price;
        private String fullPrice;
        private String couponType;
        private String effectiveTime;
        private String shopName;
        /**
         * A String id, so a platform check compares it against "1" as text, not as a number.
         */
        private String userShopId;

        public String getPrice() {
            return price;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getUserShopId() {
            return userShopId;
        }
    }
}
