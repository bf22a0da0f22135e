/*
 * Holds one SCStoryAttachment, given at construction and replaceable through setStoryAttachment.
 * The attachment is stored by reference, so outside changes remain visible.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.netease.nim.demo.session.extension.SCStoryAttachment;

public class SCEventOpenStoryFromDM {

    private SCStoryAttachment storyAttachment;

    public SCEventOpenStoryFromDM(SCStoryAttachment storyAttachment) {
        this.storyAttachment = storyAttachment;
    }

    public SCStoryAttachment getStoryAttachment() {
        return storyAttachment;
    }

    public void setStoryAttachment(SCStoryAttachment storyAttachment) {
        this.storyAttachment = storyAttachment;
    }
}
