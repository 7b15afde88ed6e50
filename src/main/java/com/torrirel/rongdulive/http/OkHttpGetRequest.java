/*
 * Performs a blocking GET when subscribed and emits the body of a 200 reply, or a NET_ERROR error
 * for any other status.
 */
package com.torrirel.rongdulive.http;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Request;
import okhttp3.Response;

/**
 * http get请求过程
 */
public class OkHttpGetRequest implements ObservableOnSubscribe<String> {

    private String url;

    public OkHttpGetRequest(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        // Exceptions thrown by execute() reach the observer as onError through Observable.create.
        Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
        if (response.code() == 200) {
            e.onNext(response.body().string());
        } else {
            response.close();
            e.onError(new Throwable("NET_ERROR"));
        }
        // The emitter ignores this call after onError.
        e.onComplete();
    }
}
