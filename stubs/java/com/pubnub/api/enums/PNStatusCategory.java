// Stand-in for PubNub's PNStatusCategory: kinds of connection status.
package com.pubnub.api.enums;

public enum PNStatusCategory {
    PNConnectedCategory, PNReconnectedCategory, PNUnexpectedDisconnectCategory, PNDecryptionErrorCategory
}
