/*
 * OkHttp interceptor that rebuilds every outgoing request with three extra headers before passing
 * it down the chain: a nonce and its encrypted form, both from one NonceGenerator call, and a
 * fresh request id.
 */
package com.bravilin.hyperion.net;

import com.bravilin.hyperion.entity.NonceData;
import com.bravilin.hyperion.utils.NonceGenerator;
import com.bravilin.hyperion.utils.SCRequestIdHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // One NonceData per request, so both nonce headers come from the same generated object.
        NonceData nonceData = NonceGenerator.getInstance().generateEncryptedNonceWithTimestampNonceData();

        // header() replaces any existing value with the same name rather than adding a second one.
        Request request = chain.request()
                .newBuilder()
                .header("X-Nonce-Data", nonceData.getNonce())
                .header("X-Encrypted-Nonce", nonceData.getEncryptedNonce())
                .header("X-Request-Id", SCRequestIdHelper.generateXRequestId())
                .build();

        return chain.proceed(request);
    }

}
