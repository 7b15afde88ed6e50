package com.torrirel.rongdulive.model;

/**
 * One paid-shipping row of a freight template, sent in AddFreModel / UpdateFreModel. provinceList
 * joins the province names with "/"; the money values are the texts typed in.
 */
public class freightTempletExtendList {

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
