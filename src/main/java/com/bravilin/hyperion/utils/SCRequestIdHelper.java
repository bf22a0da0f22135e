/*
 * Builds request ids shaped as user id, current epoch milliseconds and 10 random characters joined
 * by hyphens, for example u1-1700000000000-aZ3_k9Qx2B.
 */
package com.bravilin.hyperion.utils;

public class SCRequestIdHelper {

    static public String generateXRequestId() {
        String randomString = generateRandomStringWithLength(10);
        long timestamp = System.currentTimeMillis();
        return String.format("%s-%d-%s", SCMultiUserHelper.getUserId(), timestamp, randomString);
    }

    static public String generateRandomStringWithLength(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // The alphabet has 64 characters and Math.random() is below 1, so the truncated index
            // always falls in 0 to 63.
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-".charAt((int) (Math.random() * 64)));
        }
        return builder.toString();
    }
}
