/*
 * Shared base for activity rows about a post: it shows the post's cover thumbnail on the right of
 * the row, and it sends both a tap on that image and a tap on the whole row to one private
 * handler. The handler reads the post from the row's tag. If the post is flagged deleted, it shows
 * an alert. Otherwise it opens the feed screen with the list the activity generates. Subclasses
 * here only supply the message text.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCFeedsActivity;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;

public abstract class VHAbstractActivityPost extends VHBaseActivity {
    public VHAbstractActivityPost(View view) {
        super(view);
    }

    @Override
    public void setUpMiddle(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {

    }

    @Override
    public void setUpRight(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        // The right image is made visible before the null check, so a row without a post still
        // shows the view, just with nothing loaded into it.
        imageViewRightActivity.setVisibility(View.VISIBLE);
        Post post = baActivity.getPost();
        if (post==null){
            return;
        }

        // Ion fetches the thumbnail URL into the view in the background; this method returns
        // without waiting for it.
        Ion.with(imageViewRightActivity)
                .load(post.getCoverThumbnail());
    }

    @Override
    public void handleRightImageClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
        showPost(fragment,baActivity);
    }

    @Override
    public void handleCellClick(Fragment fragment, SCActivity baActivity, boolean shouldShowLoadMore, String lastRead, Typeface typeface) {
       showPost(fragment,baActivity);
    }

    private void showPost(Fragment fragment,SCActivity baActivity){
        // The post comes from the SCActivity stored as the row's tag, not from the baActivity
        // argument; the tag must hold an SCActivity or the cast throws ClassCastException.
        SCActivity notification = (SCActivity)itemView.getTag();
        Post post = notification.getPost();
        if(post == null) {
            return;
        }
        // A deleted post gets a dialog with a single "Got it" button, and the method returns
        // before any navigation.
        if(post.getDeleted()){
            new AlertDialog(fragment.getActivity()).builder()
                    .setTitle(MyApplication.getMyApplicaionContext().getString(R.string.title_deleted_battle))
                    .setMsg(MyApplication.getMyApplicaionContext().getString(R.string.msg_empty_battle))
                    .setPositiveButtonBold()
                    .setPositiveButton("Got it", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
            return;
        }

        // The baActivity argument, not the tag, builds the list handed to the feed screen.
        SCFeedsActivity.startWithDataType(fragment.getActivity(),0,baActivity.generateFeedList(), SCBaseShareModel.CategoryBaseModel.Activity);
    }

}
