/*
 * Pairs a goods SPU id with a status String through plain accessors; neither value is checked, so
 * unset fields read as null.
 */
package com.torrirel.rongdulive.model;

public class CommodityStatusModel {

    private String goodsSpuId;
    private String status;

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
