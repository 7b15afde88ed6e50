/*
 * Carries the shop category choices as id/name pairs, under the usual msg and retcode status
 * fields.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of ADD_SHOP_CATEGORY: the categories a shop application can choose from.
 */
public class ShopCategoryModel {

    private String msg;
    private String retcode;
    private List<ShopCategoryListBean> shopCategoryList;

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
     * Null until set, so a reply without shopCategoryList gives callers null rather than an empty
     * list.
     */
    public List<ShopCategoryListBean> getShopCategoryList() {
        return shopCategoryList;
    }

    public void setShopCategoryList(List<ShopCategoryListBean> shopCategoryList) {
        this.shopCategoryList = shopCategoryList;
    }

    /**
     * categoryId and categoryName are both text; keeping categoryId as a String means ids with
     * leading zeros or letters survive unchanged.
     */
    public static class ShopCategoryListBean {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
