/*
 * Wraps one returnGoodsId string with a getter and setter; it starts null and is stored without
 * checks.
 */
package com.torrirel.rongdulive.model;

public class ReturnGoodsId {

    private String returnGoodsId;

    public String getReturnGoodsId() {
        return returnGoodsId;
    }

    public void setReturnGoodsId(String returnGoodsId) {
        this.returnGoodsId = returnGoodsId;
    }
}
