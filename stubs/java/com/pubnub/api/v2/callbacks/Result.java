// Stand-in for PubNub's v2 Result: the outcome of an async request (requests to this in-process stand-in always succeed).
package com.pubnub.api.v2.callbacks;

import java.util.function.Consumer;

public class Result<T> {
    private final T value;

    private Result(T value) {
        this.value = value;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(value);
    }

    public Result<T> onSuccess(Consumer<T> action) {
        action.accept(value);
        return this;
    }

    @Override
    public String toString() {
        return "Result.success(" + value + ")";
    }
}
