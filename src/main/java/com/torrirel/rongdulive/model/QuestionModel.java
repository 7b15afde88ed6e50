/*
 * Holds retcode, msg and a list of ReturnGoodsReasonVoListBean items, each pairing a
 * returnGoodsReasonId with reasonInfo text. The list field starts null, and its getter and setter
 * pass the same List reference through without copying it.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class QuestionModel {

    private String msg;
    private String retcode;
    /**
     * Null until set, so a caller looping over it must check for null first; changes made to the
     * returned list show up in this model because no copy is taken.
     */
    private List<ReturnGoodsReasonVoListBean> returnGoodsReasonVoList;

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

    public List<ReturnGoodsReasonVoListBean> getReturnGoodsReasonVoList() {
        return returnGoodsReasonVoList;
    }

    public void setReturnGoodsReasonVoList(List<ReturnGoodsReasonVoListBean> returnGoodsReasonVoList) {
        this.returnGoodsReasonVoList = returnGoodsReasonVoList;
    }

    /**
     * Static nested item type; both fields are strings, so ids are matched with equals rather than
     * numeric comparison.
     */
    public static class ReturnGoodsReasonVoListBean {


        private String returnGoodsReasonId;

        private String reasonInfo;

        public String getReturnGoodsReasonId() {
            return returnGoodsReasonId;
        }

        public void setReturnGoodsReasonId(String returnGoodsReasonId) {
            this.returnGoodsReasonId = returnGoodsReasonId;
        }

        public String getReasonInfo() {
            return reasonInfo;
        }

        public void setReasonInfo(String reasonInfo) {
            this.reasonInfo = reasonInfo;
        }
    }
}
