/*
 * Groups a freight template's name, a province list held as one String, and a list of
 * freightTempletExtendList entries. Each is reached through a getter and setter that store and
 * return the value unchanged.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class AddFreModel {
    private List<freightTempletExtendList> freightTempletExtendList;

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

    private String freightTempletName;
    private String provinceList;

    /**
     * The fully qualified type name here denotes the same class as the field's element type.
     */
    public List<com.torrirel.rongdulive.model.freightTempletExtendList> getFreightTempletExtendList() {
        return freightTempletExtendList;
    }

    public void setFreightTempletExtendList(List<com.torrirel.rongdulive.model.freightTempletExtendList> freightTempletExtendList) {
        this.freightTempletExtendList = freightTempletExtendList;
    }
}
