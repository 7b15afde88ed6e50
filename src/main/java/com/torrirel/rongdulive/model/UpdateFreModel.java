/*
 * Carries a freight template's id and name, a province value and a list of extension entries, each
 * through a plain getter and setter with no checks.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class UpdateFreModel {
    private String freightTempletId;
    private String freightTempletName;
    /**
     * The province data is one String, not a collection, so any separator or encoding is set by
     * the code that fills it.
     */
    private String provinceList;
    private List<freightTempletExtendList> freightTempletExtendList;

    public String getFreightTempletId() {
        return freightTempletId;
    }

    public void setFreightTempletId(String freightTempletId) {
        this.freightTempletId = freightTempletId;
    }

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

    /**
     * Returns the stored list reference, so changes made through it alter this object; it is null
     * until set.
     */
    public List<freightTempletExtendList> getFreightTempletExtendList() {
        return freightTempletExtendList;
    }

    public void setFreightTempletExtendList(List<freightTempletExtendList> freightTempletExtendList) {
        this.freightTempletExtendList = freightTempletExtendList;
    }
}
