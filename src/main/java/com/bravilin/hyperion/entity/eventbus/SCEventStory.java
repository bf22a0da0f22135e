/*
 * Immutable holder of one SCStory, kept by reference rather than copied.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCStory;

public class SCEventStory {

    private SCStory story;
    public SCEventStory(SCStory story) {
        this.story = story;
    }
    public SCStory getStory() {
        return story;
    }

}
