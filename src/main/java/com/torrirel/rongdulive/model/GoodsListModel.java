/*
 * Wraps a list of GoodsList entries, each with goodsSpuId, goodsSpecsId and goodsCount as Strings.
 * Both classes implement Serializable, and FillOrderModel.body reuses the entry type.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

public class GoodsListModel implements Serializable{


    /**
     * Returned by reference and null until set; serializing this object also requires the stored
     * List implementation to be serializable.
     */
    private List<GoodsList> goodsList;

    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsList implements Serializable{

        private String goodsSpuId;
        private String goodsSpecsId;
        private String goodsCount;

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

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
