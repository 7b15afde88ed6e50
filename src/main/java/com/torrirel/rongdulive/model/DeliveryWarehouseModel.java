/*
 * Holds the same eight String fields as DeliveryWareHouse.WarehouseVoListBean, as a standalone
 * class with getters and setters and no logic.
 */
package com.torrirel.rongdulive.model;

/**
 * No conversion exists between this class and the nested bean of the same shape. If code moves
 * values between them, a field added or renamed in one must be matched by hand in the other.
 */
public class DeliveryWarehouseModel {

    /**
     * All fields start null and stay null until their setter runs.
     */
    private String warehouseId;
    private String pushWarehouseName;
    private String pushWarehouseAddress;
    private String pushWarehouseDescription;
    private String pullUserName;
    private String pullUserPhone;
    private String pullUserAddress;
    private String pullDescription;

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

    public String getPushWarehouseAddress() {
        return pushWarehouseAddress;
    }

    public void setPushWarehouseAddress(String pushWarehouseAddress) {
        this.pushWarehouseAddress = pushWarehouseAddress;
    }

    public String getPushWarehouseDescription() {
        return pushWarehouseDescription;
    }

    public void setPushWarehouseDescription(String pushWarehouseDescription) {
        this.pushWarehouseDescription = pushWarehouseDescription;
    }

    public String getPullUserName() {
        return pullUserName;
    }

    public void setPullUserName(String pullUserName) {
        this.pullUserName = pullUserName;
    }

    /**
     * The address accessors come before the phone accessors here, unlike the field order; the
     * order has no effect on behaviour.
     */
    public String getPullUserAddress() {
        return pullUserAddress;
    }

    public void setPullUserAddress(String pullUserAddress) {
        this.pullUserAddress = pullUserAddress;
    }

    public String getPullUserPhone() {
        return pullUserPhone;
    }

    public void setPullUserPhone(String pullUserPhone) {
        this.pullUserPhone = pullUserPhone;
    }

    public String getPullDescription() {
        return pullDescription;
    }

    public void setPullDescription(String pullDescription) {
        this.pullDescription = pullDescription;
    }
}
