/*
 * Holds a message, a return code and one account snapshot with three balances (deposit, sell-goods
 * and single), each read and written through plain accessors without checks.
 */
package com.torrirel.rongdulive.model;

public class BalanceModel {

    private String msg;
    private UserBaseAccountVoBean userBaseAccountVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserBaseAccountVoBean getUserBaseAccountVo() {
        return userBaseAccountVo;
    }

    public void setUserBaseAccountVo(UserBaseAccountVoBean userBaseAccountVo) {
        this.userBaseAccountVo = userBaseAccountVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public static class UserBaseAccountVoBean {

        /**
         * The balances are Strings, so no precision or currency rules apply here. To sum or
         * compare them, a caller must parse them, for example with BigDecimal to avoid binary
         * rounding, and must handle null when the snapshot field is unset.
         */
        private String depositAccount;
        private String sellGoodsAccount;
        private String singleAccount;

        public String getDepositAccount() {
            return depositAccount;
        }

        public void setDepositAccount(String depositAccount) {
            this.depositAccount = depositAccount;
        }

        public String getSellGoodsAccount() {
            return sellGoodsAccount;
        }

        public void setSellGoodsAccount(String sellGoodsAccount) {
            this.sellGoodsAccount = sellGoodsAccount;
        }

        public String getSingleAccount() {
            return singleAccount;
        }

        public void setSingleAccount(String singleAccount) {
            this.singleAccount = singleAccount;
        }
    }
}
