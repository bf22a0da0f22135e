/*
 * Post activity row for a mention in a post, quoting the caption when one exists.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.text.TextUtils;
import android.view.View;

import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCActivity;

public class VHActivityMentionInPost extends VHAbstractActivityPost {
    public VHActivityMentionInPost(View view) {
        super(view);
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        Post post = baActivity.getPost();
        // TextUtils.isEmpty treats null and "" alike, so either gives "amy mentioned you in the
        // post. 2h", while caption "hi" gives "amy mentioned you in the post: hi 2h".
        if(TextUtils.isEmpty(post.getCaption())){
            return String.format("%s mentioned you in the post. %s",
                    this.userUsername,  this.activityDateString);
        }

        return String.format("%s mentioned you in the post: %s %s",
                this.userUsername, post.getCaption(),  this.activityDateString);
    }
}
