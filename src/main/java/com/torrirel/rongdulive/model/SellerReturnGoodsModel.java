/*
 * Pairs a returnGoodsId with a status string; both start null, and the setters store any value
 * without checks, so nothing here limits which status values are allowed.
 */
package com.torrirel.rongdulive.model;

public class SellerReturnGoodsModel {

    private String returnGoodsId;
    private String status;

    public String getReturnGoodsId() {
        return returnGoodsId;
    }

    public void setReturnGoodsId(String returnGoodsId) {
        this.returnGoodsId = returnGoodsId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
