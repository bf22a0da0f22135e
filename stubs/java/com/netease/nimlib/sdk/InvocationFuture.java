// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.InvocationFuture. The in-process SDK finishes every
// call before returning, so the future already holds its outcome and hands it to the callback when one is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    /** Code of a call that worked; any other code is a failure. */
    public static final int OK = 200;

    private final T result;
    private final int code;

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == OK) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
