/*
 * Holds the real-name reply: status text and code at the top, and the certified record nested in
 * CertificationVoBean. Callers check certificationVo for null before they read any of its four
 * fields.
 */
package com.torrirel.rongdulive.model;

/**
 * Reply of GET_CERTIFICATION. certificationVo is null when the user has no real-name record yet.
 */
public class ShiMingInfoModel {

    private String msg;
    /**
     * retcode is text, not a number, so compare it as a String.
     */
    private String retcode;
    private CertificationVoBean certificationVo;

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

    public CertificationVoBean getCertificationVo() {
        return certificationVo;
    }

    public void setCertificationVo(CertificationVoBean certificationVo) {
        this.certificationVo = certificationVo;
    }

    /**
     * Holds the name and the ID number as text, plus the front and back card picture values in
     * identityCardPic and identityCardPicBack. Each field is a plain String that stays null until
     * set, and nothing here checks them, so any one can be missing on its own.
     */
    public static class CertificationVoBean {

        private String realName;
        private String identityNo;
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
}
