package com.torrirel.rongdulive.bean;

/**
 * One spec type / value pair of a SKU, e.g. key "颜色", value "红色".
 */
public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
