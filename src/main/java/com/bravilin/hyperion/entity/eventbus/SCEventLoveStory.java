/*
 * Mutable pair of an isLove flag and an SCStory, both given at construction and each replaceable
 * through its own setter.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCStory;

public class SCEventLoveStory {
    private boolean isLove;
    /**
     * Held by reference, so edits to the story elsewhere are seen here.
     */
    private SCStory story;
    public SCEventLoveStory(boolean isLove, SCStory story) {
        this.isLove = isLove;
        this.story = story;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }

    public SCStory getStory() {
        return story;
    }

    public void setStory(SCStory story) {
        this.story = story;
    }
}
