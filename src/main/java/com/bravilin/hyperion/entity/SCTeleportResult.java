/*
 * Response carrying the id of a created teleport and a message.
 */
package com.bravilin.hyperion.entity;

public class SCTeleportResult {
    private String teleportId;
    private String message;

    public String getTeleportId() {
        return teleportId;
    }
}
