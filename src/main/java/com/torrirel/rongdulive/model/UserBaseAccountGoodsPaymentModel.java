/*
 * Holds a reply made of a text message, a return code and one nested record of goods-payment
 * totals. Every value, sums and counts included, is a String, so nothing is parsed or validated
 * here and each field is null until set.
 */
package com.torrirel.rongdulive.model;

public class UserBaseAccountGoodsPaymentModel {
    private UserBaseAccountGoodsPaymentVoBean userBaseAccountGoodsPaymentVo;
    private String msg;
    private String retcode;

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
     * Null when the reply has no nested record, so check it before calling its getters.
     */
    public UserBaseAccountGoodsPaymentVoBean getUserBaseAccountGoodsPaymentVo() {
        return userBaseAccountGoodsPaymentVo;
    }

    public void setUserBaseAccountGoodsPaymentVo(UserBaseAccountGoodsPaymentVoBean userBaseAccountGoodsPaymentVo) {
        this.userBaseAccountGoodsPaymentVo = userBaseAccountGoodsPaymentVo;
    }

    /**
     * The two sums and the order count arrive as text, so totalling or comparing them needs
     * parsing first. For example, "12.50" and "7.50" must become numbers to give 20.00, since + on
     * the strings gives "12.507.50".
     */
    public static class UserBaseAccountGoodsPaymentVoBean {
        private String sumTodayGoodsPaymentAndFreightMoney;
        private String sumAllGoodsPaymentAndFreightMoney;
        private String todayOrderSonCount;

        public String getSumTodayGoodsPaymentAndFreightMoney() {
            return sumTodayGoodsPaymentAndFreightMoney;
        }

        public void setSumTodayGoodsPaymentAndFreightMoney(String sumTodayGoodsPaymentAndFreightMoney) {
            this.sumTodayGoodsPaymentAndFreightMoney = sumTodayGoodsPaymentAndFreightMoney;
        }

        public String getSumAllGoodsPaymentAndFreightMoney() {
            return sumAllGoodsPaymentAndFreightMoney;
        }

        public void setSumAllGoodsPaymentAndFreightMoney(String sumAllGoodsPaymentAndFreightMoney) {
            this.sumAllGoodsPaymentAndFreightMoney = sumAllGoodsPaymentAndFreightMoney;
        }

        public String getTodayOrderSonCount() {
            return todayOrderSonCount;
        }

        public void setTodayOrderSonCount(String todayOrderSonCount) {
            this.todayOrderSonCount = todayOrderSonCount;
        }
    }
}
