/*
 * Loads the logged-in user's profile fields from the private "user_info" preferences into fields
 * that the getters return. read() must be called first: before it every getter returns null, and
 * afterwards the getters return only what the last read() loaded. A value written to the
 * preferences later shows up only after another read().
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's data as SaveLoginInfoUtil.saveUserInfo stored it in the "user_info"
 * preferences. read() loads the current values; a value never stored reads as null.
 */
public class GetShareData {

    private Context context;

    private String appRoleId;
    private String nickName;
    private String headImg;
    private String parent_id;
    private String phone;
    private String userBaseId;
    private String weChartImgUrl;

    public GetShareData(Context context) {
        this.context = context;
    }

    public GetShareData read() {
        SharedPreferences preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // The stored key is "app_role_id", while every other key matches its field name.
        appRoleId = preferences.getString("app_role_id", null);
        nickName = preferences.getString("nickName", null);
        headImg = preferences.getString("headImg", null);
        parent_id = preferences.getString("parent_id", null);
        phone = preferences.getString("phone", null);
        userBaseId = preferences.getString("userBaseId", null);
        weChartImgUrl = preferences.getString("weChartImgUrl", null);
        // Returning this lets a caller chain the calls, as in new
        // GetShareData(context).read().getPhone().
        return this;
    }

    public String getAppRoleId() {
        return appRoleId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public String getWeChartImgUrl() {
        return weChartImgUrl;
    }
}
