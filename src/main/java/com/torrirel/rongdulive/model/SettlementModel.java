/*
 * Wraps the orders whose money has yet to reach the account. A caller fills body with page and
 * pageSize. The reply's accountSoonGoodsOrderSonVoList holds one bean per order with its id,
 * amount and pay time, all as strings. No totals are computed here; any sum is left to the caller.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Orders whose money is still to be settled to the account.
 */
public class SettlementModel {

    private String msg;
    private String retcode;
    /**
     * Null when unset, and empty once no orders remain; both need handling before it is iterated.
     */
    private List<AccountSoonGoodsOrderSonVoListBean> accountSoonGoodsOrderSonVoList;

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

    public List<AccountSoonGoodsOrderSonVoListBean> getAccountSoonGoodsOrderSonVoList() {
        return accountSoonGoodsOrderSonVoList;
    }

    public void setAccountSoonGoodsOrderSonVoList(List<AccountSoonGoodsOrderSonVoListBean> accountSoonGoodsOrderSonVoList) {
        this.accountSoonGoodsOrderSonVoList = accountSoonGoodsOrderSonVoList;
    }

    /**
     * Request of ACCOUNT_GOODS_ORDER: one page of the orders still to be settled.
     */
    public static class body {

        /**
         * Both paging ints default to 0 when their setters are never called.
         */
        private int page;
        private int pageSize;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class AccountSoonGoodsOrderSonVoListBean {

        /**
         * Named as the order id, although the list name refers to sub-orders; the field is passed
         * through as received.
         */
        private String goodsOrderId;
        /**
         * The amount is a string, so totals need parsing. For example, "1.50" plus "2.25" gives
         * 3.75 only after both are parsed.
         */
        private String money;
        /**
         * The pay time is stored as given, with no format enforced.
         */
        private String payTime;

        public String getGoodsOrderId() {
            return goodsOrderId;
        }

        public void setGoodsOrderId(String goodsOrderId) {
            this.goodsOrderId = goodsOrderId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
