/*
 * Holds a freight template as a name, a provinceList String and a list of per-region rows, each
 * with its own provinceList and three money values. All values are Strings and stored as given;
 * the class does no fee calculation and does not check that rows and the top-level provinceList
 * agree.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class JifeiMoBanModel {

    private String freightTempletName;
    /**
     * A single String, not a collection; splitting it into provinces, if needed, is left to
     * callers, and it is set independently of each row's provinceList.
     */
    private String provinceList;
    private List<FreightTempletExtendList> freightTempletExtendList;

    public String getFreightTempletName() {
        return freightTempletName;
    }

    public void setFreightTempletName(String freightTempletName) {
        this.freightTempletName = freightTempletName;
    }

    public String getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(String provinceList) {
        this.provinceList = provinceList;
    }

    public List<FreightTempletExtendList> getFreightTempletExtendList() {
        return freightTempletExtendList;
    }

    public void setFreightTempletExtendList(List<FreightTempletExtendList> freightTempletExtendList) {
        this.freightTempletExtendList = freightTempletExtendList;
    }

    /**
     * One rule row. singleGoodsMoney, overflowSingleGoodsMoney and costFreeMoneyNum are Strings
     * that must be parsed before any fee can be worked out from them.
     */
    public static class FreightTempletExtendList {

        private String provinceList;
        private String singleGoodsMoney;
        private String overflowSingleGoodsMoney;
        private String costFreeMoneyNum;

        public String getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(String provinceList) {
            this.provinceList = provinceList;
        }

        public String getSingleGoodsMoney() {
            return singleGoodsMoney;
        }

        public void setSingleGoodsMoney(String singleGoodsMoney) {
            this.singleGoodsMoney = singleGoodsMoney;
        }

        public String getOverflowSingleGoodsMoney() {
            return overflowSingleGoodsMoney;
        }

        public void setOverflowSingleGoodsMoney(String overflowSingleGoodsMoney) {
            this.overflowSingleGoodsMoney = overflowSingleGoodsMoney;
        }

        public String getCostFreeMoneyNum() {
            return costFreeMoneyNum;
        }

        public void setCostFreeMoneyNum(String costFreeMoneyNum) {
            this.costFreeMoneyNum = costFreeMoneyNum;
        }
    }
}
