/*
 * Request holder for rebinding WeChat. It carries a verification code plus the profile values to
 * bind: nickname, openId, unionId, avatar URL and sex.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body of CHANGE_WX (rebinding WeChat). sex is "1" for male, "2" for female.
 */
public class ChangeWxModel {

    /**
     * Nothing here checks that any field was set; each one left unset stays null in the request.
     */
    private String verificationCode;
    private String nickName;
    private String openId;
    private String unionId;
    private String headImgUrl;
    /**
     * Kept as text, so a caller holding a numeric sex value must turn it into "1" or "2" before
     * setting it.
     */
    private String sex;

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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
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
