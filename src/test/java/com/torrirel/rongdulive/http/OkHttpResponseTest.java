/*
 * Checks how OkHttpResponse turns a reply into listener callbacks through its observer-style
 * methods. Each case builds a fresh response whose listener records every callback it gets into
 * one shared list. The case then feeds it a body with onNext and onComplete, or a transport error
 * with onError, and compares the recorded calls and their order.
 */
package com.torrirel.rongdulive.http;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposables;

import static org.junit.Assert.assertEquals;

/** The reply rules every job rests on: retcode "0" is success, another retcode an error, none a failure. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpResponseTest {
    /**
     * This list is shared by every response() instance and is never reset there, so each case must
     * clear it before reusing it.
     */
    private final List<String> calls = new ArrayList<>();

    private OkHttpResponse response() {
        // The onResult callback records nothing, so these tests cannot see it.
        OkHttpResponse r = new OkHttpResponse(new OnHttpResponseListener() {
            @Override
            public void success(String result) {
                calls.add("success " + result);
            }

            @Override
            public void onResult(Object obj) {
            }

            @Override
            public void onError(String code, String msg) {
                calls.add("error " + code + " " + msg);
            }

            @Override
            public void onFailure(String errorMessage) {
                calls.add("failure");
            }

            @Override
            public void forceAnswer(String result) {
                calls.add("force");
            }

            @Override
            public void responseEnd() {
                calls.add("end");
            }
        });
        // The response is subscribed before any body is fed in, the same order an observable
        // delivers events.
        r.onSubscribe(Disposables.empty());
        return r;
    }

    @Test
    public void retcodeDecidesSuccessErrorOrFailure() {
        OkHttpResponse r = response();
        r.onNext("{\"retcode\":\"0\",\"msg\":\"ok\",\"token\":\"t\"}");
        r.onComplete();
        // On success the listener receives the whole raw body, not only one field, and "end"
        // follows after onComplete.
        assertEquals("success {\"retcode\":\"0\",\"msg\":\"ok\",\"token\":\"t\"}", calls.get(0));
        assertEquals("end", calls.get(1));

        calls.clear();
        r = response();
        r.onNext("{\"retcode\":\"3\",\"msg\":\"验证码错误\"}");
        r.onComplete();
        // Comparing the whole list also proves that no stray callback such as "force" fired. The
        // retcode and msg fields of the body reach onError.
        assertEquals("[error 3 验证码错误, end]", calls.toString());

        calls.clear();
        r = response();
        // A body that is not JSON carrying a retcode counts as a failure, not an error.
        r.onNext("<html>");
        r.onComplete();
        assertEquals("[failure, end]", calls.toString());
    }

    @Test
    public void transportErrorEndsThenFails() {
        OkHttpResponse r = response();
        r.onError(new Throwable("NET_ERROR"));
        // On a transport error "end" comes before "failure", the reverse of the body cases.
        assertEquals("[end, failure]", calls.toString());
    }
}
