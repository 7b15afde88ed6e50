/*
 * Models a supplier's coupon list. body asks for one page in one status, the outer class wraps the
 * returned rows, and CouponVoListBean is one coupon. The list has a setter, so the adapter side
 * can replace it.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Coupon rows of the supplier coupon adapters. type "1" is for all goods, "2" for some.
 */
public class CouponListGongModel {

    private List<CouponVoListBean> couponVoList;

    public List<CouponVoListBean> getCouponVoList() {
        return couponVoList;
    }

    public void setCouponVoList(List<CouponVoListBean> couponVoList) {
        this.couponVoList = couponVoList;
    }

    /**
     * Request of COUPON_LIST_GONG: one page of the seller's coupons in one state, status "1" not
     * started, "2" going, "3" expired.
     */
    public static class body {

        /**
         * page and pageSize default to 0, and status stays null if setStatus is never called.
         */
        private int page;
        private int pageSize;
        private String status;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class CouponVoListBean {

        /**
         * Every field of a row is a String: amounts, counts and times included. Nothing here
         * parses or compares them, so any arithmetic or ordering on price, fullPrice or surplusNum
         * needs parsing first.
         */
        private String name;
        private String price;
        private String fullPrice;
        /**
         * Compared as text against "1" or "2"; a null type matches neither.
         */
        private String type;
        private String surplusNum;
        private String effectiveTime;
        /**
         * Read-only like the other fields; a row has no setters at all.
         */
        private String shopName;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public String getType() {
            return type;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
