/*
 * Holds a shop page result as plain mutable state: a message and return code string, one
 * UserShopVoBean with the shop's ids, text and image strings, a list of UserShopGoodsVoListBean
 * goods rows, and a separately stored goods count. The nested body class carries paging and filter
 * inputs (shop id, status string, page, page size) and has no link to the outer object. Every
 * accessor stores or returns its value unchanged, so nothing here checks, copies or derives data,
 * and callers may fill and read the fields in any order.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the stream version id is computed from the class shape, so
 * adding, removing or retyping fields here or in the two Serializable nested beans stops older
 * serialized copies from being read back.
 */
public class ShopModel implements Serializable {

    private String msg;
    private UserShopVoBean userShopVo;
    private String retcode;
    /**
     * Never computed from the list, so nothing makes it equal userShopGoodsVoList.size(); a count
     * of 40 can sit beside a list of 10 items or a null list.
     */
    private int userShopGoodsVoCount;
    /**
     * Null until set; serialising a ShopModel also serialises this list, which works only when the
     * List implementation stored here is itself Serializable.
     */
    private List<UserShopGoodsVoListBean> userShopGoodsVoList;

    /**
     * Static and not Serializable, so it needs no ShopModel instance and forms no part of the
     * outer object's serialized state; page and pageSize start at 0 until set.
     */
    public static class body{
        private String goodsSpuPlatformStatus;
        private String userShopId;
        private int page;
        private int pageSize;

        public String getGoodsSpuPlatformStatus() {
            return goodsSpuPlatformStatus;
        }

        public void setGoodsSpuPlatformStatus(String goodsSpuPlatformStatus) {
            this.goodsSpuPlatformStatus = goodsSpuPlatformStatus;
        }

        public String getUserShopId() {
            return userShopId;
        }

        public void setUserShopId(String userShopId) {
            this.userShopId = userShopId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserShopVoBean getUserShopVo() {
        return userShopVo;
    }

    public void setUserShopVo(UserShopVoBean userShopVo) {
        this.userShopVo = userShopVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public int getUserShopGoodsVoCount() {
        return userShopGoodsVoCount;
    }

    public void setUserShopGoodsVoCount(int userShopGoodsVoCount) {
        this.userShopGoodsVoCount = userShopGoodsVoCount;
    }

    public List<UserShopGoodsVoListBean> getUserShopGoodsVoList() {
        return userShopGoodsVoList;
    }

    public void setUserShopGoodsVoList(List<UserShopGoodsVoListBean> userShopGoodsVoList) {
        this.userShopGoodsVoList = userShopGoodsVoList;
    }

    public static class UserShopVoBean implements Serializable {

        private String userShopId;
        private String sellerUserId;
        private String shopInfo;
        private String shopHeadImg;
        private String shopBackgroundImg;
        private String shopName;

        public String getUserShopId() {
            return userShopId;
        }

        public void setUserShopId(String userShopId) {
            this.userShopId = userShopId;
        }

        public String getSellerUserId() {
            return sellerUserId;
        }

        public void setSellerUserId(String sellerUserId) {
            this.sellerUserId = sellerUserId;
        }

        public String getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(String shopInfo) {
            this.shopInfo = shopInfo;
        }

        public String getShopHeadImg() {
            return shopHeadImg;
        }

        public void setShopHeadImg(String shopHeadImg) {
            this.shopHeadImg = shopHeadImg;
        }

        public String getShopBackgroundImg() {
            return shopBackgroundImg;
        }

        public void setShopBackgroundImg(String shopBackgroundImg) {
            this.shopBackgroundImg = shopBackgroundImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    public static class UserShopGoodsVoListBean implements Serializable {

        /**
         * Numeric here, while the cart model keeps goodsSpuId as a String, so matching rows
         * between the two needs a conversion such as Long.parseLong.
         */
        private long goodsSpuId;
        /**
         * Both prices are double and stored as given, so sums of them carry binary rounding, e.g.
         * 0.1 + 0.2 yields 0.30000000000000004.
         */
        private double markPrice;
        private String mainPic;
        private String goodsSpuName;
        private double actPrice;
        /**
         * stock, soldNum and earnMoney are Strings, so any arithmetic on them needs parsing, and a
         * null or non-numeric value fails at that parse, not here.
         */
        private String stock;
        private String soldNum;
        /**
         * False on each new instance; the accessors isCheck and setCheck expose it under the bean
         * property name check.
         */
        private boolean isCheck;
        private String earnMoney;

        public String getEarnMoney() {
            return earnMoney;
        }

        public void setEarnMoney(String earnMoney) {
            this.earnMoney = earnMoney;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }

        public long getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(long goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public void setMarkPrice(double markPrice) {
            this.markPrice = markPrice;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public double getActPrice() {
            return actPrice;
        }

        public void setActPrice(double actPrice) {
            this.actPrice = actPrice;
        }
    }
}
