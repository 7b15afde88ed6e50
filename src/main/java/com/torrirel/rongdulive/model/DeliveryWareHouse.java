/*
 * Holds a message, a return code, a list of warehouse entries and one separate warehouse entry of
 * the same nested type. Each entry carries a warehouse id, a push-side name, address and
 * description, and a pull-side user name, phone, address and description. All members are plain
 * fields with accessors and no checks, so any of them may be null until set.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class DeliveryWareHouse {

    private String msg;
    private String retcode;
    /**
     * This list and warehouseVo are independent: setting one leaves the other untouched, and the
     * getter returns the stored list reference itself.
     */
    private List<WarehouseVoListBean> warehouseVoList;

    /**
     * Reuses the list's entry type, so code that handles one list entry can take this single entry
     * unchanged.
     */
    private WarehouseVoListBean warehouseVo;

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

    public List<WarehouseVoListBean> getWarehouseVoList() {
        return warehouseVoList;
    }

    public void setWarehouseVoList(List<WarehouseVoListBean> warehouseVoList) {
        this.warehouseVoList = warehouseVoList;
    }

    public WarehouseVoListBean  getWarehouseVo() {
        return warehouseVo;
    }

    public void setWarehouseVo(WarehouseVoListBean warehouseVo) {
        this.warehouseVo = warehouseVo;
    }

    /**
     * Eight String fields, all optional; none of them is trimmed, formatted or checked for the
     * shape of a phone number or an address.
     */
    public static class WarehouseVoListBean {

        private String warehouseId;
        private String pushWarehouseName;
        private String pushWarehouseAddress;
        private String pushWarehouseDescription;
        /**
         * The pull fields are separate from the push fields; nothing copies values between the two
         * groups.
         */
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

        public String getPullUserPhone() {
            return pullUserPhone;
        }

        public void setPullUserPhone(String pullUserPhone) {
            this.pullUserPhone = pullUserPhone;
        }

        public String getPullUserAddress() {
            return pullUserAddress;
        }

        public void setPullUserAddress(String pullUserAddress) {
            this.pullUserAddress = pullUserAddress;
        }

        public String getPullDescription() {
            return pullDescription;
        }

        public void setPullDescription(String pullDescription) {
            this.pullDescription = pullDescription;
        }
    }
}
