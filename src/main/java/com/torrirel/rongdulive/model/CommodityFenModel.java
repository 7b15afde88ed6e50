package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of ADD_COMMODITY_FENLEI: categoryList, the categories a commodity can be filed under.
 */
public class CommodityFenModel {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {

        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
