/*
 * Holds a URL together with a message and an image URL, and exposes them only through getters.
 */
package com.bravilin.hyperion.entity;

public class BAMetaData {
	private String url;
	private String message;
	private String imageUrl;
	
	public String getUrl() {
		return url;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
}
