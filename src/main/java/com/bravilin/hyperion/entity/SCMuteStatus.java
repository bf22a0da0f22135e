/*
 * Read-only flag reporting whether something is muted.
 */
package com.bravilin.hyperion.entity;

public class SCMuteStatus {
    private boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
