/*
 * Request holder for a cash withdrawal: the amount, the bank account to pay into, and which
 * account to draw on.
 */
package com.torrirel.rongdulive.model;

/**
 * Request body of SEND_CASH_WITHDRAWLA. type "2" draws on the goods account, "3" on the single
 * account.
 */
public class CashWithdrawModel {

    /**
     * The amount is kept as text, so whatever format the caller sets is passed on as given and
     * never checked here.
     */
    private String money;
    private String userBaseBankAccountId;
    private String type;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserBaseBankAccountId() {
        return userBaseBankAccountId;
    }

    public void setUserBaseBankAccountId(String userBaseBankAccountId) {
        this.userBaseBankAccountId = userBaseBankAccountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
