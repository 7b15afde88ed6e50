/*
 * Holds one SKU and has only field accessors; Gson fills it by field name as part of ProductData's
 * skus list. The selling total is not computed here; price and addPrice are kept separately.
 */
package com.torrirel.rongdulive.bean;

import java.util.List;

/**
 * One specification of a product: price is the product's base price and addPrice the surcharge of
 * this specification; attributes are its spec type / value pairs.
 */
public class Sku {

    /**
     * There are two identifiers, goodsSpecsId as a string and sid as an int, and each is read and
     * set on its own.
     */
    private String goodsSpecsId;
    private int sid;
    /**
     * The base price and the surcharge are stored apart, so any total has to be added up by
     * whoever reads them.
     */
    private float price;
    private float addPrice;
    /**
     * This stock belongs to this SKU alone, separate from ProductData's stockQuantity.
     */
    private int stockQuantity;
    private String pictureUrl;
    /**
     * The list stays null when the JSON has no "attributes" key.
     */
    private List<SkuAttribute> attributes;

    public String getGoodsSpecsId() {
        return goodsSpecsId;
    }

    public void setGoodsSpecsId(String goodsSpecsId) {
        this.goodsSpecsId = goodsSpecsId;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(float addPrice) {
        this.addPrice = addPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
