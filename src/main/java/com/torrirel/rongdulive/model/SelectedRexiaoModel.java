/*
 * Holds retcode, msg and a list of PlatformGoodsVoListBean items, plus a nested body class
 * carrying page and pageSize as ints. Every item field is a string, so prices, earnings and sold
 * counts need parsing before arithmetic. The list getter and setter share the caller's List
 * reference, and the list is null until set.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class SelectedRexiaoModel {

    private String msg;
    private String retcode;
    /**
     * Null until setPlatformGoodsVoList runs; the same reference is returned, so edits by a caller
     * change this model too.
     */
    private List<PlatformGoodsVoListBean> platformGoodsVoList;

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

    public List<PlatformGoodsVoListBean> getPlatformGoodsVoList() {
        return platformGoodsVoList;
    }

    public void setPlatformGoodsVoList(List<PlatformGoodsVoListBean> platformGoodsVoList) {
        this.platformGoodsVoList = platformGoodsVoList;
    }

    /**
     * listPicUrl and its accessors are declared before the other fields; this ordering changes
     * nothing at run time.
     */
    public static class PlatformGoodsVoListBean {


        private String listPicUrl;

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }

        private String goodsSpuId;
        private String goodsName;
        private String mainPic;
        /**
         * actPrice, earnMoney and soldNum are text; new BigDecimal("19.90") reads a decimal price
         * without binary rounding, while Integer.parseInt throws NumberFormatException on text
         * such as "19.90".
         */
        private String actPrice;
        private String earnMoney;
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

        public String getEarnMoney() {
            return earnMoney;
        }

        public void setEarnMoney(String earnMoney) {
            this.earnMoney = earnMoney;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }
    }


    /**
     * Static nested class; page and pageSize are ints that default to 0 rather than null, so an
     * unset page size reads as 0, whereas the String pageSize in LiveNextModel.body reads as null.
     */
    public static class body{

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

}
