/*
 * Holds a reply made of a message, a return code and one nested user record with role, identity,
 * contact, level, parent and WeChat display fields. Every field is a String with a plain getter
 * and setter, so nothing is checked and anything absent stays null.
 */
package com.torrirel.rongdulive.model;

public class UserInfoModel {
    private String msg;
    private UserBaseVoBean userBaseVo;
    private String retcode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when the reply lacks the user record, so test it before reading any user field.
     */
    public UserBaseVoBean getUserBaseVo() {
        return userBaseVo;
    }

    public void setUserBaseVo(UserBaseVoBean userBaseVo) {
        this.userBaseVo = userBaseVo;
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Eleven string fields, each read or written alone. Nothing here ties userType to appRoleID or
     * appRoleName, or checks that parentUserId refers to another user.
     */
    public static class UserBaseVoBean {
        /**
         * The getter and setter keep the capital ID of this field name, so they are getAppRoleID
         * and setAppRoleID.
         */
        private String appRoleID;
        private String appRoleName;
        private String userBaseId;
        /**
         * The phone number is a plain String with no format check, so leading zeros or a plus sign
         * survive as given.
         */
        private String phone;
        private String nickName;
        private String headImgUrl;
        private String userLevelName;
        private String userType;
        private String parentUserId;
        /**
         * The getter and setter repeat this spelling as getWeChartImgUrl and setWeChartImgUrl,
         * unlike weChatName below, so searches for the WeChat fields should try both.
         */
        private String weChartImgUrl;
        private String weChatName;

        public String getWeChatName() {
            return weChatName;
        }

        public void setWeChatName(String weChatName) {
            this.weChatName = weChatName;
        }

        public String getWeChartImgUrl() {
            return weChartImgUrl;
        }

        public void setWeChartImgUrl(String weChartImgUrl) {
            this.weChartImgUrl = weChartImgUrl;
        }

        public String getParentUserId() {
            return parentUserId;
        }

        public void setParentUserId(String parentUserId) {
            this.parentUserId = parentUserId;
        }

        public String getAppRoleID() {
            return appRoleID;
        }

        public void setAppRoleID(String appRoleID) {
            this.appRoleID = appRoleID;
        }

        public String getAppRoleName() {
            return appRoleName;
        }

        public void setAppRoleName(String appRoleName) {
            this.appRoleName = appRoleName;
        }

        public String getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(String userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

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

        public String getUserLevelName() {
            return userLevelName;
        }

        public void setUserLevelName(String userLevelName) {
            this.userLevelName = userLevelName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
