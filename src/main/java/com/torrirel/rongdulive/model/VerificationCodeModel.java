package com.torrirel.rongdulive.model;

/**
 * Request of the phone change steps: CHECK_PHONE_NUMBER (code), CHANGE_PHONE_NUMBER (phone) and
 * REPLACE_PHONE_NUMBER (both).
 */
public class VerificationCodeModel {

    private String phone;
    private String verificationCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
