/*
 * Carries the five values that describe one goods item for a live record. Each is a plain string
 * with a setter and getter, and none is validated.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body of UPDATE_LIVERECORD_GOODS: the goods being explained in a live record.
 */
public class JiangModel {

    private String liveRecordId;
    private String goodsSpuId;
    private String goodsName;
    private String goodsImg;
    /**
     * The price is a string, so it reaches the request exactly as set, with no rounding or number
     * formatting.
     */
    private String price;

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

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

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
