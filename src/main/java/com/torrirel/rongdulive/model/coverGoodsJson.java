/*
 * Holds one recommended goods item's id, name, image and price as text.
 */
package com.torrirel.rongdulive.model;

/**
 * The goods recommended on a new live's cover, sent inside AddPushRoomModel.body.
 */
public class coverGoodsJson {

    /**
     * All four values are Strings, so price keeps its text exactly as set: "19.90" stays "19.90"
     * rather than becoming 19.9.
     */
    private String goodsSpuId;
    private String goodsName;
    private String goodsImg;
    private String price;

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
