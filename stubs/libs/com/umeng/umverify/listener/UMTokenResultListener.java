// Stand-in for Umeng one-click login (com.umeng.umverify.listener.UMTokenResultListener): receives the
// login token, or the failure, as the JSON of a UMTokenRet.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
