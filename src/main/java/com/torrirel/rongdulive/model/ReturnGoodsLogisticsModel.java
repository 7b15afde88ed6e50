/*
 * Holds the three strings of one return shipment: carrier id, tracking number and return id. A
 * caller sets all three before sending; nothing here validates them.
 */
package com.torrirel.rongdulive.model;

/**
 * Request of UPDATE_RETURNGOODS_LOGISTICS: the buyer's return shipment.
 */
public class ReturnGoodsLogisticsModel {

    private String logisticsId;
    /**
     * Kept as text, so leading zeros in a tracking number are preserved.
     */
    private String logisticsNumber;
    private String returnGoodsId;

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getReturnGoodsId() {
        return returnGoodsId;
    }

    public void setReturnGoodsId(String returnGoodsId) {
        this.returnGoodsId = returnGoodsId;
    }
}
