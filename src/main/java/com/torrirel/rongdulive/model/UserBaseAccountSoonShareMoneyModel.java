/*
 * Holds a reply with a message, a return code and one nested record of share-money totals plus a
 * count, all as Strings with plain getters and setters and no checks.
 */
package com.torrirel.rongdulive.model;

public class UserBaseAccountSoonShareMoneyModel {
    private UserBaseAccountSoonShareMoneyVoBean userBaseAccountSoonShareMoneyVo;
    private String msg;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when the nested record is absent, so guard it before use.
     */
    public UserBaseAccountSoonShareMoneyVoBean getUserBaseAccountSoonShareMoneyVo() {
        return userBaseAccountSoonShareMoneyVo;
    }

    public void setUserBaseAccountSoonShareMoneyVo(UserBaseAccountSoonShareMoneyVoBean userBaseAccountSoonShareMoneyVo) {
        this.userBaseAccountSoonShareMoneyVo = userBaseAccountSoonShareMoneyVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * The two share sums are kept as text, so a sum such as "3.00" must be parsed before any
     * arithmetic. todayOrderSonCount is a string too, and it is null, not zero, when absent.
     */
    public static class UserBaseAccountSoonShareMoneyVoBean {
        private String sumTodayShareMoney;
        private String sumAllShareMoney;
        private String todayOrderSonCount;

        public String getSumTodayShareMoney() {
            return sumTodayShareMoney;
        }

        public void setSumTodayShareMoney(String sumTodayShareMoney) {
            this.sumTodayShareMoney = sumTodayShareMoney;
        }

        public String getSumAllShareMoney() {
            return sumAllShareMoney;
        }

        public void setSumAllShareMoney(String sumAllShareMoney) {
            this.sumAllShareMoney = sumAllShareMoney;
        }

        public String getTodayOrderSonCount() {
            return todayOrderSonCount;
        }

        public void setTodayOrderSonCount(String todayOrderSonCount) {
            this.todayOrderSonCount = todayOrderSonCount;
        }
    }
}
