/*
 * Holds one product and its SKUs, filled by Gson from JSON. get is the only logic: it parses the
 * string into a new instance on every call, and everything else is a field accessor.
 */
package com.torrirel.rongdulive.bean;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * A product with its SKUs, read from the JSON that CommodityDetailsActivity builds (skuJson).
 */
public class ProductData {

    /**
     * Gson matches these fields to JSON keys by name, so renaming a field stops that value from
     * being read.
     */
    private String goodsSkuCategoryId;
    private String pictureUrl;
    private int stockQuantity;
    /**
     * Prices here are whole numbers, while Sku keeps its prices as float.
     */
    private int maxPrice;
    private int minPrice;
    /**
     * The list stays null when the JSON has no "skus" key.
     */
    private List<Sku> skus;

    /**
     * Parses json; null when json is null (not built yet).
     */
    public static ProductData get(Context context, String json) {
        // A new Gson is built on each call; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        return new Gson().fromJson(json, ProductData.class);
    }

    public String getGoodsSkuCategoryId() {
        return goodsSkuCategoryId;
    }

    public void setGoodsSkuCategoryId(String goodsSkuCategoryId) {
        this.goodsSkuCategoryId = goodsSkuCategoryId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
