package com.torrirel.rongdulive.http;

/**
 * For each request, OkHttpResponse calls at most one of success, onError or onFailure, and calls
 * responseEnd once whether the request succeeded or failed.
 */
public interface OnHttpResponseListener {

    /**
     * 成功，返回json串
     *
     * @param result
     */
    void success(String result);

    /**
     * 成功，返回json对象
     *
     * @param obj
     */
    void onResult(Object obj);

    /**
     * 响应结束（成功、失败都会响应）
     */
    void responseEnd();

    /**
     * 失败信息（后台接口异常，返回信息的错误代码和错误信息）
     *
     * @param errorCode
     * @param errorMsg
     */
    void onError(String errorCode, String errorMsg);

    /**
     * 强制提示
     *
     * @param result
     */
    void forceAnswer(String result);

    /**
     * 错误信息
     *
     * @param message
     */
    void onFailure(String message);


}
