/*
 * Holds a message, a return code and a list of goods SPU summaries. Each summary gives an id,
 * name, list picture, price, stock and two status pairs. Plain accessors store and return values
 * unchanged, so unset fields are null.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class AnchorDaiModel {

    private String msg;
    private String retcode;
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

    public List<GoodsSpuTabVoListBean> getGoodsSpuTabVoList() {
        return goodsSpuTabVoList;
    }

    public void setGoodsSpuTabVoList(List<GoodsSpuTabVoListBean> goodsSpuTabVoList) {
        this.goodsSpuTabVoList = goodsSpuTabVoList;
    }

    /**
     * This is a different type from the same-named nested class in CommodityListModel. Here
     * status, statusStr and checkStatusStr are typed Object while checkStatus is a String, so the
     * two are not interchangeable. Importing the wrong one breaks compilation wherever those
     * getters are assigned to a String.
     */
    public static class GoodsSpuTabVoListBean {

        private String goodsSpuId;
        private String goodsSpuName;
        private String listPicUrl;
        private String actPrice;
        /**
         * Because these fields are typed Object, a reader must check the runtime type before
         * casting; a cast to String throws ClassCastException if the value is of another type,
         * such as a number.
         */
        private Object status;
        private Object statusStr;
        private String checkStatus;
        private Object checkStatusStr;
        /**
         * stock is a String and must be parsed before any arithmetic.
         */
        private String stock;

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

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(Object statusStr) {
            this.statusStr = statusStr;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getCheckStatusStr() {
            return checkStatusStr;
        }

        public void setCheckStatusStr(Object checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
