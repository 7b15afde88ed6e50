/*
 * Wraps one goodsSpuId string with a getter and a setter; it is null until set.
 */
package com.torrirel.rongdulive.model;

public class GoodsSpuIdModel {
    private String goodsSpuId;

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }
}
