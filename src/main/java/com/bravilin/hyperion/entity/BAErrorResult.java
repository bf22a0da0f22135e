package com.bravilin.hyperion.entity;

/**
 * Error body of a failed request: the message to show and, on sign-up, the field it is about.
 */
public class BAErrorResult {
    private String field;
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
