/*
 * Plain mutable holders for one goods record and a request key. The outer class carries a
 * msg/retcode pair and one GoodsSpuVoBean, which owns two lists of nested beans,
 * GoodsSpecsListBean and GoodsSpuSkuListBean. No method computes, validates or converts anything:
 * each getter returns the stored reference and each setter replaces it, so every field stays null
 * until it is set. Almost every value, numbers included, is kept as a String, so any parsing,
 * range check or arithmetic falls to the caller.
 */
package com.torrirel.rongdulive.model;

import java.util.List;
import java.util.Map;

public class GoodsSpuIdModel1 {

    /**
     * msg and retcode are free-form Strings with no typed status, so any comparison of result
     * codes is done by callers on the raw text.
     */
    private String msg;
    /**
     * Null until setGoodsSpuVo is called, so a reader walking down to the spec or SKU lists has to
     * check for null at each level.
     */
    private GoodsSpuVoBean goodsSpuVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GoodsSpuVoBean getGoodsSpuVo() {
        return goodsSpuVo;
    }

    public void setGoodsSpuVo(GoodsSpuVoBean goodsSpuVo) {
        this.goodsSpuVo = goodsSpuVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Separate one-field holder; nothing links its goodsSpuId to goodsSpuVo's goodsSpuId, so
     * setting one never changes the other.
     */
    public static class body{

        private String goodsSpuId;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }
    }

    /**
     * Every field is a String except fullFreeMailName, which is an Object, and the two lists;
     * there are no defaults, so unset fields read back as null.
     */
    public static class GoodsSpuVoBean {

        private String goodsSpuId;
        private String goodsSpuName;
        private String mainPic;
        private String listPicUrl;
        /**
         * actPrice, markPrice and commission are text, so compare them only after parsing: as
         * Strings "9.00" sorts after "12.50" even though 9 is less than 12.5.
         */
        private String actPrice;
        private String markPrice;
        private String commission;
        private String detailsInfo;
        private String remarks;
        /**
         * Holds a single String, not a List; splitting it into separate URLs, if needed, happens
         * outside this class.
         */
        private String detailsPicUrlList;
        /**
         * The field and its accessors share this spelling, so renaming it means changing every
         * caller of getFreightTemoletId and setFreightTemoletId.
         */
        private String freightTemoletId;
        private String freightTempletName;
        private String fullFreeMailId;
        /**
         * Typed Object, so any value can be stored and getFullFreeMailName gives back Object;
         * callers must check the runtime type before casting.
         */
        private Object fullFreeMailName;
        private String warehouseId;
        private String pushWarehouseName;
        /**
         * quotaNum, like stock and payUserCount below, is a String; a null or non-numeric value
         * only fails when a caller tries to parse it.
         */
        private String quotaNum;
        private String goodsSkuCategoryId;
        /**
         * status and statusStr are set independently, as are checkStatus and checkStatusStr;
         * nothing here keeps each code in step with its text.
         */
        private String status;
        private String statusStr;
        private String checkStatus;
        private String checkStatusStr;
        private String commissionPrice;
        private String stock;
        private String payUserCount;
        /**
         * Both lists are stored by reference: the getters hand back the same List object, so
         * changes made through it are seen by every holder of this bean.
         */
        private List<GoodsSpecsListBean> goodsSpecsList;
        private List<GoodsSpuSkuListBean> goodsSpuSkuList;

