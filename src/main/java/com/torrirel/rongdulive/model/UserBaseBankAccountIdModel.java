/*
 * Wraps a single bank-account id string behind a plain getter and setter; it is null until set.
 */
package com.torrirel.rongdulive.model;

public class UserBaseBankAccountIdModel {
    private String userBaseBankAccountId;

    public String getUserBaseBankAccountId() {
        return userBaseBankAccountId;
    }

    public void setUserBaseBankAccountId(String userBaseBankAccountId) {
        this.userBaseBankAccountId = userBaseBankAccountId;
    }
}
