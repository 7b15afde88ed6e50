/*
 * Models a user's receiving addresses. body carries the page request, the outer class wraps the
 * returned list, and UserAddressVoListBean is one address row. The reply types have getters only,
 * so code outside can read an address but never change it.
 */
package com.torrirel.rongdulive.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of SHOUHUO_ADDRESS_LIST: userAddressVoList, one page of the user's receiving addresses.
 */
public class AddressListModel {

    /**
     * Stays null until assigned, and no empty list is created here, so callers must check for null
     * before iterating.
     */
    private List<UserAddressVoListBean> userAddressVoList;

    public List<UserAddressVoListBean> getUserAddressVoList() {
        return userAddressVoList;
    }

    /**
     * Paging request of SHOUHUO_ADDRESS_LIST.
     */
    public static class body {

        /**
         * Both ints default to 0, so a body sent without calling setPage and setPageSize carries
         * page 0 and size 0.
         */
        private int page;
        private int pageSize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * One address. Carried under the "model" extra to the edit screen and back to the order
     * screen. defaultAddr "1" marks the default address.
     */
    public static class UserAddressVoListBean implements Serializable {

        /**
         * Ids and names come in pairs (provinceId with province, cityId with city, regionId with
         * region). Every field is a String, so Java serialization can write the whole bean without
         * any other Serializable type.
         */
        private String addressId;
        private String addressName;
        private String mobile;
        private String provinceId;
        private String province;
        private String cityId;
        private String city;
        private String regionId;
        private String region;
        private String address;
        /**
         * Kept as a String, not a boolean, so a check compares text such as "1". The bean has no
         * setter, so a copy carried in an extra keeps the value it arrived with.
         */
        private String defaultAddr;

        public String getAddressId() {
            return addressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvince() {
            return province;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCity() {
            return city;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getDefaultAddr() {
            return defaultAddr;
        }
    }
}
