/*
 * Holds the inputs of one goods-return request: a type, the order item id, a reason id, a
 * free-text description and a single String of pictures. All are Strings that the accessors store
 * and return unchanged, and unset fields stay null.
 */
package com.torrirel.rongdulive.model;

public class AddCustomerModel {
    /**
     * type is a free-form String; no set of allowed values is checked here.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsOrderSonId() {
        return goodsOrderSonId;
    }

    public void setGoodsOrderSonId(String goodsOrderSonId) {
        this.goodsOrderSonId = goodsOrderSonId;
    }

    public String getReturnGoodsReasonId() {
        return returnGoodsReasonId;
    }

    public void setReturnGoodsReasonId(String returnGoodsReasonId) {
        this.returnGoodsReasonId = returnGoodsReasonId;
    }

    public String getReturnGoodsDescription() {
        return returnGoodsDescription;
    }

    public void setReturnGoodsDescription(String returnGoodsDescription) {
        this.returnGoodsDescription = returnGoodsDescription;
    }

    public String getReturnGoodsPicList() {
        return returnGoodsPicList;
    }

    public void setReturnGoodsPicList(String returnGoodsPicList) {
        this.returnGoodsPicList = returnGoodsPicList;
    }

    private String goodsOrderSonId; //商品订单ID

    private String returnGoodsReasonId; //申请原因ID


    private String returnGoodsDescription; //申请备注


    private String returnGoodsPicList;//申请图片

}
