/*
 * Logs a user into the live room service, then opens the push-streaming screen for the room when
 * the flag is "2". The arguments fill a LoginInfo object. The login callback handles both
 * outcomes: a failure is written to the log and shown as a toast.
 */
package com.torrirel.rongdulive.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torrirel.rongdulive.liveroom.IMLVBLiveRoomListener;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.liveroom.roomutil.commondef.LoginInfo;

/**
 * LoadLiveSignUtils
 * 初始化IM
 */

public class LoadLiveSignUtils {

    /**
     * The callback keeps context, userId, roomId and flag. Navigation therefore happens later,
     * after the login result arrives, not by the time this method returns.
     */
    public static void internalInitializeLiveRoom1(final Context context, final MLVBLiveRoom liveRoom, final String userId, final String sign, String nickName, String headImgUrl, final String roomId, final String flag) {
        LoginInfo loginInfo = new LoginInfo();
        // IM SDK app ID placeholder
        loginInfo.sdkAppID = 0L;
        loginInfo.userID = userId;
        loginInfo.userSig = sign;
        loginInfo.userName = nickName;
        loginInfo.userAvatar = headImgUrl;
        liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // A failed login is logged and shown; nothing is retried.
                LogUtil.e(String.format("[Activity]LiveRoom初始化失败：{%s}", errInfo));
                XToast.showToast(context, "直播登录失败：" + errInfo);
            }

            @Override
            public void onSuccess() {
                LogUtil.e("IM登录成功");
                // The isEmpty check stops flag.equals from running on null. Any flag other than
                // "2", including null or empty, only logs success and opens nothing.
                if (!TextUtils.isEmpty(flag) && flag.equals("2")) {
                    IntentManager.goPushLiveActivity(context, userId, roomId);
                }
            }
        });
    }
}
