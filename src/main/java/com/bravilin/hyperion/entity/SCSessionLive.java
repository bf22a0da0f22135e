/*
 * Read-only reply holding a message text and a session id.
 */
package com.bravilin.hyperion.entity;

public class SCSessionLive {
    private String message;
    private String sessionId;

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }
}
