/*
 * Models the after-sale request list for buyers and suppliers. body asks for one page of one tab,
 * the outer class wraps the rows, and each ReturnGoodsVoListBean carries the request with its
 * order, goods lines and address. The row bean and all of its nested beans implement Serializable,
 * so a row can be passed whole.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of CUSTOMER_ALL_USER and CUSTOMER_ALL_SUPPLIER: returnGoodsVoList, one page of
 * after-sale requests.
 */
public class CustomerModel {

    /**
     * Null unless assigned; no empty list is created, so check before iterating.
     */
    private List<ReturnGoodsVoListBean> returnGoodsVoList;

    public List<ReturnGoodsVoListBean> getReturnGoodsVoList() {
        return returnGoodsVoList;
    }

    /**
     * Paging request; clientStatus picks the tab.
     */
    public static class body {

        private int page;
        private int pageSize;
        /**
         * Null if setClientStatus is never called; page and pageSize default to 0.
         */
        private String clientStatus;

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

        public String getClientStatus() {
            return clientStatus;
        }

        public void setClientStatus(String clientStatus) {
            this.clientStatus = clientStatus;
        }
    }

    /**
     * Carried under the "bean" extra to the seller review screens, so every nested bean is
     * Serializable too.
     */
    public static class ReturnGoodsVoListBean implements Serializable {

        /**
         * No serialVersionUID is declared here or in the nested beans, so Java computes one from
         * each class's shape. Adding or removing a field changes that id, and a form written
         * before the change then fails to read back.
         */
        private String returnGoodsId;
        private String status;
        private String type;
        private String createTime;
        private String payAmount;
        /**
         * The reason is kept as one text value.
         */
        private String returnGoodsReasonInfo;
        /**
         * logisticsName and logisticsNumber are text and stay null when the reply omits them.
         */
        private String logisticsName;
        private String logisticsNumber;
        private GoodsOrderSonVoBean goodsOrderSonVo;

        public String getReturnGoodsId() {
            return returnGoodsId;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getReturnGoodsReasonInfo() {
            return returnGoodsReasonInfo;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public GoodsOrderSonVoBean getGoodsOrderSonVo() {
            return goodsOrderSonVo;
        }

        public static class GoodsOrderSonVoBean implements Serializable {

            /**
             * The order's own time, distinct from the request's createTime on the outer bean.
             */
            private String createTime;
            /**
             * Holds only allGoodsCount as text; it is not summed from the goodsCount of each line.
             */
            private OrderSonExtendJsonBean orderSonExtendJson;
            /**
             * Declared as the List interface, so serializing a row works only if the list object
             * in place at runtime is serializable, as ArrayList is; otherwise writing it throws
             * NotSerializableException.
             */
            private List<PayUserGoodsInfoBean> payUserGoodsInfo;
            private PayUserAddressJsonBean payUserAddressJson;

            public String getCreateTime() {
                return createTime;
            }

            public OrderSonExtendJsonBean getOrderSonExtendJson() {
                return orderSonExtendJson;
            }

            public List<PayUserGoodsInfoBean> getPayUserGoodsInfo() {
                return payUserGoodsInfo;
            }

            public PayUserAddressJsonBean getPayUserAddressJson() {
                return payUserAddressJson;
            }

            public static class OrderSonExtendJsonBean implements Serializable {

                private String allGoodsCount;

                public String getAllGoodsCount() {
                    return allGoodsCount;
                }
            }

            /**
             * Same fields as the goods bean in CustomerDetailsModel, but a separate Serializable
             * class, so instances of the two cannot be used in place of each other.
             */
            public static class PayUserGoodsInfoBean implements Serializable {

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
             * A single address object, not a list; like the goods bean, it is separate from the
             * address bean in CustomerDetailsModel.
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
        }
    }
}
