/*
 * Mutable bean for the coupon request: all fields except goodsSpuIds are Strings, each with a
 * plain getter and setter and no checks.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Request body for ADD_COUPON. type is "1" for the whole shop and "2" for the goods in
 * goodsSpuIds; startTime and endTime are "yyyy-MM-dd HH:mm:ss" texts.
 */
public class AddCouponModel {

    private String name;
    /**
     * Amounts and limits are held as text, not numbers, so no parsing or range check happens in
     * this class.
     */
    private String fullPrice;
    private String price;
    private String number;
    private String userRestrictNumber;
    private String thresholdType;
    private String type;
    /**
     * Only meaningful when type is "2"; the setter stores the caller's list itself, so later
     * changes to that list show up in the request.
     */
    private List<String> goodsSpuIds;
    /**
     * Both times are plain text in the format the class note gives; nothing here checks the format
     * or that startTime comes before endTime.
     */
    private String startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUserRestrictNumber() {
        return userRestrictNumber;
    }

    public void setUserRestrictNumber(String userRestrictNumber) {
        this.userRestrictNumber = userRestrictNumber;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getGoodsSpuIds() {
        return goodsSpuIds;
    }

    public void setGoodsSpuIds(List<String> goodsSpuIds) {
        this.goodsSpuIds = goodsSpuIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
