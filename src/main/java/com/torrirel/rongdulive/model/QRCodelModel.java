/*
 * Holds three strings, msg, shareQrCodeImg and retcode, each null until set; shareQrCodeImg is
 * kept as plain text, and turning it into an image is left to the caller.
 */
package com.torrirel.rongdulive.model;

public class QRCodelModel {

    private String msg;
    private String shareQrCodeImg;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShareQrCodeImg() {
        return shareQrCodeImg;
    }

    public void setShareQrCodeImg(String shareQrCodeImg) {
        this.shareQrCodeImg = shareQrCodeImg;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}
