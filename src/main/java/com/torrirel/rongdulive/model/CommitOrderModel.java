/*
 * Collects the choices for submitting one order: payment channel, cart item ids, address, an
 * extension user id, remarks keyed by String, goods entries and coupon ids. Accessors store and
 * return each value as given, and toString lists the collections and ids on one line.
 */
package com.torrirel.rongdulive.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommitOrderModel {
    private String payChannel;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Collections print through their own toString, so an unset list or map shows as null and a
     * set one shows its elements; for example, a couponUserIdList holding "a" and "b" prints
     * couponUserIdList=[a, b]. Goods entries print through GoodsListM's toString.
     */
    @Override
    public String toString() {
        return "CommitOrderModel{" +
                "goodsList=" + goodsList +
                ", couponUserIdList=" + couponUserIdList +
                ", userShopCarIdList=" + userShopCarIdList +
                ", userAddressId='" + userAddressId + '\'' +
                ", extensionUserBaseId='" + extensionUserBaseId + '\'' +
                ", remarkList=" + remarkList +
                '}';
    }

    /**
     * userShopCarIdList is declared as ArrayList rather than List, so the setter accepts only
     * ArrayList instances and any other List must be copied into one first.
     */
    private ArrayList<String> userShopCarIdList;
    private String userAddressId;
    private String extensionUserBaseId;
    private Map<String,String> remarkList;
    private List<GoodsListM> goodsList;
    private List<String> couponUserIdList;

    public ArrayList<String> getUserShopCarIdList() {
        return userShopCarIdList;
    }

    public void setUserShopCarIdList(ArrayList<String> userShopCarIdList) {
        this.userShopCarIdList = userShopCarIdList;
    }

    public String getExtensionUserBaseId() {
        return extensionUserBaseId;
    }

    public void setExtensionUserBaseId(String extensionUserBaseId) {
        this.extensionUserBaseId = extensionUserBaseId;
    }

    public List<GoodsListM> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListM> goodsList) {
        this.goodsList = goodsList;
    }

    public List<String> getCouponUserIdList() {
        return couponUserIdList;
    }

    public void setCouponUserIdList(List<String> couponUserIdList) {
        this.couponUserIdList = couponUserIdList;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public Map<String, String> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(Map<String, String> remarkList) {
        this.remarkList = remarkList;
    }




}
