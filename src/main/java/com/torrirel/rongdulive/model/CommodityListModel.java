/*
 * Models one page of a goods listing: a message, a return code, totals of up and down items plus
 * an overall count, and a list of per-item rows. A static body carries the query, with page, page
 * size, name filter and status. The row type adds a boolean isCheck alongside the listed values.
 * All parts are plain holders whose accessors store and return values unchanged.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class CommodityListModel {

    private String msg;
    /**
     * The three counts are primitive ints, so an absent value reads as 0; the code never relates
     * count to the other two totals or to the list size.
     */
    private int goodsSpuUpCount;
    private int goodsSpuDownCount;
    private int count;
    private String retcode;
    private List<GoodsSpuTabVoListBean> goodsSpuTabVoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getGoodsSpuUpCount() {
        return goodsSpuUpCount;
    }

    public void setGoodsSpuUpCount(int goodsSpuUpCount) {
        this.goodsSpuUpCount = goodsSpuUpCount;
    }

    public int getGoodsSpuDownCount() {
        return goodsSpuDownCount;
    }

    public void setGoodsSpuDownCount(int goodsSpuDownCount) {
        this.goodsSpuDownCount = goodsSpuDownCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<GoodsSpuTabVoListBean> getGoodsSpuTabVoList() {
        return goodsSpuTabVoList;
    }

    public void setGoodsSpuTabVoList(List<GoodsSpuTabVoListBean> goodsSpuTabVoList) {
        this.goodsSpuTabVoList = goodsSpuTabVoList;
    }

    /**
     * This has the same name as the nested class in AnchorDaiModel but is a separate type, and
     * here every status field is a String.
     */
    public static class GoodsSpuTabVoListBean {

        private String goodsSpuId;
        private String goodsSpuName;
        private String listPicUrl;
        private String actPrice;
        private String status;
        private String statusStr;
        private String checkStatus;
        private String checkStatusStr;
        private String stock;
        /**
         * stock and soldNum are Strings and must be parsed before arithmetic; a null or
         * non-numeric value only fails at that point.
         */
        private String soldNum;
        /**
         * The accessors are isCheck and setCheck, so under JavaBeans rules the property is named
         * check, not isCheck. A tool that maps by accessors sees "check", while one that maps by
         * field sees "isCheck". The value defaults to false.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckStatusStr() {
            return checkStatusStr;
        }

        public void setCheckStatusStr(String checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }
    }

    /**
     * body is independent of the reply fields. page and pageSize are ints that default to 0 and
     * are not range-checked, so callers must set them before use.
     */
    public static class body {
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

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        private int page;
        private int pageSize;
        private String goodsSpuName;
        private String status;
    }
}
