/*
 * Collects the phone-side values (phone and verificationCode) and the WeChat profile values
 * (nickName, unionId, openId, headImgUrl and sex) into one request.
 */
package com.torrirel.rongdulive.model;

/**
 * Request of REGISTER_WX: binds a phone number to a WeChat profile. sex is "1" male, "2" female.
 */
public class WXLoginModel {

    private String phone;
    private String verificationCode;
    private String nickName;
    /**
     * unionId and openId are separate text fields; set both, because the class does not derive one
     * from the other.
     */
    private String unionId;
    private String openId;
    private String headImgUrl;
    /**
     * sex is text, so pass "1" or "2" as Strings. Any other value passes through unchanged, since
     * nothing here validates it.
     */
    private String sex;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
