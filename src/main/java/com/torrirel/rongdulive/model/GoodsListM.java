/*
 * Holds goodsSpuId, goodsSpecsId and goodsCount as Strings, with a toString listing all three.
 */
package com.torrirel.rongdulive.model;

public class GoodsListM {

    private String goodsSpuId;
    private String goodsSpecsId;
    private String goodsCount;

    public String getGoodsSpuId() {
        return goodsSpuId;
    }

    public void setGoodsSpuId(String goodsSpuId) {
        this.goodsSpuId = goodsSpuId;
    }

    public String getGoodsSpecsId() {
        return goodsSpecsId;
    }

    public void setGoodsSpecsId(String goodsSpecsId) {
        this.goodsSpecsId = goodsSpecsId;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    @Override
    public String toString() {
        // Each value is quoted and a null prints as null. For example, ids "5" and null with count
        // "2" give GoodsListM{goodsSpuId='5', goodsSpecsId='null', goodsCount='2'}.
        return "GoodsListM{" +
                "goodsSpuId='" + goodsSpuId + '\'' +
                ", goodsSpecsId='" + goodsSpecsId + '\'' +
                ", goodsCount='" + goodsCount + '\'' +
                '}';
    }
}
