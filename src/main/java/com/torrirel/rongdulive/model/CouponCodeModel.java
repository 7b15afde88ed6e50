package com.torrirel.rongdulive.model;

/**
 * Request body of COUPON__DUIHUAN: the coupon code to redeem.
 */
public class CouponCodeModel {

    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
