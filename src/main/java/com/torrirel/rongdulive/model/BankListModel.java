/*
 * Holds the bank rows that an adapter shows. Unlike the reply-only models, both the list and each
 * row's bankId can be set from outside.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Bank rows shown by AddBankTypeAdapter.
 */
public class BankListModel {

    private List<BankVoListBean> bankVoList;

    public List<BankVoListBean> getBankVoList() {
        return bankVoList;
    }

    public void setBankVoList(List<BankVoListBean> bankVoList) {
        this.bankVoList = bankVoList;
    }

    /**
     * bankName has no setter, so after a row is built only bankId can be changed.
     */
    public static class BankVoListBean {

        private String bankId;
        private String bankName;

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
