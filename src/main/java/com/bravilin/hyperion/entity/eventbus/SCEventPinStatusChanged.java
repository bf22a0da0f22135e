/*
 * Immutable holder of one account string, set once by the constructor.
 */
package com.bravilin.hyperion.entity.eventbus;

public class SCEventPinStatusChanged {

    private String account;

    public SCEventPinStatusChanged(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
