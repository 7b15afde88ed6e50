/*
 * Holds a two-level category tree. The outer list holds first-level categories, and each has a
 * name and a list of ChildrenBean entries.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of CATEGORY_LIST: categoryVoList, each first-level category with its children.
 */
public class CategoryModel {

    private List<CategoryVoListBean> categoryVoList;

    public List<CategoryVoListBean> getCategoryVoList() {
        return categoryVoList;
    }

    public static class CategoryVoListBean {

        private String categoryName;
        /**
         * Ids and images exist only on children; a first-level category carries just a name, so
         * anything selecting a category by id uses a child's categoryId.
         */
        private List<ChildrenBean> children;

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Null unless assigned, so check it before iterating.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String categoryId;
            private String categoryName;
            private String categoryImage;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getCategoryImage() {
                return categoryImage;
            }
        }
    }
}
