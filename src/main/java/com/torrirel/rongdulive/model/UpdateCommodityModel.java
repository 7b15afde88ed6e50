/*
 * Holds a reply that pairs a text message and a return code with one goods SPU record, laid out
 * for Gson, whose default binding matches JSON keys to these field names. The outer object owns a
 * GoodsSpuVoBean. That bean owns a list of SKU rows and a list of spec rows, and each spec row
 * owns a SkuValueBean with one fixed key. Each method reads or writes one field, so there is no
 * shared state and no required call order. Every field stays null until it is set or present in
 * the parsed JSON.
 */
package com.torrirel.rongdulive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * msg and retcode are kept as raw strings, so any success check must compare text. goodsSpuVo is
 * null whenever the JSON omits it, so callers must test it before reading the goods record.
 */
public class UpdateCommodityModel {
    private String msg;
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
     * Every price, count and stock figure here is a String, not a number, and nothing is parsed or
     * validated. Code that does arithmetic must parse them itself and handle null, empty or
     * non-numeric text.
     */
    public static class GoodsSpuVoBean {
        private String goodsSpuId;
        private String goodsSpuName;
        private String mainPic;
        /**
         * Holds one String, not a List, so whatever separator joins several picture URLs is left
         * to the code that reads it; the same goes for detailsPicUrlList.
         */
        private String secondaryPicUrlList;
        private String listPicUrl;
        /**
         * actPrice, markPrice, commission and commissionPrice arrive as text. Comparing two of
         * them as strings orders "9.00" after "19.90", so convert them before comparing.
         */
        private String actPrice;
        private String markPrice;
        private String commission;
        private String detailsInfo;
        private String remarks;
        private String detailsPicUrlList;
        /**
         * Gson binds this field to the key with exactly this spelling, unlike the Templet prefix
         * of the next field, so renaming it changes which JSON key is read.
         */
        private String freightTemoletId;
        private String freightTempletName;
        private String fullFreeMailId;
        /**
         * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a
         * number becomes a Double, an object becomes a map and null stays null. Callers must check
         * the type before casting.
         */
        private Object fullFreeMailName;
        private String warehouseId;
        private String pushWarehouseName;
        /**
         * quotaNum, stock and payUserCount are counts kept as strings; an absent key leaves them
         * null rather than zero.
         */
        private String quotaNum;
        private String goodsSkuCategoryId;
        /**
         * status and statusStr, like checkStatus and checkStatusStr, are set independently, and
         * nothing here keeps a value and its Str partner in agreement.
         */
        private String status;
        private String statusStr;
        private String checkStatus;
        private String checkStatusStr;
        private String commissionPrice;
        /**
         * This SPU-level stock is separate from the stock field on each GoodsSpecsListBean, and no
         * code here sums the spec rows into it.
         */
        private String stock;
        private String payUserCount;
        private String goodsCategoryId;
        private String goodsCategoryName;
        /**
         * Both lists are null, not empty, when the JSON lacks them, so loops over them need a null
         * check first.
         */
        private List<GoodsSpuSkuListBean> goodsSpuSkuList;
        private List<GoodsSpecsListBean> goodsSpecsList;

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

        public String getSecondaryPicUrlList() {
            return secondaryPicUrlList;
        }

        public void setSecondaryPicUrlList(String secondaryPicUrlList) {
            this.secondaryPicUrlList = secondaryPicUrlList;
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

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through
         * the result changes this bean.
         */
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
         * One SKU row of the SPU, linking a goodsSkuId and its name to the selected value, which
         * is held as a single string that nothing here splits or checks.
         */
        public static class GoodsSpuSkuListBean {
            private String goodsSpuSkuId;
            private String goodsSkuId;
            private String goodsSkuName;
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

        /**
         * One spec row with its own stock, item number, added price and small picture. The row's
         * sku value sits in a nested SkuValueBean rather than a plain field.
         */
        public static class GoodsSpecsListBean {
            private String goodsSpecsId;
            private SkuValueBean skuValue;
            private String stock;
            private String itemNo;
            /**
             * addPrice is text too, and + on two such strings concatenates them: "10.00" + "2.50"
             * yields "10.002.50" unless both are parsed first, which gives 12.50.
             */
            private String addPrice;
            private String smallPicUrl;

            public String getGoodsSpecsId() {
                return goodsSpecsId;
            }

            public void setGoodsSpecsId(String goodsSpecsId) {
                this.goodsSpecsId = goodsSpecsId;
            }

            public SkuValueBean getSkuValue() {
                return skuValue;
            }

            public void setSkuValue(SkuValueBean skuValue) {
                this.skuValue = skuValue;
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
             * Maps a JSON object through one fixed numeric key. Gson fills the field only when
             * that exact key is present and skips any other keys, so the field stays null when the
             * key differs.
             */
            public static class SkuValueBean {
                /**
                 * A Java field name cannot start with a digit, so the field carries a prefixed
                 * name and this annotation supplies the real key for both reading and writing.
                 */
                @SerializedName("1249542425094000642")
                private String _$1249542425094000642;

                /**
                 * Accessor names follow the prefixed field name, so callers use get_$ and set_$
                 * with the key's digits appended.
                 */
                public String get_$1249542425094000642() {
                    return _$1249542425094000642;
                }

                public void set_$1249542425094000642(String _$1249542425094000642) {
                    this._$1249542425094000642 = _$1249542425094000642;
                }
            }
        }
    }
}
