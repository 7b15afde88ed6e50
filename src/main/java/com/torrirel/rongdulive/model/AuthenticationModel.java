/*
 * Request holder for the real-name check: callers fill the four fields through setters and send
 * the object. Each field is null until set, and nothing here checks that any was filled.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body of ADD_CERTIFICATION and UPDATE_CERTIFICATION (real-name check).
 */
public class AuthenticationModel {

    private String realName;
    private String identityNo;
    /**
     * Front picture of the identity card; identityCardPicBack holds the back. Both are Strings,
     * not byte data.
     */
    private String identityCardPic;
    private String identityCardPicBack;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdentityCardPic() {
        return identityCardPic;
    }

    public void setIdentityCardPic(String identityCardPic) {
        this.identityCardPic = identityCardPic;
    }

    public String getIdentityCardPicBack() {
        return identityCardPicBack;
    }

    public void setIdentityCardPicBack(String identityCardPicBack) {
        this.identityCardPicBack = identityCardPicBack;
    }
}
