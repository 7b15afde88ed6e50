/*
 * Holds a message and a return code plus a list of groups. Each group holds a mail price, an
 * all-price, an integer real total, a user base id, a shop name, its goods lines and its coupons.
 * A nested body class pairs a list of GoodsListModel.GoodsList entries with a user address id. The
 * outer class and the group, goods and coupon classes implement Serializable, so that tree can be
 * written with Java serialization. Nothing here computes totals or applies coupons.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and objects serialized before the change can no longer
 * be read back.
 */
public class FillOrderModel implements Serializable{

    private String msg;
    private String retcode;
    /**
     * Returned by reference from the getter and null until set, so callers iterating it must check
     * for null first.
     */
    private List<OrderConfirmVoListBean> orderConfirmVoList;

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

    public List<OrderConfirmVoListBean> getOrderConfirmVoList() {
        return orderConfirmVoList;
    }

    public void setOrderConfirmVoList(List<OrderConfirmVoListBean> orderConfirmVoList) {
        this.orderConfirmVoList = orderConfirmVoList;
    }

    /**
     * Each group keeps its prices, goods and coupons together; nothing here links one group to
     * another.
     */
    public static class OrderConfirmVoListBean implements Serializable{

        /**
         * Prices stay as text here; nothing parses them or relates them to realAllPrice.
         */
        private String mailPrice;
        private String allPrice;
        /**
         * An int, so it defaults to 0 when never set and holds only whole numbers; any fraction
         * must be dropped or scaled before setRealAllPrice is called.
         */
        private int realAllPrice;
        private List<OrderConfirmGoodsVoListBean> orderConfirmGoodsVoList;
        /**
         * Coupons belong to the group, so each group carries its own list and its own checked
         * flags.
         */
        private List<CouponUserVoListBean> couponUserVoList;

        private String userBaseId;
        private String userShopName;

        public String getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(String userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getUserShopName() {
            return userShopName;
        }

        public void setUserShopName(String userShopName) {
            this.userShopName = userShopName;
        }

        public String getMailPrice() {
            return mailPrice;
        }

        public void setMailPrice(String mailPrice) {
            this.mailPrice = mailPrice;
        }

        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public int getRealAllPrice() {
            return realAllPrice;
        }

        public void setRealAllPrice(int realAllPrice) {
            this.realAllPrice = realAllPrice;
        }

        public List<OrderConfirmGoodsVoListBean> getOrderConfirmGoodsVoList() {
            return orderConfirmGoodsVoList;
        }

        public void setOrderConfirmGoodsVoList(List<OrderConfirmGoodsVoListBean> orderConfirmGoodsVoList) {
            this.orderConfirmGoodsVoList = orderConfirmGoodsVoList;
        }

        public List<CouponUserVoListBean> getCouponUserVoList() {
            return couponUserVoList;
        }

        public void setCouponUserVoList(List<CouponUserVoListBean> couponUserVoList) {
            this.couponUserVoList = couponUserVoList;
        }

        /**
         * Serializable like its enclosing classes, so every field value must also be serializable
         * when the object is written. userShopId is typed Object and is only checked at that
         * moment, so a non-serializable value there makes writing fail with
         * NotSerializableException.
         */
        public static class CouponUserVoListBean implements Serializable{

            private String couponId;
            private String couponUserId;
            private String name;
            private String price;
            private String couponType;
            private String createTime;
            private String useTime;
            private String fullPrice;
            private String shopName;
            private String thresholdType;
            private String effectiveTime;
            /**
             * The accessors are isChecked and setChecked, so JavaBeans introspection sees a
             * property named checked; it starts false until set.
             */
            private boolean  isChecked;
            /**
             * Typed Object, so any value may be stored; callers must test its runtime type before
             * use.
             */
            private Object userShopId;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getCouponUserId() {
                return couponUserId;
            }

            public void setCouponUserId(String couponUserId) {
                this.couponUserId = couponUserId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUseTime() {
                return useTime;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getFullPrice() {
                return fullPrice;
            }

            public void setFullPrice(String fullPrice) {
                this.fullPrice = fullPrice;
            }

            public String getThresholdType() {
                return thresholdType;
            }

            public void setThresholdType(String thresholdType) {
                this.thresholdType = thresholdType;
            }

            public String getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(String effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public Object getUserShopId() {
                return userShopId;
            }

            public void setUserShopId(Object userShopId) {
                this.userShopId = userShopId;
            }
        }

        /**
         * Each goods line keeps identifiers, counts and most prices as text, with realPrice and
         * type as ints that default to 0 when unset.
         */
        public static class OrderConfirmGoodsVoListBean implements Serializable{

            private String goodsSmallImg;
            private String goodsSpuId;
            private String goodsSpecsId;
            private String goodsSpuName;
            private String skuValue;
            /**
             * A count held as text; a caller adding counts or multiplying by actPrice must parse
             * both and handle null.
             */
            private String goodsCount;
            private String actPrice;
            private String markPrice;
            /**
             * Whole numbers only; 0 can mean either an unset field or an actual zero, and the two
             * cannot be told apart here.
             */
            private int realPrice;
            private String mainPicUrl;
            /**
             * The three isOut fields are Strings, not booleans, so callers compare their text
             * rather than test truth; each may be null when unset.
             */
            private String isOutAddress;
            private String isOutCount;
            private String isOutStock;
            /**
             * No constants restrict this int, so any value set is kept as is.
             */
            private int type;

            public String getGoodsSmallImg() {
                return goodsSmallImg;
            }

            public void setGoodsSmallImg(String goodsSmallImg) {
                this.goodsSmallImg = goodsSmallImg;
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

            public String getGoodsSpuName() {
                return goodsSpuName;
            }

            public void setGoodsSpuName(String goodsSpuName) {
                this.goodsSpuName = goodsSpuName;
            }

            public String getSkuValue() {
                return skuValue;
            }

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getActPrice() {
                return actPrice;
            }

            public void setActPrice(String actPrice) {
                this.actPrice = actPrice;
            }

            public String getMarkPrice() {
                return markPrice;
            }

            public void setMarkPrice(String markPrice) {
                this.markPrice = markPrice;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public String getMainPicUrl() {
                return mainPicUrl;
            }

            public void setMainPicUrl(String mainPicUrl) {
                this.mainPicUrl = mainPicUrl;
            }

            public String getIsOutAddress() {
                return isOutAddress;
            }

            public void setIsOutAddress(String isOutAddress) {
                this.isOutAddress = isOutAddress;
            }

            public String getIsOutCount() {
                return isOutCount;
            }

            public void setIsOutCount(String isOutCount) {
                this.isOutCount = isOutCount;
            }

            public String getIsOutStock() {
                return isOutStock;
            }

            public void setIsOutStock(String isOutStock) {
                this.isOutStock = isOutStock;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Does not implement Serializable, so an instance cannot be written with ObjectOutputStream
     * directly, although its GoodsList elements can be.
     */
    public  static class body{

        /**
         * Reuses the entry type of GoodsListModel, so a list built for that class can be set here
         * unchanged; the getter returns the same list reference.
         */
        private List<GoodsListModel.GoodsList> goodsList;
        /**
         * A plain String, null until set, with no format check.
         */
        private String userAddressId;

        public List<GoodsListModel.GoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListModel.GoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        public String getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(String userAddressId) {
            this.userAddressId = userAddressId;
        }

    }

}
