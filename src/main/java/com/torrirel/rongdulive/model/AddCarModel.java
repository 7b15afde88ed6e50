/*
 * Holds one cart-add entry: a specs id, an SPU id and an int count. The plain accessors do no
 * checks, so an unset count stays 0 and unset ids stay null.
 */
package com.torrirel.rongdulive.model;

public class AddCarModel {

    private String goodsSpecsId;
    private String goodsSpuId;
    private int payCount;

    public String getGoodsSpecsId() {
        return goodsSpecsId;
    }

    public void setGoodsSpecsId(String goodsSpecsId) {
        this.goodsSpecsId = goodsSpecsId;
    }

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }
}