        public String getGoodsSpuId() {
            return goodsSpuId;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public String getGoodsSpuName() {
            return goodsSpuName;
        }

        public void setGoodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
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

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDetailsInfo() {
            return detailsInfo;
        }

        public void setDetailsInfo(String detailsInfo) {
            this.detailsInfo = detailsInfo;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getDetailsPicUrlList() {
            return detailsPicUrlList;
        }

        public void setDetailsPicUrlList(String detailsPicUrlList) {
            this.detailsPicUrlList = detailsPicUrlList;
        }

        public String getFreightTemoletId() {
            return freightTemoletId;
        }

        public void setFreightTemoletId(String freightTemoletId) {
            this.freightTemoletId = freightTemoletId;
        }

        public String getFreightTempletName() {
            return freightTempletName;
        }

        public void setFreightTempletName(String freightTempletName) {
            this.freightTempletName = freightTempletName;
        }

        public String getFullFreeMailId() {
            return fullFreeMailId;
        }

        public void setFullFreeMailId(String fullFreeMailId) {
            this.fullFreeMailId = fullFreeMailId;
        }

        public Object getFullFreeMailName() {
            return fullFreeMailName;
        }

        public void setFullFreeMailName(Object fullFreeMailName) {
            this.fullFreeMailName = fullFreeMailName;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getPushWarehouseName() {
            return pushWarehouseName;
        }

        public void setPushWarehouseName(String pushWarehouseName) {
            this.pushWarehouseName = pushWarehouseName;
        }

        public String getQuotaNum() {
            return quotaNum;
        }

        public void setQuotaNum(String quotaNum) {
            this.quotaNum = quotaNum;
        }

        public String getGoodsSkuCategoryId() {
            return goodsSkuCategoryId;
        }

        public void setGoodsSkuCategoryId(String goodsSkuCategoryId) {
            this.goodsSkuCategoryId = goodsSkuCategoryId;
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

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckStatusStr() {
            return checkStatusStr;
        }

        public void setCheckStatusStr(String checkStatusStr) {
            this.checkStatusStr = checkStatusStr;
        }

        public String getCommissionPrice() {
            return commissionPrice;
        }

        public void setCommissionPrice(String commissionPrice) {
            this.commissionPrice = commissionPrice;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getPayUserCount() {
            return payUserCount;
        }

        public void setPayUserCount(String payUserCount) {
            this.payUserCount = payUserCount;
        }

        public List<GoodsSpuSkuListBean> getGoodsSpuSkuList() {
            return goodsSpuSkuList;
        }

        public void setGoodsSpuSkuList(List<GoodsSpuSkuListBean> goodsSpuSkuList) {
            this.goodsSpuSkuList = goodsSpuSkuList;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
            this.goodsSpecsList = goodsSpecsList;
        }

        /**
         * Holds one spec entry. Its SKU values are kept twice, as a map and as a list of
         * SkuValueBean, and the class fills neither from the other.
         */
        public static class GoodsSpecsListBean {
            /**
             * addPrice is text like the other prices; adding it to actPrice needs both parsed
             * first.
             */
            private String addPrice;
            private String smallPicUrl;
            private String goodsSpecsId;
            /**
             * skuValue and skuValueBeans are independent fields; a caller that builds one from the
             * other must set both itself, or the other stays null.
             */
            private Map<String,String> skuValue;
            private List<SkuValueBean> skuValueBeans;
            /**
             * This per-spec stock is separate from GoodsSpuVoBean.stock; no total is computed from
             * the spec entries.
             */
            private String stock;
            private String itemNo;


            public void setSkuValue(Map<String, String> skuValue) {
                this.skuValue = skuValue;
            }

            public Map<String, String> getSkuValue() {
                return skuValue;
            }

            public List<SkuValueBean> getSkuValueBeans() {
                return skuValueBeans;
            }

            public void setSkuValueBeans(List<SkuValueBean> skuValueBeans) {
                this.skuValueBeans = skuValueBeans;
            }

            public String getGoodsSpecsId() {
                return goodsSpecsId;
            }

            public void setGoodsSpecsId(String goodsSpecsId) {
                this.goodsSpecsId = goodsSpecsId;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getItemNo() {
                return itemNo;
            }

            public void setItemNo(String itemNo) {
                this.itemNo = itemNo;
            }

            public String getAddPrice() {
                return addPrice;
            }

            public void setAddPrice(String addPrice) {
                this.addPrice = addPrice;
            }

            public String getSmallPicUrl() {
                return smallPicUrl;
            }

            public void setSmallPicUrl(String smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            /**
             * One pair of Strings; keys and values each hold a single String, not a collection.
             */
            public static class SkuValueBean {

                private String keys;
                private String values;

                public String getKeys() {
                    return keys;
                }

                public void setKeys(String keys) {
                    this.keys = keys;
                }

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }
            }
        }

        /**
         * Four String fields with no link to GoodsSpecsListBean; any matching between SKU rows and
         * spec entries is done outside this class.
         */
        public static class GoodsSpuSkuListBean {

            private String goodsSpuSkuId;
            private String goodsSkuId;
            private String goodsSkuName;
            /**
             * A single String; if it joins several selections, they must be separated and parsed
             * by the caller.
             */
            private String selectGoodsSkuValue;

            public String getGoodsSpuSkuId() {
                return goodsSpuSkuId;
            }

            public void setGoodsSpuSkuId(String goodsSpuSkuId) {
                this.goodsSpuSkuId = goodsSpuSkuId;
            }

            public String getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(String goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public String getSelectGoodsSkuValue() {
                return selectGoodsSkuValue;
            }

            public void setSelectGoodsSkuValue(String selectGoodsSkuValue) {
                this.selectGoodsSkuValue = selectGoodsSkuValue;
            }
        }
    }
}
