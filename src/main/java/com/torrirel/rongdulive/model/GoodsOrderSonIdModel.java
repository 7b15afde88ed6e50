/*
 * Holds a message, a return code and a numeric goodsOrderId, plus a nested body carrying a single
 * goodsOrderSonId string.
 */
package com.torrirel.rongdulive.model;

public class GoodsOrderSonIdModel {

    private String msg;
    /**
     * A long, so it reads 0 when never set; unlike the other ids here it is numeric, not text.
     */
    private long goodsOrderId;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getGoodsOrderId() {
        return goodsOrderId;
    }

    public void setGoodsOrderId(long goodsOrderId) {
        this.goodsOrderId = goodsOrderId;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Its id is a String, while the outer goodsOrderId is a long.
     */
    public static class body{

        private String goodsOrderSonId;

        public String getGoodsOrderSonId() {
            return goodsOrderSonId;
        }

        public void setGoodsOrderSonId(String goodsOrderSonId) {
            this.goodsOrderSonId = goodsOrderSonId;
        }
    }
}
