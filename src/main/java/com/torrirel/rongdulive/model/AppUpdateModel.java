package com.torrirel.rongdulive.model;

/**
 * Reply of UPDATE_APP_STATUS. checkType "1" selects the review home page; updateType "0" or
 * empty means no update, "1" an optional and "2" a forced one.
 */
public class AppUpdateModel {

    private String checkType;
    private UpdateAppInfoVoBean updateAppInfoVo;

    public String getCheckType() {
        return checkType;
    }

    public UpdateAppInfoVoBean getUpdateAppInfoVo() {
        return updateAppInfoVo;
    }

    public static class UpdateAppInfoVoBean {

        private String updateType;
        private String downloadAppUrl;

        public String getUpdateType() {
            return updateType;
        }

        public String getDownloadAppUrl() {
            return downloadAppUrl;
        }
    }
}
