/*
 * Shows a feed screen whose content is described by a share model held in the static
 * MyApplication.baseShareModel rather than passed in the Intent. The two static starters build
 * that model and then start the activity: a string model for a single share id, or a data model
 * carrying an image resource, a feed list and a category. When the views are built, the same
 * static model decides which title view is inflated over the toolbar, and an SCFeedsFragment2 is
 * then placed in the container. The model must be stored before the activity starts, and each
 * later start replaces it.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.globalShareModel.SCBaseShareModel;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelData;
import com.bravilin.hyperion.entity.globalShareModel.SCShareModelString;
import com.bravilin.hyperion.fragment.feeds.SCFeedsFragment2;

import java.util.ArrayList;

public class SCFeedsActivity extends BaseActivity {

    private SCFeedsFragment2 feedFragment2;

    /**
     * The context must be an Activity, because it is cast for the slide-in transition right after
     * the activity is started.
     */
    public static void startWithShareId(Context context, String shareIdHash) {
        SCShareModelString shareModelString = new SCShareModelString(shareIdHash, SCBaseShareModel.CategoryBaseModel.ShareId);
        // A share-id model is always flagged with setNoMoreData(true), whereas startWithDataType
        // sets it only for the Activity category.
        shareModelString.setNoMoreData(true);
        MyApplication.baseShareModel = shareModelString;

        Intent intent = new Intent(context, SCFeedsActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    /**
     * Unlike startWithShareId, a context that is not an Activity still gets the model stored in
     * MyApplication.baseShareModel, but no screen is started.
     */
    public static void startWithDataType(Context context, int resId, ArrayList<Feed> arrayListFeed, SCBaseShareModel.CategoryBaseModel categoryType) {

        SCShareModelData shareModelData = new SCShareModelData(resId, arrayListFeed, categoryType);
        if (categoryType.equals(SCBaseShareModel.CategoryBaseModel.Activity))
            shareModelData.setNoMoreData(true);

        MyApplication.baseShareModel = shareModelData;


        if (context instanceof Activity) {
            Intent intent = new Intent(context, SCFeedsActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_scfeeds);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // A transparent title colour keeps the toolbar's own title text from showing, so only the
        // custom view added by initTitle is visible.
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must run after setContentView, because initTitle looks up contraintLayoutFeeds and adds
        // its title view to it.
        initTitle();

        feedFragment2 = new SCFeedsFragment2();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerViewFeeds, feedFragment2).commit();
        // commit() is asynchronous, so this hint is set on the fragment object before the fragment
        // manager has attached it.
        feedFragment2.setUserVisibleHint(true);

        Log.d("SCFeedsActivity", "initViews: ");
    }

    @Override
    protected void loadData() {

    }

    /**
     * With no stored model no title is added. A data model of type Earth, TimeLine or Favorite
     * gets an image-only title; any other data model gets an image plus its title string. Any
     * model that is not SCShareModelData is cast to SCShareModelString: a share-id model shows the
     * fixed text "POST", and any other string model shows "POST" plus its title in the hashtag
     * view.
     */
    private void initTitle() {
        View itemView = null;

        LayoutInflater inflater = LayoutInflater.from(this);
        SCBaseShareModel baseShareModel = MyApplication.baseShareModel;

        if (baseShareModel == null)
            return;

        if (baseShareModel instanceof SCShareModelData) {
            SCShareModelData shareModelData = (SCShareModelData) baseShareModel;

            if (shareModelData.isTypeEarth() || shareModelData.isTypeTimeLine() || shareModelData.isTypeFavorite()) {
                itemView = inflater.inflate(R.layout.view_title_image_feeds, null);
                ImageView imageViewTitleFeeds = itemView.findViewById(R.id.imageViewTitleFeeds);
                Glide.with(this).load(shareModelData.getImageResId()).into(imageViewTitleFeeds);

            } else {
                itemView = inflater.inflate(R.layout.view_title_image_text_feeds, null);

                TextView textViewTitleFeeds = itemView.findViewById(R.id.textViewTitleFeeds);
                ImageView imageViewTitleFeeds = itemView.findViewById(R.id.imageViewTitleFeeds);
                Glide.with(this).load(shareModelData.getImageResId()).into(imageViewTitleFeeds);
                textViewTitleFeeds.setText(shareModelData.getTitleString());
            }
        } else {

            SCShareModelString shareModelString = (SCShareModelString) baseShareModel;

            if (shareModelString.isTypeShareId()) {
                itemView = inflater.inflate(R.layout.view_title_text_feeds, null);
                TextView textViewTitleFeeds = itemView.findViewById(R.id.textViewTitleFeeds);
                textViewTitleFeeds.setText("POST");
            } else {
                itemView = inflater.inflate(R.layout.view_title_hastag_feeds, null);
                TextView textViewPost = itemView.findViewById(R.id.textViewPost);
                TextView textViewHashTag = itemView.findViewById(R.id.textViewHashTag);

                textViewPost.setText("POST");
                textViewHashTag.setText(shareModelString.getTitle());
            }
        }
        // Constraining all four sides to toolbarContainer at wrap_content size centres the title
        // view inside the toolbar area, both horizontally and vertically.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = R.id.toolbarContainer;
        layoutParams.bottomToBottom = R.id.toolbarContainer;
        layoutParams.startToStart = R.id.toolbarContainer;
        layoutParams.endToEnd = R.id.toolbarContainer;

        itemView.setLayoutParams(layoutParams);

        // add the title view centered over the toolbar container
        ConstraintLayout constraintLayoutFeeds = findViewById(R.id.contraintLayoutFeeds);
        constraintLayoutFeeds.addView(itemView);
    }
}
