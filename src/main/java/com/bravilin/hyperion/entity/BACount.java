/*
 * Carries a count and a flag telling whether anything new is present.
 */
package com.bravilin.hyperion.entity;

public class BACount {
    private int count;
    private boolean hasNew;

    public int getCount() {
        return count;
    }
    
    public boolean isHasNew() {
        return hasNew;
    }
}
