// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): sign-in and profile fetch through a
// platform app. The WeChat account is a setting, the Java system properties wechat.openid and
// wechat.name: with wechat.openid given, WeChat counts as installed and sign-in and profile fetch
// complete with that account's profile (uid = openid, no gender or picture); without it, isInstall
// answers false and every request fails.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static UMShareAPI get(Activity activity) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return System.getProperty("wechat.openid") != null;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener);
    }

    private static void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        String openid = System.getProperty("wechat.openid");
        if (openid == null) {
            listener.onError(platform, action, new Throwable("WeChat not installed"));
            return;
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", openid);
        profile.put("openid", openid);
        profile.put("name", System.getProperty("wechat.name", openid));
        profile.put("gender", "");
        profile.put("iconurl", "");
        listener.onStart(platform);
        listener.onComplete(platform, action, profile);
    }
}
