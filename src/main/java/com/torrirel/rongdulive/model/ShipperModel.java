/*
 * Carries the courier list reply as id/name pairs, along with the small body sent to request it;
 * the two nested beans are used independently.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of SHIPPER_LIST (logistics companies); body is its request.
 */
public class ShipperModel {

    private String msg;
    private String retcode;
    private List<LogisticsVoListBean> logisticsVoList;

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

    /**
     * Null when the list was never set, so callers loop over it only after a null check.
     */
    public List<LogisticsVoListBean> getLogisticsVoList() {
        return logisticsVoList;
    }

    public void setLogisticsVoList(List<LogisticsVoListBean> logisticsVoList) {
        this.logisticsVoList = logisticsVoList;
    }

    /**
     * Request body with one text flag, isCommonly, which stays null until setIsCommonly is called.
     */
    public static class body {

        private String isCommonly;

        public String getIsCommonly() {
            return isCommonly;
        }

        public void setIsCommonly(String isCommonly) {
            this.isCommonly = isCommonly;
        }
    }

    /**
     * One courier as a text id and a name; compare the ids as Strings, since neither value is
     * converted to a number here.
     */
    public static class LogisticsVoListBean {

        private String logisticsId;
        private String logisticsName;

        public String getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }
    }
}
