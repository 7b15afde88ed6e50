/*
 * Serves two goods searches with one request shape and one reply shape. The caller fills body with
 * paging plus either goodsName or goodsCategoryId, depending on which search is sent. The reply's
 * goodsSpuSearchVoList then holds one bean per goods item with its id, name, main picture, price
 * and sold count. All accessors are plain, so the choice of search lies entirely with the caller.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of SEARCH_COMMODITY (by name) and SEARCH_COMMODITY_TWO (by category); body is the request of
 * both.
 */
public class SearchModel {

    private String msg;
    private String retcode;
    /**
     * Null when unset and possibly empty on the last page; both cases need handling before the
     * list is read.
     */
    private List<GoodsSpuSearchVoListBean> goodsSpuSearchVoList;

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

    public List<GoodsSpuSearchVoListBean> getGoodsSpuSearchVoList() {
        return goodsSpuSearchVoList;
    }

    public void setGoodsSpuSearchVoList(List<GoodsSpuSearchVoListBean> goodsSpuSearchVoList) {
        this.goodsSpuSearchVoList = goodsSpuSearchVoList;
    }

    /**
     * One request type for both searches; the field left unset simply stays null, and the int
     * paging fields default to 0.
     */
    public static class body {

        private int page;
        private int pageSize;
        /**
         * Name text for the search by name; nothing here trims it or rejects an empty string.
         */
        private String goodsName;
        /**
         * An id string for the search by category; it can be set together with goodsName, since
         * nothing here prevents that.
         */
        private String goodsCategoryId;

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }
    }

    public static class GoodsSpuSearchVoListBean {

        /**
         * goodsSpuId is the value to pass on when a result is opened; the other fields are for
         * display.
         */
        private String goodsSpuId;
        private String goodsName;
        private String mainPic;
        /**
         * actPrice and soldNum are strings, so sorting or summing them needs parsing first. For
         * example, "10" sorts before "9" as text.
         */
        private String actPrice;
        private String soldNum;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getActPrice() {
            return actPrice;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }
    }
}
