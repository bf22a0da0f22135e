/*
 * Response carrying a single count of unique visitors.
 */
package com.bravilin.hyperion.entity;

public class SCTotalUniqueVisitors {
    private int totalUniqueVisitors;

    public int getTotalUniqueVisitors() {
        return totalUniqueVisitors;
    }
}
