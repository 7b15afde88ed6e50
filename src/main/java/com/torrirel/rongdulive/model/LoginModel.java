package com.torrirel.rongdulive.model;

/**
 * Reply of LOGIN and REGISTER_WX: the session token.
 */
public class LoginModel {

    private String token;

    public String getToken() {
        return token;
    }

    /**
     * Request of LOGIN: the one-tap login token, or the phone with its SMS verificationCode.
     */
    public static class body {

        private String token;
        private String phone;
        private String verificationCode;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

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
}
