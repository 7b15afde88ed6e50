/*
 * Holds the three strings needed to ship one sub-order: its id, the carrier id and the tracking
 * number. A caller sets all three before sending; none is validated here.
 */
package com.torrirel.rongdulive.model;

/**
 * Request of USER_DELIVERY: the seller ships a sub-order.
 */
public class SellerShipperModel {

    private String goodsOrderSonId;
    /**
     * The carrier is identified by id, not by name, so the id must come from the carrier list.
     */
    private String logisticsId;
    private String logisticsNumber;

    public String getGoodsOrderSonId() {
        return goodsOrderSonId;
    }

    public void setGoodsOrderSonId(String goodsOrderSonId) {
        this.goodsOrderSonId = goodsOrderSonId;
    }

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
}
