package com.torrirel.rongdulive.model;

/**
 * Request body of LOGIN_NUMBER: the phone that gets an SMS code.
 */
public class LoginVerificationCodeModel {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
