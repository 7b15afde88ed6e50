/*
 * Holds a msg/retcode pair and a list of category entries, each carrying an id, a name and an
 * image URL as Strings. Nothing is computed or validated; unset fields read back as null, and the
 * list is returned by reference rather than copied.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

public class HomeTabModel {

    private String msg;
    private String retcode;
    /**
     * Null until setLiveCategoryVoList is called, so an unset list and an empty one must be told
     * apart by callers.
     */
    private List<LiveCategoryVoListBean> liveCategoryVoList;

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

    public List<LiveCategoryVoListBean> getLiveCategoryVoList() {
        return liveCategoryVoList;
    }

    public void setLiveCategoryVoList(List<LiveCategoryVoListBean> liveCategoryVoList) {
        this.liveCategoryVoList = liveCategoryVoList;
    }

    public static class LiveCategoryVoListBean {

        private String liveCategoryId;
        private String liveCategoryName;
        private String imgUrl;

        public String getLiveCategoryId() {
            return liveCategoryId;
        }

        public void setLiveCategoryId(String liveCategoryId) {
            this.liveCategoryId = liveCategoryId;
        }

        public String getLiveCategoryName() {
            return liveCategoryName;
        }

        public void setLiveCategoryName(String liveCategoryName) {
            this.liveCategoryName = liveCategoryName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
