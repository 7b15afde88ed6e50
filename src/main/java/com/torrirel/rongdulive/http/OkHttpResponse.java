/*
 * Bridges the request Observable to an OnHttpResponseListener, routing each reply by its JSON
 * "retcode". Each request ends with exactly one responseEnd, through onComplete on the success
 * path, or through onError on failure, where onFailure follows it.
 */
package com.torrirel.rongdulive.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应结果返回
 */
public class OkHttpResponse implements Observer<String> {
    private OnHttpResponseListener onResponseListener;
    private Disposable disposable;

    public OkHttpResponse(OnHttpResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
        // A null listener is rejected here, so the callbacks below never check it.
        if (onResponseListener == null) {
            throw new NullPointerException("onResponseListener is not null");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String retcode = jsonObject.getString("retcode");
            // Only retcode "0" counts as success, and success gets the whole original string; any
            // other code goes to onError with the reply's "msg".
            if ("0".equals(retcode)) {
                onResponseListener.success(result);
            } else {
                onResponseListener.onError(retcode, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onResponseListener.onFailure(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        onResponseListener.responseEnd();
        onResponseListener.onFailure(e.toString());
    }

    @Override
    public void onComplete() {
        onResponseListener.responseEnd();
        // Disposes the upstream subscription captured in onSubscribe once the stream has finished.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
