/*
 * Wraps a reply made of a message, a return code and a list of bank-card rows. Each row holds an
 * account id, a bank name and a card number as strings. Every field has a getter and setter, and
 * nothing is derived or checked.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of the user's bank card list (USER_BANK_LIST).
 */
public class MyBankListModel {

    /**
     * msg and retcode are plain strings, so any test of the return code must use equals rather
     * than ==.
     */
    private String msg;
    private String retcode;
    /**
     * Null until set; callers must check for null before iterating it, as well as for an empty
     * list.
     */
    private List<UserBaseBankAccountVoListBean> userBaseBankAccountVoList;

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

    public List<UserBaseBankAccountVoListBean> getUserBaseBankAccountVoList() {
        return userBaseBankAccountVoList;
    }

    public void setUserBaseBankAccountVoList(List<UserBaseBankAccountVoListBean> userBaseBankAccountVoList) {
        this.userBaseBankAccountVoList = userBaseBankAccountVoList;
    }

    /**
     * One card row; its id string is the value to pass on when that card is picked.
     */
    public static class UserBaseBankAccountVoListBean {

        private String userBaseBankAccountId;
        private String bankName;
        /**
         * Held as the full string given; nothing here formats or shortens it.
         */
        private String cardNumber;

        public String getUserBaseBankAccountId() {
            return userBaseBankAccountId;
        }

        public void setUserBaseBankAccountId(String userBaseBankAccountId) {
            this.userBaseBankAccountId = userBaseBankAccountId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }
    }
}
