/*
 * Describes the paged order lists that buyer and seller screens share. body asks for one page
 * filtered by a status text. Each GoodsOrderSonVoListBean in the reply bundles one sub-order's
 * money, times, shipping ids, delivery address, extension data and bought items. The nested order
 * types implement Serializable, so a whole order with its address and goods can go into an Intent
 * extra. Every value except page and pageSize is text, so the screens that show numbers and times
 * must parse them first.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of USER_ORDER_LIST (buyer) and SUPPLIER_ORDER_LIST (seller); body is the request of both.
 * A GoodsOrderSonVoListBean and its goods list travel in Intents, so they are Serializable.
 */
public class UserOrderListModel {

    private String msg;
    private String retcode;
    /**
     * Stays null if never set, so callers check for null as well as for an empty list.
     */
    private List<GoodsOrderSonVoListBean> goodsOrderSonVoList;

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

    public List<GoodsOrderSonVoListBean> getGoodsOrderSonVoList() {
        return goodsOrderSonVoList;
    }

    public void setGoodsOrderSonVoList(List<GoodsOrderSonVoListBean> goodsOrderSonVoList) {
        this.goodsOrderSonVoList = goodsOrderSonVoList;
    }

    /**
     * Request for one page of orders. page and pageSize are primitive ints, so an unset one is 0
     * rather than missing, while an unset goodsOrderSonStatus is null.
     */
    public static class body {

        private int page;
        private int pageSize;
        private String goodsOrderSonStatus;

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

        public String getGoodsOrderSonStatus() {
            return goodsOrderSonStatus;
        }

        public void setGoodsOrderSonStatus(String goodsOrderSonStatus) {
            this.goodsOrderSonStatus = goodsOrderSonStatus;
        }
    }

    /**
     * payCountDownTimeStamp must be a decimal long and payAmount a decimal number: the details
     * screens parse them for the pay countdown and the pay screen.
     */
    public static class GoodsOrderSonVoListBean implements Serializable {

        /**
         * The same field name appears in WuliuInfoModel.body, the tracking request for one order.
         */
        private String goodsOrderSonId;
        /**
         * status is kept as text; compare it with String.equals, because == tests identity, not
         * content.
         */
        private String status;
        /**
         * Kept as text, so the decimal value stays exactly as received until a screen parses it;
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * non-numeric text.
         */
        private String payAmount;
        /**
         * A decimal long as text, e.g. "900000": Long.parseLong gives 900000, while text with a
         * decimal point such as "900000.0" throws NumberFormatException.
         */
        private String payCountDownTimeStamp;
        /**
         * createTime and payTime are kept as the reply's text; this class never parses them.
         */
        private String createTime;
        private String payTime;
        /**
         * logisticsId has the same name and String type as the courier id in
         * ShipperModel.LogisticsVoListBean; logisticsNumber is stored beside it as text.
         */
        private String logisticsId;
        private String logisticsNumber;
        /**
         * These nested values are Serializable too. If a field of a non-Serializable type is added
         * anywhere under this bean, serializing it fails with NotSerializableException.
         */
        private PayUserAddressJsonBean payUserAddressJson;
        private OrderSonExtendJsonBean orderSonExtendJson;
        /**
         * The List interface itself is not Serializable, so the list stored here must be a
         * Serializable one such as ArrayList for the whole bean to serialize.
         */
        private List<PayUserGoodsInfoBean> payUserGoodsInfo;

        public String getGoodsOrderSonId() {
            return goodsOrderSonId;
        }

        public void setGoodsOrderSonId(String goodsOrderSonId) {
            this.goodsOrderSonId = goodsOrderSonId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayCountDownTimeStamp() {
            return payCountDownTimeStamp;
        }

        public void setPayCountDownTimeStamp(String payCountDownTimeStamp) {
            this.payCountDownTimeStamp = payCountDownTimeStamp;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public PayUserAddressJsonBean getPayUserAddressJson() {
            return payUserAddressJson;
        }

        public void setPayUserAddressJson(PayUserAddressJsonBean payUserAddressJson) {
            this.payUserAddressJson = payUserAddressJson;
        }

        public OrderSonExtendJsonBean getOrderSonExtendJson() {
            return orderSonExtendJson;
        }

        public void setOrderSonExtendJson(OrderSonExtendJsonBean orderSonExtendJson) {
            this.orderSonExtendJson = orderSonExtendJson;
        }

        public List<PayUserGoodsInfoBean> getPayUserGoodsInfo() {
            return payUserGoodsInfo;
        }

        public void setPayUserGoodsInfo(List<PayUserGoodsInfoBean> payUserGoodsInfo) {
            this.payUserGoodsInfo = payUserGoodsInfo;
        }

        /**
         * Delivery address fields, all text: addressName and mobile, then province, city, region
         * and address, each null until set.
         */
        public static class PayUserAddressJsonBean implements Serializable {

            private String addressName;
            private String mobile;
            private String province;
            private String city;
            private String region;
            private String address;

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Extension data holding one text value, allGoodsCount. It implements Serializable because
         * it travels inside the order bean.
         */
        public static class OrderSonExtendJsonBean implements Serializable {

            private String allGoodsCount;

            public String getAllGoodsCount() {
                return allGoodsCount;
            }

            public void setAllGoodsCount(String allGoodsCount) {
                this.allGoodsCount = allGoodsCount;
            }
        }

        /**
         * One bought item, as in the after-sales replies' payUserGoodsInfo.
         */
        public static class PayUserGoodsInfoBean implements Serializable {

            /**
             * All five values are text, so goodsCount and actPrice must be parsed before any
             * arithmetic, e.g. Integer.parseInt("2") gives 2.
             */
            private String goodsSpuName;
            private String smallPicUrl;
            private String skuValueStr;
            private String goodsCount;
            private String actPrice;

            public String getGoodsSpuName() {
                return goodsSpuName;
            }

            public void setGoodsSpuName(String goodsSpuName) {
                this.goodsSpuName = goodsSpuName;
            }

            public String getSmallPicUrl() {
                return smallPicUrl;
            }

            public void setSmallPicUrl(String smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            public String getSkuValueStr() {
                return skuValueStr;
            }

            public void setSkuValueStr(String skuValueStr) {
                this.skuValueStr = skuValueStr;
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
        }
    }
}
