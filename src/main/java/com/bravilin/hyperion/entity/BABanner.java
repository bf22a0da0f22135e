package com.bravilin.hyperion.entity;

/**
 * Discover banner. type tells what content holds: "battle" (a post share id), "user" (a user id),
 * "url" (a web address) or "alert" (a message shown with the title).
 */
public class BABanner {
    private String type;
    private String title;
    private String content;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isBattle() {
        return "battle".equals(type);
    }

    public boolean isUser() {
        return "user".equals(type);
    }

    public boolean isUrl() {
        return "url".equals(type);
    }

    public boolean isAlert() {
        return "alert".equals(type);
    }
}
