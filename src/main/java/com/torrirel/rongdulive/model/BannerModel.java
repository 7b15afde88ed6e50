/*
 * Models banner lists. body carries the request, the outer class holds the returned list, and each
 * BannerVoListBean pairs an image with a type and a data value.
 */
package com.torrirel.rongdulive.model;

import java.util.List;

/**
 * Reply of HOME_BANNER: bannerVoList. bannerType decides what bannerData holds.
 */
public class BannerModel {

    private List<BannerVoListBean> bannerVoList;

    public List<BannerVoListBean> getBannerVoList() {
        return bannerVoList;
    }

    /**
     * Request of HOME_BANNER (source) and SELECTED_BANNER (source, advertPosition).
     */
    public static class body {

        /**
         * A HOME_BANNER request sets only source, so advertPosition stays null in that request.
         */
        private String source;
        private String advertPosition;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAdvertPosition() {
            return advertPosition;
        }

        public void setAdvertPosition(String advertPosition) {
            this.advertPosition = advertPosition;
        }
    }

    public static class BannerVoListBean {

        private String bannerImage;
        private String bannerType;
        /**
         * Its meaning depends on bannerType, so read bannerType first. Both are plain Strings and
         * nothing here parses them.
         */
        private String bannerData;

        public String getBannerImage() {
            return bannerImage;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBannerData() {
            return bannerData;
        }
    }
}
