/*
 * Comment activity row for a like on the user's comment; the message quotes the comment text
 * before the date.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCComment;

public class VHActivityLoveComment extends VHAbstractActivityComment {
    public VHActivityLoveComment(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        SCComment comment = baActivity.getComment();
        // A missing comment or missing content yields "", so "amy" and "2h" give "amy … loved your
        // comment:  2h" with a doubled space.
        String commentContent = comment != null && comment.getContent() != null ?
                comment.getContent() : "";

        return String.format("%s \u2764\ufe0f\ufe0f loved your comment: %s %s", this.userUsername, commentContent, this.activityDateString);
    }
}
