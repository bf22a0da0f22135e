/*
 * Shared base for activity rows about a story: the right image shows the story's picture or video
 * URL, and tapping either that image or the row opens the story screen. Each step reads the
 * SCActivity from the row's tag rather than using the argument passed in.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.SCActivity;

public abstract  class VHAbstractActivityStory extends VHBaseActivity {
    public VHAbstractActivityStory(View view) {
        super(view);
    }

    @Override
    protected void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void setUpRight(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        imageViewRightActivity.setVisibility(View.VISIBLE);
        // The tag must hold an SCActivity with a story attached, because the URL is read from it
        // without a null check.
        SCActivity notification = (SCActivity)itemView.getTag();
        Ion.with(imageViewRightActivity)
                .load(notification.getStory().getVideoOrPictureUrl());

    }

    @Override
    public void handleRightImageClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        // Same navigation as a cell click, so both tap targets behave identically.
        SCActivity notification = (SCActivity)itemView.getTag();
        SCStoryActivity.showStory(fragment.getActivity(), notification.getStory());
    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        SCActivity notification = (SCActivity)itemView.getTag();
        SCStoryActivity.showStory(fragment.getActivity(), notification.getStory());
    }
}
