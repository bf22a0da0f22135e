/*
 * Follow-style row for someone who joined through the viewer's invitation; only the message
 * differs, with the username first and the date last.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityInvite extends VHAbstractActivityFollow {
    public VHActivityInvite(View view) {
        super(view);
    }

    @Override
    protected String getContentMessage(SCActivity baActivity) {
        return String.format("%s is joining Social Club, with your \ud83c\udf81 invitation. %s", this.userUsername,  this.activityDateString);
    }
}
