/*
 * Wraps a list of category rows. Each row holds an id, a display name and an image string. The
 * list is read in order as given, and every field has a plain getter and setter with no checks.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of SELECTED_CATEGORY: the header categories of the selected-goods page.
 */
public class SelectedModel {

    private String msg;
    private String retcode;
    /**
     * Null when unset; callers showing a header must handle null and empty alike.
     */
    private List<IndexCategoryVoListBean> indexCategoryVoList;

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

    public List<IndexCategoryVoListBean> getIndexCategoryVoList() {
        return indexCategoryVoList;
    }

    public void setIndexCategoryVoList(List<IndexCategoryVoListBean> indexCategoryVoList) {
        this.indexCategoryVoList = indexCategoryVoList;
    }

    public static class IndexCategoryVoListBean {

        /**
         * The id is the value to pass on when a category is picked; the name and image are
         * display-only.
         */
        private String categoryId;
        private String categoryName;
        /**
         * Stored exactly as received; nothing here checks that it is a usable image address.
         */
        private String categoryImage;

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

        public String getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }
    }
}
