/*
 * Holds one spec row as four plain strings with a getter and setter each. Nothing is parsed or
 * checked, so a price or stock that is not a number, or null, is stored exactly as given.
 */
package com.torrirel.rongdulive.model;

/**
 * One spec row of a commodity (AddCommodityModel.goodsSpecsList): the SKU value, its extra
 * price, stock and picture.
 */
public class GoodsSpecsListModel {

    private String skuValue;
    /**
     * Kept as text rather than a number, so any arithmetic on the extra price needs the caller to
     * parse it first.
     */
    private String addPrice;
    private String stock;
    private String smallPicUrl;

    public String getSkuValue() {
        return skuValue;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public String getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(String addPrice) {
        this.addPrice = addPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }
}
