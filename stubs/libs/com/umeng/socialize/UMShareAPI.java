// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): sign-in and profile fetch through a
// platform app. No WeChat app is installed here: isInstall answers false and every request fails.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static UMShareAPI get(Activity activity) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 0, new Throwable("WeChat not installed"));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 0, new Throwable("WeChat not installed"));
    }
}
