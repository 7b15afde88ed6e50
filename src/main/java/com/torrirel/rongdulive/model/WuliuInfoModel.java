/*
 * Carries shipment tracking: body names the sub-order to query, and the reply holds a list of
 * LogisticsProgressVo steps under msg and retcode.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of WULIU_INFO (order) and TUI_WULIU (return): the tracking steps of a shipment; body is
 * the request of WULIU_INFO.
 */
public class WuliuInfoModel {

    private String msg;
    private String retcode;
    /**
     * Stays null when not set, so check it before counting or showing steps; the list keeps
     * whatever order it was filled in.
     */
    private List<LogisticsProgressVo> tracesVoList;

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

    public List<LogisticsProgressVo> getTracesVoList() {
        return tracesVoList;
    }

    public void setTracesVoList(List<LogisticsProgressVo> tracesVoList) {
        this.tracesVoList = tracesVoList;
    }

    /**
     * Request body with only goodsOrderSonId, the same field name that the order bean in
     * UserOrderListModel carries, so an order's id can be copied straight across.
     */
    public static class body {

        private String goodsOrderSonId;

        public String getGoodsOrderSonId() {
            return goodsOrderSonId;
        }

        public void setGoodsOrderSonId(String goodsOrderSonId) {
            this.goodsOrderSonId = goodsOrderSonId;
        }
    }

    /**
     * One tracking step: when and where.
     */
    public static class LogisticsProgressVo {

        /**
         * Both values are plain text and are not parsed here.
         */
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }
    }
}
