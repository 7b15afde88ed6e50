/*
 * Holds the user's default receiving address: one optional UserAddressVoBean with its id, contact
 * and location text.
 */
package com.torrirel.rongdulive.model;

/**
 * Reply of DEFAULT_SHOUHUO_ADDRESS: userAddressVo, the default address, or null/empty when the
 * user has none.
 */
public class DefaultAdressModel {

    /**
     * Null unless assigned, so check it before reading any address field.
     */
    private UserAddressVoBean userAddressVo;

    public UserAddressVoBean getUserAddressVo() {
        return userAddressVo;
    }

    public static class UserAddressVoBean {

        /**
         * Unlike the list bean in AddressListModel, it has no province, city or region ids and
         * does not implement Serializable, so it cannot be passed where that bean is expected.
         */
        private String addressId;
        private String addressName;
        private String mobile;
        private String province;
        private String city;
        private String region;
        private String address;

        public String getAddressId() {
            return addressId;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }
    }
}
