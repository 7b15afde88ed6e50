/*
 * Carries one array of ids; the getter returns the stored array itself, so writes into it change
 * this object.
 */
package com.torrirel.rongdulive.model;

public class DeleteCarShopModel {


    private String [] userShopCarIdList;

    public String[] getUserShopCarIdList() {
        return userShopCarIdList;
    }

    public void setUserShopCarIdList(String[] userShopCarIdList) {
        this.userShopCarIdList = userShopCarIdList;
    }
}
