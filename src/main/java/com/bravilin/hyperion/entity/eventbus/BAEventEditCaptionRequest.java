/*
 * No state is stored; the object's type is its whole meaning.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventEditCaptionRequest {
    //just empty
    public BAEventEditCaptionRequest() {
    }
}
