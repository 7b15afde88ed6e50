/*
 * Holds a message, a return code and one publicCosInfo String, each stored and returned unchanged
 * by its accessors; any structure inside publicCosInfo is not parsed here.
 */
package com.torrirel.rongdulive.model;

public class CosModel {
    private String msg;
    private String publicCosInfo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPublicCosInfo() {
        return publicCosInfo;
    }

    public void setPublicCosInfo(String publicCosInfo) {
        this.publicCosInfo = publicCosInfo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
}
