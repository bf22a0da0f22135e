/*
 * Holds one SCPostAttachment, given at construction and replaceable through setPostAttachment. The
 * attachment is kept by reference, not copied.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.netease.nim.demo.session.extension.SCPostAttachment;

public class SCEventOpenPostFromDM {
    private SCPostAttachment postAttachment;

    public SCEventOpenPostFromDM(SCPostAttachment postAttachment) {
        this.postAttachment = postAttachment;
    }

    public SCPostAttachment getPostAttachment() {
        return postAttachment;
    }

    public void setPostAttachment(SCPostAttachment postAttachment) {
        this.postAttachment = postAttachment;
    }
}
