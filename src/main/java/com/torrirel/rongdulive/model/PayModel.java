/*
 * Holds retcode, msg and a payInfo string, plus a nested body class pairing orderNumber with
 * payChannel. All fields are strings that start null and are stored without checks, and payInfo is
 * kept as opaque text with no parsing here.
 */
package com.torrirel.rongdulive.model;

public class PayModel {

    private String msg;
    private String payInfo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Static nested holder for orderNumber and payChannel; both stay strings, so a channel chosen
     * by number must be passed as its text form.
     */
    public static class  body{

        private String orderNumber;
        private String payChannel;

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
