/*
 * Single-field request body: set the warehouse id, then send it; the id stays null until set.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body naming one warehouse (DELETE_SUPPLIERWAREHOUSE, DETAILS_SUPPLIERWAREHOUSE).
 */
public class DeleteDeliveryWarehouseModel {

    private String warehouseId;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
