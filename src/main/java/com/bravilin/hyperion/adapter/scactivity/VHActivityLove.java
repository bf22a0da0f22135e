/*
 * Post activity row for a like; the message is the username, a fixed escaped symbol and "loved
 * your post.", then the date.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityLove extends VHAbstractActivityPost {
    public VHActivityLove(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        return String.format("%s \u2764\ufe0f\ufe0f loved your post. %s", this.userUsername,  this.activityDateString);
    }
}
