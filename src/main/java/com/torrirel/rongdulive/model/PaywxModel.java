/*
 * Wraps a payment reply. The outer class holds msg, retcode and a nested payInfo bean. The bean's
 * seven fields carry the WeChat request values: app id, partner id, prepay id, package, nonce,
 * timestamp and sign. A caller reads getPayInfo() and copies each field across in turn. Only
 * timestamp is numeric; all other fields stay strings exactly as received.
 */
package com.torrirel.rongdulive.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PAY / PAY_BOND for WeChat Pay: the fields of the WeChat PayReq.
 */
public class PaywxModel {

    private String msg;
    private String retcode;
    /**
     * Null when the reply has no payInfo, so getPayInfo() must be null-checked before its fields
     * are read.
     */
    private PayInfoBean payInfo;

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

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public static class PayInfoBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot name a field. The Gson annotation maps the JSON key
         * "package" onto packageX, so renaming the field is safe but removing the annotation would
         * leave it null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * The only long field; if the key is absent it stays 0. Callers needing a string must
         * convert it, for example 1700000000 to "1700000000".
         */
        private long timestamp;
        /**
         * Stored as received and not checked here.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
