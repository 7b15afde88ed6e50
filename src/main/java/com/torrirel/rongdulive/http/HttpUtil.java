/*
 * Runs the OkHttp call on the RxJava io scheduler and delivers the result through OkHttpResponse
 * on the Android main thread, so listener code may touch views.
 */
package com.torrirel.rongdulive.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * http客户端的请求方式
 */

public class HttpUtil {

    /**
     * post请求
     *
     * @param url
     * @param params
     * @param onResponseListener
     */
    public static void doPost(String url, Object params, OnHttpResponseListener onResponseListener) {
        // Nothing is returned to the caller; the subscription's Disposable is held only inside
        // OkHttpResponse.
        Observable.create(new OkHttpPostRequest(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(onResponseListener));
    }

    /**
     * get请求
     *
     * @param url
     * @param onResponseListener
     */
    public static void doGet(String url, OnHttpResponseListener onResponseListener) {
        Observable.create(new OkHttpGetRequest(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(onResponseListener));
    }
}
