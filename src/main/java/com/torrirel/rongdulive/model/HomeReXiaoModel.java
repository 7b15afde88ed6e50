/*
 * Holds a msg/retcode pair and a list of short goods entries, each with an id, a name, a main
 * picture and an activity price, all Strings. The accessors only store and return values, so the
 * list is null until set and every entry field is null until assigned.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class HomeReXiaoModel {

    private String msg;
    private String retcode;
    /**
     * Returned by reference, so changes made through the getter show up here too.
     */
    private List<LivesGoodsVoListBean> livesGoodsVoList;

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

    public List<LivesGoodsVoListBean> getLivesGoodsVoList() {
        return livesGoodsVoList;
    }

    public void setLivesGoodsVoList(List<LivesGoodsVoListBean> livesGoodsVoList) {
        this.livesGoodsVoList = livesGoodsVoList;
    }

    public static class LivesGoodsVoListBean {

        private String goodsSpuId;
        private String goodsName;
        private String mainPic;
        /**
         * Text rather than a number; callers must parse it before sorting, since "9.90" sorts
         * after "19.90" as a String.
         */
        private String actPrice;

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
    }
}
