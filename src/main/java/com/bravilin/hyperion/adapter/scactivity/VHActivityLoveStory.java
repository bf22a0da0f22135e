/*
 * Story activity row for a like on the user's story; only the message is defined here, and it ends
 * with the date string.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityLoveStory extends VHAbstractActivityStory {
    public VHActivityLoveStory(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        return String.format("%s \u2764\ufe0f\ufe0f loved your story. %s", this.userUsername,  this.activityDateString);
    }
}
