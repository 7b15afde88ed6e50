/*
 * Models one after-sale request in detail. body names it by returnGoodsId, and the reply wraps a
 * ReturnGoodsVoBean. That bean nests the order (GoodsOrderSonVoBean) with its goods lines, the
 * delivery address and the money details. Reading goes outward in: getReturnGoodsVo, then
 * getGoodsOrderSonVo, then the goods list, the address or the money part. Any link in that chain
 * can be null, so each step needs a check.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of CUSTOMER_DETAILS_USER and CUSTOMER_DETAILS_SELLER: returnGoodsVo, one after-sale
 * request with its order.
 */
public class CustomerDetailsModel {

    /**
     * Null unless assigned; check it before reaching into the order or goods.
     */
    private ReturnGoodsVoBean returnGoodsVo;

    public ReturnGoodsVoBean getReturnGoodsVo() {
        return returnGoodsVo;
    }

    /**
     * Request of the two detail endpoints.
     */
    public static class body {

        /**
         * The only request field; it is null until set.
         */
        private String returnGoodsId;

        public String getReturnGoodsId() {
            return returnGoodsId;
        }

        public void setReturnGoodsId(String returnGoodsId) {
            this.returnGoodsId = returnGoodsId;
        }
    }

    public static class ReturnGoodsVoBean {

        /**
         * Same field name as in body, so an id read here can be set on a new body to fetch this
         * request again.
         */
        private String returnGoodsId;
        private String goodsOrderSonId;
        /**
         * status and type are plain text; no codes are defined or checked in this class.
         */
        private String status;
        private String type;
        /**
         * payAmount and freightMoney are separate Strings; no total is computed here, so adding
         * them means parsing both first.
         */
        private String payAmount;
        private String freightMoney;
        private String createTime;
        /**
         * Text, and null until the reply carries a value.
         */
        private String logisticsNumber;
        /**
         * The sub-order this request belongs to, named by goodsOrderSonId above.
         */
        private GoodsOrderSonVoBean goodsOrderSonVo;

        public String getReturnGoodsId() {
            return returnGoodsId;
        }

        public String getGoodsOrderSonId() {
            return goodsOrderSonId;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getFreightMoney() {
            return freightMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public GoodsOrderSonVoBean getGoodsOrderSonVo() {
            return goodsOrderSonVo;
        }

        public static class GoodsOrderSonVoBean {

            /**
             * Text, so any date formatting or comparison must parse it first.
             */
            private String payTime;
            /**
             * One entry per goods line; null if absent, so check it before iterating.
             */
            private List<PayUserGoodsInfoBean> payUserGoodsInfo;
            /**
             * A single address object, not a list.
             */
            private PayUserAddressJsonBean payUserAddressJson;
            private PayMoneyJsonBean payMoneyJson;

            public String getPayTime() {
                return payTime;
            }

            public List<PayUserGoodsInfoBean> getPayUserGoodsInfo() {
                return payUserGoodsInfo;
            }

            public PayUserAddressJsonBean getPayUserAddressJson() {
                return payUserAddressJson;
            }

            public PayMoneyJsonBean getPayMoneyJson() {
                return payMoneyJson;
            }

            /**
             * One goods line: picture, name, SKU text, count and unit price, all Strings. Count
             * times price is not computed here.
             */
            public static class PayUserGoodsInfoBean {

                private String smallPicUrl;
                private String goodsSpuName;
                private String skuValueStr;
                private String goodsCount;
                private String actPrice;

                public String getSmallPicUrl() {
                    return smallPicUrl;
                }

                public String getGoodsSpuName() {
                    return goodsSpuName;
                }

                public String getSkuValueStr() {
                    return skuValueStr;
                }

                public String getGoodsCount() {
                    return goodsCount;
                }

                public String getActPrice() {
                    return actPrice;
                }
            }

            /**
             * Unlike the like-named bean in CustomerModel, this one does not implement
             * Serializable, so Java serialization cannot write it or any bean holding it.
             */
            public static class PayUserAddressJsonBean {

                private String addressName;
                private String mobile;
                private String province;
                private String city;
                private String region;
                private String address;

                public String getAddressName() {
                    return addressName;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getRegion() {
                    return region;
                }

                public String getAddress() {
                    return address;
                }
            }

            /**
             * Carries only the coupon discount, as text.
             */
            public static class PayMoneyJsonBean {

                private String couponPriceStr;

                public String getCouponPriceStr() {
                    return couponPriceStr;
                }
            }
        }
    }
}
