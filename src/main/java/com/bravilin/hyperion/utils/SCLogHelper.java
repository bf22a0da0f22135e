/*
 * OkHttp interceptor that logs each request line, then the response code, the elapsed milliseconds
 * and up to 4096 bytes of the body. On an IO failure it logs the error and rethrows it.
 */
package com.bravilin.hyperion.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each API call: method and URL, then status, time taken and the start of the answer.
 */
public class SCLogHelper implements Interceptor {
    private static final String TAG = "SCLogHelper";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- failed " + request.url() + ": " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000;
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + " ms) "
                + response.peekBody(4096).string());
        return response;
    }
}
