/*
 * Pairs a shopping-cart entry id with a payCount. payCount is an int, so it reads 0 until set and
 * accepts any int, including negatives, with no check.
 */
package com.torrirel.rongdulive.model;

public class UpdateShoppingCarNumberModel {
    private String userShopCarId;
    private int payCount;

    public String getUserShopCarId() {
        return userShopCarId;
    }

    public void setUserShopCarId(String userShopCarId) {
        this.userShopCarId = userShopCarId;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }
}
