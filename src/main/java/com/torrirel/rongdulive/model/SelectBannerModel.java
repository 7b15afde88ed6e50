/*
 * Wraps a list of banners. Each banner bean holds an image, a type string and one data string. The
 * meaning of the data string is chosen by the type. A caller reads advertType first and then
 * treats advertData accordingly. Nothing here checks that the two agree.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of SELECTED_BANNER. advertType "1": web page (advertData is the URL), "2": goods
 * (goods id), "3": live (live record id).
 */
public class SelectBannerModel {

    private String msg;
    private String retcode;
    /**
     * Null when unset; an empty list means no banners to show.
     */
    private List<AdvertVoListBean> advertVoList;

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

    public List<AdvertVoListBean> getAdvertVoList() {
        return advertVoList;
    }

    public void setAdvertVoList(List<AdvertVoListBean> advertVoList) {
        this.advertVoList = advertVoList;
    }

    public static class AdvertVoListBean {

        private String advertImage;
        /**
         * A string; values other than "1", "2" or "3", including null, match none of the
         * documented cases.
         */
        private String advertType;
        /**
         * Its meaning follows advertType. For example, with type "2" this string is a goods id,
         * and with "1" it is a URL; it is stored unchanged either way.
         */
        private String advertData;

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }

        public String getAdvertType() {
            return advertType;
        }

        public void setAdvertType(String advertType) {
            this.advertType = advertType;
        }

        public String getAdvertData() {
            return advertData;
        }

        public void setAdvertData(String advertData) {
            this.advertData = advertData;
        }
    }
}
