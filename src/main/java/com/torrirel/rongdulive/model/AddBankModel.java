/*
 * Mutable bean of three String fields with plain getters and setters; nothing is checked, so
 * fields left unset stay null.
 */
package com.torrirel.rongdulive.model;

/**
 * Request of ADD_BANK: a new bank card of the user, bankId from BANK_LIST.
 */
public class AddBankModel {

    private String bankId;
    private String realName;
    /**
     * The card number is held as a String, which keeps leading zeros and digits beyond the range
     * of a long.
     */
    private String bankCardNumber;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
}
