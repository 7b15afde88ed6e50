/*
 * Holds a reply made of a message, a return code and one nested record of three account values,
 * all kept as Strings with plain getters and setters and null until set.
 */
package com.torrirel.rongdulive.model;

public class UserBaseAccountModel {
    private String msg;
    private UserBaseAccountVoBean userBaseAccountVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when no nested record is present, so callers must test it before reading the three
     * values.
     */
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

    /**
     * singleAccount, depositAccount and sellGoodsAccount are independent strings; nothing here
     * keeps them consistent or converts them to numbers.
     */
    public static class UserBaseAccountVoBean {
        private String singleAccount;
        private String depositAccount;
        private String sellGoodsAccount;

        public String getSingleAccount() {
            return singleAccount;
        }

        public void setSingleAccount(String singleAccount) {
            this.singleAccount = singleAccount;
        }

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
    }
}
