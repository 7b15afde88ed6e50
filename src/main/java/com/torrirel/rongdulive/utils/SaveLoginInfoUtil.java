/*
 * Persists login results into app-private SharedPreferences on the calling thread. saveInfo keeps
 * only the token in the "userStatu" file. saveUserInfo copies eight fields of the user's base
 * record into a separate "user_info" file, so readers must use the matching file name and key.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrirel.rongdulive.MyApplication;
import com.torrirel.rongdulive.model.LoginModel;
import com.torrirel.rongdulive.model.UserInfoModel;

public class SaveLoginInfoUtil {

    public static void saveInfo(LoginModel model) {

        SharedPreferences.Editor item_editor = MyApplication.getInstance.getApplicationContext().getSharedPreferences("userStatu", Context.MODE_PRIVATE).edit();

        item_editor.putString("token", model.getToken());

        // commit writes synchronously before returning, so a read right after this call sees the
        // token; the calling thread blocks while it writes.
        item_editor.commit();
    }

    public static void saveUserInfo(UserInfoModel infoModel) {

        SharedPreferences.Editor item_editor = MyApplication.getInstance.getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        // infoModel must carry a non-null base record; a null here makes the first getter throw
        // NullPointerException before anything is stored.
        UserInfoModel.UserBaseVoBean userBaseVoBean = infoModel.getUserBaseVo();
        item_editor.putString("app_role_id", userBaseVoBean.getAppRoleID());
        item_editor.putString("nickName", userBaseVoBean.getNickName());
        item_editor.putString("headImg", userBaseVoBean.getHeadImgUrl());
        item_editor.putString("parent_id", userBaseVoBean.getParentUserId());
        item_editor.putString("phone", userBaseVoBean.getPhone());
        item_editor.putString("userBaseId", userBaseVoBean.getUserBaseId());
        item_editor.putString("weChartImgUrl", userBaseVoBean.getWeChartImgUrl());
        item_editor.putString("weChatName", userBaseVoBean.getWeChatName());
        item_editor.commit();
    }
}
