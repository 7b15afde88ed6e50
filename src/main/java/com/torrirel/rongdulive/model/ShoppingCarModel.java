/*
 * Holds a shopping cart result as a two-level tree: a message and return code string plus a list
 * of UserShopCarVoListBean shops, each carrying its own list of UserShopCarGoodsInfoVoListBean
 * items. Every accessor stores or returns its value unchanged, so lists stay null until set, and
 * no total, count or selection state is computed here. Unlike ShopModel, none of these classes
 * implement Serializable.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class ShoppingCarModel{
    private String msg;
    private String retcode;
    /**
     * Null until set; code walking shops and then their items has to guard both levels, since
     * either list may be absent.
     */
    private List<UserShopCarVoListBean> userShopCarVoList;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public List<UserShopCarVoListBean> getUserShopCarVoList() {
        return userShopCarVoList;
    }

    public void setUserShopCarVoList(List<UserShopCarVoListBean> userShopCarVoList) {
        this.userShopCarVoList = userShopCarVoList;
    }

    public static class UserShopCarVoListBean{
        private String userShopBaseUserId;
        private String userShopName;
        private String shopHeadImg;
        private List<UserShopCarGoodsInfoVoListBean> userShopCarGoodsInfoVoList;
        /**
         * Shop-level tick, false on creation and independent of the items' isSelect flags: setting
         * it true changes no item, so keeping shop and item choices in step is left to callers.
         */
        private boolean isSelect_shop;

        public boolean isSelect_shop() {
            return isSelect_shop;
        }

        /**
         * The bean property name derived from these accessors is select_shop, with the underscore
         * kept.
         */
        public void setSelect_shop(boolean select_shop) {
            isSelect_shop = select_shop;
        }

        public String getUserShopBaseUserId() {
            return userShopBaseUserId;
        }

        public void setUserShopBaseUserId(String userShopBaseUserId) {
            this.userShopBaseUserId = userShopBaseUserId;
        }

        public String getUserShopName() {
            return userShopName;
        }

        public void setUserShopName(String userShopName) {
            this.userShopName = userShopName;
        }

        public String getShopHeadImg() {
            return shopHeadImg;
        }

        public void setShopHeadImg(String shopHeadImg) {
            this.shopHeadImg = shopHeadImg;
        }

        public List<UserShopCarGoodsInfoVoListBean> getUserShopCarGoodsInfoVoList() {
            return userShopCarGoodsInfoVoList;
        }

        public void setUserShopCarGoodsInfoVoList(List<UserShopCarGoodsInfoVoListBean> userShopCarGoodsInfoVoList) {
            this.userShopCarGoodsInfoVoList = userShopCarGoodsInfoVoList;
        }

        /**
         * Static and nested inside the shop bean, so outside code names it
         * ShoppingCarModel.UserShopCarVoListBean.UserShopCarGoodsInfoVoListBean; it holds no
         * reference to the shop that lists it.
         */
        public static class UserShopCarGoodsInfoVoListBean{
            private String userShopCarId;
            /**
             * Every id, count and amount in this item is a String, so goodsSpuId here does not
             * compare equal to ShopModel's long goodsSpuId without conversion, e.g. "12" against
             * 12L.
             */
            private String goodsSpuId;
            private String goodsSpecsId;
            private String goodsSpuSellerUserId;
            /**
             * payCount and actMoney must be parsed before arithmetic; a line total such as
             * payCount "3" times actMoney "9.90" is never formed in this class.
             */
            private String payCount;
            /**
             * status and statusStr are separate fields with no link between them, so updating one
             * leaves the other as it was.
             */
            private String status;
            private String statusStr;
            private String goodsSpuName;
            private String goodsSmallImg;
            private String skuValueStr;
            private String actMoney;
            /**
             * Per-item tick, false on creation; isSelect and setSelect give it the bean property
             * name select.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getUserShopCarId() {
                return userShopCarId;
            }

            public void setUserShopCarId(String userShopCarId) {
                this.userShopCarId = userShopCarId;
            }

            public String getGoodsSpuId() {
                return goodsSpuId;
            }

            public void setGoodsSpuId(String goodsSpuId) {
                this.goodsSpuId = goodsSpuId;
            }

            public String getGoodsSpecsId() {
                return goodsSpecsId;
            }

            public void setGoodsSpecsId(String goodsSpecsId) {
                this.goodsSpecsId = goodsSpecsId;
            }

            public String getGoodsSpuSellerUserId() {
                return goodsSpuSellerUserId;
            }

            public void setGoodsSpuSellerUserId(String goodsSpuSellerUserId) {
                this.goodsSpuSellerUserId = goodsSpuSellerUserId;
            }

            public String getPayCount() {
                return payCount;
            }

            public void setPayCount(String payCount) {
                this.payCount = payCount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getGoodsSpuName() {
                return goodsSpuName;
            }

            public void setGoodsSpuName(String goodsSpuName) {
                this.goodsSpuName = goodsSpuName;
            }

            public String getGoodsSmallImg() {
                return goodsSmallImg;
            }

            public void setGoodsSmallImg(String goodsSmallImg) {
                this.goodsSmallImg = goodsSmallImg;
            }

            public String getSkuValueStr() {
                return skuValueStr;
            }

            public void setSkuValueStr(String skuValueStr) {
                this.skuValueStr = skuValueStr;
            }

            public String getActMoney() {
                return actMoney;
            }

            public void setActMoney(String actMoney) {
                this.actMoney = actMoney;
            }
        }
    }
}
