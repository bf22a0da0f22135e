/*
 * Story activity row for a repost of the user's story; unlike the other rows, its message carries
 * no date.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.text.TextUtils;
import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityRepostStory extends VHAbstractActivityStory {
    public VHActivityRepostStory(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        // A null or empty caption drops the colon form, e.g. "amy reposted from you in the story."
        // versus "amy reposted from you in the story: hi".
        if(TextUtils.isEmpty(baActivity.getStory().getCaption())){
            return String.format("%s reposted from you in the story.", this.userUsername);
        }

        return String.format("%s reposted from you in the story: %s", this.userUsername, baActivity.getStory().getCaption());
    }
}
