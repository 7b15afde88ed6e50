/*
 * Plain mutable bean: every field is a String with a matching getter and setter and no checks, so
 * fields left unset stay null in the request.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body for adding, updating, deleting and defaulting a receiving address. Add sends the
 * contact and region fields, update adds addressId, delete and set-default send addressId only.
 */
public class AddAddressModel {

    private String addressId;
    private String addressName;
    private String mobile;
    private String address;
    /**
     * Each region level is held as an id and a name pair: provinceId and province, cityId and
     * city, regionId and region. The two fields of a pair are set separately, so the caller has to
     * keep each id matched with its name.
     */
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String regionId;
    private String region;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
