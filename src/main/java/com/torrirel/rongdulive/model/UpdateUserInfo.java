package com.torrirel.rongdulive.model;

/**
 * Request of UPDATE_USER_INFO. Each caller sets one of the fields; the others go out as null.
 */
public class UpdateUserInfo {

    private String nickName;
    private String headImgUrl;
    private String weChartImgUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getWeChartImgUrl() {
        return weChartImgUrl;
    }

    public void setWeChartImgUrl(String weChartImgUrl) {
        this.weChartImgUrl = weChartImgUrl;
    }
}
