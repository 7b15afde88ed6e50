/*
 * Holds a message string, a return-code string and a list of goods entries, each entry carrying an
 * id, a name, a picture URL, a price, a stock value and two pairs of status fields. Every member
 * is a plain field with a getter and a setter. Nothing here validates, parses or derives a value,
 * so numbers such as price and stock stay as text for callers to convert.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class DaiModel {

    private String msg;
    private String retcode;
    /**
     * The getter hands back this same list reference, so edits made through it change this object;
     * it stays null until set.
     */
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

    public static class GoodsSpuTabVoListBean {

        private String goodsSpuId;
        private String goodsSpuName;
        private String listPicUrl;
        /**
         * Stored exactly as given, with no rounding or number handling.
         */
        private String actPrice;
        /**
         * Typed as Object, so this field and the other Object fields accept any value; callers
         * must check the runtime type before casting.
         */
        private Object status;
        private Object statusStr;
        private String checkStatus;
        private Object checkStatusStr;
        /**
         * Kept as text like the price; a caller needing a count must parse it and handle null or
         * non-numeric content.
         */
        private String stock;

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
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
    }
}
