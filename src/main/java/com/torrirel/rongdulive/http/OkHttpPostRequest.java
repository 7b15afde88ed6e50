/*
 * Performs a blocking POST when subscribed. The params object is serialized to JSON with Jackson,
 * and a "user-header" header carries a JSON object with the stored token, platform "1" and the
 * app's package code as version. A 200 reply emits its body string; any other status closes the
 * response and emits a NET_ERROR error. The helper getters read account and device values from
 * MyApplication.
 */
package com.torrirel.rongdulive.http;

import android.text.TextUtils;

import com.torrirel.rongdulive.MyApplication;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpPostRequest implements ObservableOnSubscribe<String> {

    private String url;
    /**
     * Request body source, serialized with Jackson's ObjectMapper in subscribe.
     */
    private Object params;


    public OkHttpPostRequest(String url, Object params) {
        this.url = url;
        if (params != null)
            this.params = params;
    }

    /**
     * 创建请求参数
     *
     * @return
     * @throws IOException
     */
    private String createBody(Object obj) throws IOException {
        // 创建jSon
        ObjectMapper objectMapper2 = new ObjectMapper();
        String json = objectMapper2.writeValueAsString(obj);
        return json;
    }

    /**
     * 获取token
     *
     * @return
     */
    private String getToken() {
        String token = MyApplication.getInstance.getToken();
        // A null or empty token becomes "", so the header still has a token key, with an empty
        // value.
        if (TextUtils.isEmpty(token))
            token = "";
        return token;
    }

    /**
     * 获取设备id
     *
     * @return
     */
    private String getDeviceID() {
        String result = MyApplication.getInstance.getIMSI_ID();
        if (TextUtils.isEmpty(result))
            result = "";
        return result;
    }

    /**
     * 获取手机型号及系统版本
     *
     * @return
     */
    private String getDeviceName() {
        String systemModel = MyApplication.getInstance.getSystemModel();
        String systemVersion = MyApplication.getInstance.getSystemVersion();
        String model = "";
        try {
            // The model is URL-encoded before the version is appended; for example, model "ab c"
            // and version "10" give "ab+c/10", and an empty model yields "".
            model = URLEncoder.encode(systemModel, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(systemModel))
            model = "";
        else
            model = new StringBuffer().append(model).append("/").append(systemVersion).toString();
        return model;
    }

    /**
     * 获取版本号
     *
     * @return
     */
    private String getVersionCode() {
        String result = MyApplication.getInstance.packageCode();
        return result;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        // Built by string concatenation; for example, token "t" and package code "5" give
        // {"token":"t","platform":"1","version":"5"}.
        String header = "{\"token\":\"" + getToken() + "\",\"platform\":\"1\",\"version\":\"" + getVersionCode() + "\"}";
        Request request = new Request.Builder()
                .url(url).header("user-header", header)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), createBody(params)))
                .build();
        // Blocks the subscribing thread, which is io in HttpUtil; exceptions from this call or
        // from serialization reach the observer as onError.
        Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();

        if (response.code() == 200) {
            e.onNext(response.body().string());
        } else {
            response.close();
            e.onError(new Throwable("NET_ERROR"));
        }
        // Ignored after onError, so only one terminal event reaches OkHttpResponse.
        e.onComplete();
    }

}
