package com.bravilin.hyperion.adapter.scactivity;

import android.view.View;

import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.SCComment;

public class VHActivityMentionInStory extends VHAbstractActivityStory {
    public VHActivityMentionInStory(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        SCComment comment = baActivity.getComment();
        // A null comment or null comment content is replaced with "", giving "<user> mentioned you in the story:
        // <date>".
        String commentContent =comment==null || comment.getContent()==null? "" : comment.getContent();

        return String.format("%s mentioned you in the story: %s %s",
                this.userUsername, commentContent, this.activityDateString);
    }
}
