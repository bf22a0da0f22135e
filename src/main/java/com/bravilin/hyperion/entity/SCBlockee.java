/*
 * Carries just the id of a blocked user, with a getter and setter.
 */
package com.bravilin.hyperion.entity;

public class SCBlockee {

    private String blockeeId;

    public String getBlockeeId() {
        return blockeeId;
    }

    public void setBlockeeId(String blockeeId) {
        this.blockeeId = blockeeId;
    }
}
