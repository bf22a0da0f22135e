/*
 * Response body pairing a server message with the single story it returned.
 */
package com.bravilin.hyperion.entity;

public class SCStoryWrapper {
    private String message;
    private SCStory story;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SCStory getStory() {
        return story;
    }

    public void setStory(SCStory story) {
        this.story = story;
    }
}
