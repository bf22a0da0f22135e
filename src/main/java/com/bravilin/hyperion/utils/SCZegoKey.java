/*
 * Holds the Zego Express SDK application ID and app sign as constants.
 */
package com.bravilin.hyperion.utils;

public class SCZegoKey {
    public static final long appId = 0L;
    public static final String appSign = "YOUR_ZEGO_APP_SIGN";
}
