/*
 * Holds a supplier review result: a message and return code string wrapped around one
 * SupplierExamineVoBean. That bean keeps order, deposit and status values beside fields named for
 * shop, address, contact, identity card, bank card and payment details, and all but three of its
 * fields (orderNumber, supplierExamineStatus, deposit) are typed Object. Each getter returns
 * exactly what its setter last stored, with no conversion, validation or derivation, and none of
 * these classes implement Serializable.
 */
package com.torrirel.rongdulive.model;

public class SupplierExamineModel {

    private String msg;
    /**
     * Null until set; every detail is read through this reference, so a missing bean needs a null
     * check before calls such as getSupplierExamineVo().getStatus().
     */
    private SupplierExamineVoBean supplierExamineVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SupplierExamineVoBean getSupplierExamineVo() {
        return supplierExamineVo;
    }

    public void setSupplierExamineVo(SupplierExamineVoBean supplierExamineVo) {
        this.supplierExamineVo = supplierExamineVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static, so it can be built and filled without a SupplierExamineModel; every field starts
     * null until its setter runs.
     */
    public static class SupplierExamineVoBean {

        private String orderNumber;
        /**
         * From here through orderNo every field is Object, so the actual type is known only at
         * runtime; a cast such as (String) getPhone() throws ClassCastException if a number was
         * stored, so test with instanceof first.
         */
        private Object supplierExamineId;
        private Object underlineShopName;
        /**
         * province, city and area sit beside provinceStr, cityStr and areaStr as separate fields;
         * setting one of a pair does not fill the other.
         */
        private Object province;
        private Object city;
        private Object area;
        private Object provinceStr;
        private Object cityStr;
        private Object areaStr;
        private Object address;
        private Object phone;
        private Object email;
        /**
         * The three card picture fields are independent Objects, so any check that all of them are
         * present has to test each one for null.
         */
        private Object identityCardPic;
        private Object identityCardPicBack;
        private Object holdIdentityCardPic;
        private Object realName;
        private Object identityNo;
        /**
         * unionpayId, unionpayBranch and cardholderName are stored as given; nothing here compares
         * cardholderName with realName.
         */
        private Object unionpayId;
        private Object unionpayBranch;
        private Object cardholderName;
        private Object remark;
        private Object onlineShopName;
        private Object categoryId;
        private Object categoryStr;
        private Object tradeNo;
        private Object payTime;
        private Object createTime;
        /**
         * An Object distinct from the String supplierExamineStatus below; the two are never
         * synced, so code must pick which one it reads.
         */
        private Object status;
        private Object paytype;
        /**
         * orderNo (Object) and orderNumber (String) are two distinct fields with no link between
         * them.
         */
        private Object orderNo;
        /**
         * One of only three String fields in the bean, so it can be compared with equals directly,
         * though it is null until set.
         */
        private String supplierExamineStatus;
        /**
         * Held as a String, so amount math needs parsing first, e.g. new BigDecimal("100.00"); a
         * null or non-numeric value fails at that parse.
         */
        private String deposit;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Object getSupplierExamineId() {
            return supplierExamineId;
        }

        public void setSupplierExamineId(Object supplierExamineId) {
            this.supplierExamineId = supplierExamineId;
        }

        public Object getUnderlineShopName() {
            return underlineShopName;
        }

        public void setUnderlineShopName(Object underlineShopName) {
            this.underlineShopName = underlineShopName;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getProvinceStr() {
            return provinceStr;
        }

        public void setProvinceStr(Object provinceStr) {
            this.provinceStr = provinceStr;
        }

        public Object getCityStr() {
            return cityStr;
        }

        public void setCityStr(Object cityStr) {
            this.cityStr = cityStr;
        }

        public Object getAreaStr() {
            return areaStr;
        }

        public void setAreaStr(Object areaStr) {
            this.areaStr = areaStr;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getIdentityCardPic() {
            return identityCardPic;
        }

        public void setIdentityCardPic(Object identityCardPic) {
            this.identityCardPic = identityCardPic;
        }

        public Object getIdentityCardPicBack() {
            return identityCardPicBack;
        }

        public void setIdentityCardPicBack(Object identityCardPicBack) {
            this.identityCardPicBack = identityCardPicBack;
        }

        public Object getHoldIdentityCardPic() {
            return holdIdentityCardPic;
        }

        public void setHoldIdentityCardPic(Object holdIdentityCardPic) {
            this.holdIdentityCardPic = holdIdentityCardPic;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(Object identityNo) {
            this.identityNo = identityNo;
        }

        public Object getUnionpayId() {
            return unionpayId;
        }

        public void setUnionpayId(Object unionpayId) {
            this.unionpayId = unionpayId;
        }

        public Object getUnionpayBranch() {
            return unionpayBranch;
        }

        public void setUnionpayBranch(Object unionpayBranch) {
            this.unionpayBranch = unionpayBranch;
        }

        public Object getCardholderName() {
            return cardholderName;
        }

        public void setCardholderName(Object cardholderName) {
            this.cardholderName = cardholderName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getOnlineShopName() {
            return onlineShopName;
        }

        public void setOnlineShopName(Object onlineShopName) {
            this.onlineShopName = onlineShopName;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryStr() {
            return categoryStr;
        }

        public void setCategoryStr(Object categoryStr) {
            this.categoryStr = categoryStr;
        }

        public Object getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(Object tradeNo) {
            this.tradeNo = tradeNo;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getStatus() {
            return status;
        }

        /**
         * Like the other Object setters, this accepts a value of any type, so a String "1" and an
         * Integer 1 stored here are not equal when later compared with equals.
         */
        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getPaytype() {
            return paytype;
        }

        public void setPaytype(Object paytype) {
            this.paytype = paytype;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public String getSupplierExamineStatus() {
            return supplierExamineStatus;
        }

        public void setSupplierExamineStatus(String supplierExamineStatus) {
            this.supplierExamineStatus = supplierExamineStatus;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }
    }
}
