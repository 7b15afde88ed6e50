package com.torrirel.rongdulive.model;

/**
 * Reply of COMMIT_ORDER: the id of the new order, which is then paid as orderNumber.
 */
public class OrderResonseModel {

    private String msg;
    private String retcode;
    private String goodsOrderId;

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

    public String getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(String goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }
}
