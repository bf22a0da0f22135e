/*
 * Holds a simple server reply: a message, a share id and a public flag.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

public class BAHttpResponse {
	/**
	 * Maps the JSON key "public" onto this field, since public is a Java keyword and cannot be
	 * used as a field name.
	 */
	@SerializedName("public")
	private boolean isPublic;
	private String message;
    private String shareId;

    public String getMessage() {
        return message;
    }

	public String getShareId() {
		return shareId;
	}

	public boolean isPublic() {
		return isPublic;
	}

    @Override
    public String toString() {
        return "message: " + message + "\nshareId: " + shareId + "\nisPublic:" + isPublic;
    }
}
