/*
 * Row for a system notice. The message puts the fixed "Social Club" label on its own line, above
 * the metadata message and the date. The right image shows a post's cover thumbnail when the
 * activity has a post. Cell taps and image taps are left without any action.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.entity.BAMetaData;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCActivity;

public class VHActivitySystem extends VHBaseActivity {
    public VHActivitySystem(View view) {
        super(view);
    }

    @Override
    public void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void setUpRight(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        // Unlike the post base class, this does not change the right image's visibility; without a
        // post it returns before loading anything.
        Post post = baActivity.getPost();
        if (post==null){
            return;
        }

        Ion.with(imageViewRightActivity)
                .load(post.getCoverThumbnail());
    }

    @Override
    public String getContentMessage(SCActivity baActivity) {
        BAMetaData metadata = baActivity.getMetadata();

        // A null metadata message becomes "", e.g. message "Welcome" with date "2h" gives "Social
        // Club\nWelcome 2h".
        return String.format("%s\n%s %s",
                "Social Club",
                metadata.getMessage() == null ? "" : metadata.getMessage(), this.activityDateString);
    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void handleRightImageClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {

    }

}
