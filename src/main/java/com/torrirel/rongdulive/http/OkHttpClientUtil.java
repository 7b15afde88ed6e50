package com.torrirel.rongdulive.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient that every request shares.
 * When the Java system property rongdu.server is set (e.g. http://127.0.0.1:8080), every request
 * goes to that scheme, host and port instead, keeping its path and query. Unset, requests go where
 * the code names.
 */
public class OkHttpClientUtil {

    private static final String SERVER_PROPERTY = "rongdu.server";

    private static OkHttpClientUtil instance;

    private final OkHttpClient client;

    private OkHttpClientUtil() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read on every request, so a changed setting applies at once.
                        String server = System.getProperty(SERVER_PROPERTY);
                        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
                        if (target == null) {
                            return chain.proceed(request);
                        }
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
    }

    public static synchronized OkHttpClientUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpClientUtil();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
