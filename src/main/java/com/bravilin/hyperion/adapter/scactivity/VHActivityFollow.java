/*
 * Activity row for a new follower that only supplies the message, e.g. user "amy" with date "2h"
 * gives "amy is following you. 2h".
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityFollow extends VHAbstractActivityFollow {
    private ImageView imageViewFollow;
    private Button buttonFollow;

    public VHActivityFollow(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        return String.format("%s is following you. %s", this.userUsername,  this.activityDateString);
    }
}
