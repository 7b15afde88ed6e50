/*
 * Serializable bean, so the whole model can move between screens as one Intent extra; every field
 * is a String with a plain getter and setter, and nothing is checked. No serialVersionUID is
 * declared, so Java serialization computes one from the class, and adding or removing a field
 * changes it.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;

/**
 * Shop entry request (ADD_SHOP_EXAMINE). Steps One to Three fill it and pass it on under the
 * "model" extra; step Four copies it into a fresh model, adds onlineShopName and categoryId and
 * posts it. province, city and area hold region ids.
 */
public class AddShopModel implements Serializable {

    private String underineShopName;
    /**
     * These three hold region ids, not display names, so a screen that shows the chosen region has
     * to keep the names elsewhere.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String phone;
    private String email;
    /**
     * Each picture is held as a String rather than as image data, so only that reference travels
     * with the model from step to step.
     */
    private String identityCardPic;
    private String identityCardPicBack;
    private String holdIdentityCardPic;
    /**
     * realName and cardholderName are separate fields, so nothing in this class ties the card
     * holder to the identity details.
     */
    private String realName;
    private String identityNo;
    private String unionpayId;
    private String unionpayBranch;
    private String cardholderName;
    /**
     * Set only in step Four, so both stay null while the model passes through steps One to Three.
     */
    private String onlineShopName;
    private String categoryId;

    public String getUnderineShopName() {
        return underineShopName;
    }

    public void setUnderineShopName(String underineShopName) {
        this.underineShopName = underineShopName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdentityCardPic() {
        return identityCardPic;
    }

    public void setIdentityCardPic(String identityCardPic) {
        this.identityCardPic = identityCardPic;
    }

    public String getIdentityCardPicBack() {
        return identityCardPicBack;
    }

    public void setIdentityCardPicBack(String identityCardPicBack) {
        this.identityCardPicBack = identityCardPicBack;
    }

    public String getHoldIdentityCardPic() {
        return holdIdentityCardPic;
    }

    public void setHoldIdentityCardPic(String holdIdentityCardPic) {
        this.holdIdentityCardPic = holdIdentityCardPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getUnionpayId() {
        return unionpayId;
    }

    public void setUnionpayId(String unionpayId) {
        this.unionpayId = unionpayId;
    }

    public String getUnionpayBranch() {
        return unionpayBranch;
    }

    public void setUnionpayBranch(String unionpayBranch) {
        this.unionpayBranch = unionpayBranch;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getOnlineShopName() {
        return onlineShopName;
    }

    public void setOnlineShopName(String onlineShopName) {
        this.onlineShopName = onlineShopName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
