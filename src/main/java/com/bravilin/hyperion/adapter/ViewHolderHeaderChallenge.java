/*
 * Binds one challenge header row in a RecyclerView. The constructor looks up each child view once
 * by id and keeps it in a field, and render fills those views from a BAChallenge each time the row
 * is bound. Render loads the cover bitmap with Glide and reuses that same bitmap as the source of
 * a blurred background. The heading shows either the host's username with a circular avatar or the
 * challenge's own heading. Taps on the description and heading lead to a profile screen or to
 * showDescription, and most public view fields are left for code holding the holder to set
 * directly.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.BAWebViewActivity;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAChallengeHost;
import com.bravilin.hyperion.utils.BAWebviewHelper;
import com.bravilin.hyperion.view.ExpandableTextView;
import com.bravilin.hyperion.view.HoloCircularProgressBar;

import java.lang.ref.WeakReference;

import jp.wasabeef.blurry.Blurry;

public class ViewHolderHeaderChallenge extends RecyclerView.ViewHolder {

    // View Holder for Header Challenge
    public ViewHolderHeaderChallenge(View itemView) {
        super(itemView);

        // Lookups run once per holder, so render, which runs on every rebind, only reuses these
        // references; each cast assumes the layout uses exactly that view type.
        layoutHeaderChallenge = (LinearLayout)itemView.findViewById(R.id.layoutHeaderChallenge);
        layoutHeadingChallenge = (LinearLayout)itemView.findViewById(R.id.layoutHeadingChallenge);
        layoutUseBeatChallenge = (LinearLayout)itemView.findViewById(R.id.layoutUseBeatChallenge);
        layoutPlayButtonChallenge = (FrameLayout)itemView.findViewById(R.id.layoutPlayButtonChallenge);
        imageViewChallengeCover = (ImageView) itemView.findViewById(R.id.imageViewChallengeCover);
        imageViewBGChallenge = (ImageView) itemView.findViewById(R.id.imageViewBGChallenge);
        imageViewProfileChallenge = (ImageView)itemView.findViewById(R.id.imageViewProfileChallenge);
        imageButtonPlayChallenge = (ImageButton)itemView.findViewById(R.id.imageButtonPlayChallenge);
        progressbarDownloadChallenge = (HoloCircularProgressBar)itemView.findViewById(R.id.progressbarDownloadChallenge);
        textViewChallenge = (ExpandableTextView)itemView.findViewById(R.id.textViewChallenge);
        textViewRecent = (TextView)itemView.findViewById(R.id.textViewRecent);
        textViewPopular = (TextView)itemView.findViewById(R.id.textViewPopular);
        textViewHeadingChallenge = (TextView)itemView.findViewById(R.id.textViewHeadingChallenge);
        progressBarChallenge = (NumberProgressBar)itemView.findViewById(R.id.progressBarChallenge);
        layoutSeperateHintChallenge = (LinearLayout) itemView.findViewById(R.id.layoutSeperateHintChallenge);
        layoutSeperateHintChallenge60 = (LinearLayout) itemView.findViewById(R.id.layoutSeperateHintChallenge60);
    }

    // Render Challenge Data
    public void render(final Context context, final BAChallenge challenge) {

        // Header Challenge
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // setResource is overridden so one Glide load both fills the cover and feeds Blurry, which
        // blurs a copy downsampled by 7 with radius 10 off the UI thread into the background view.
        Glide.with(context).asBitmap().load(challenge.getPictureUrl()).apply(options).into(new BitmapImageViewTarget(imageViewChallengeCover) {
            @Override
            protected void setResource(Bitmap resource) {
                imageViewChallengeCover.setImageBitmap(resource);

                Blurry.with(context)
                        .radius(10)
                        .sampling(7)
                        .async()
                        .from(resource)
                        .into(imageViewBGChallenge);
            }
        });


        // GONE rather than INVISIBLE, so rows for challenges without a beat reserve no space for
        // the play button.
        layoutPlayButtonChallenge.setVisibility(challenge.isHasBeat() ? View.VISIBLE : View.GONE);
        textViewChallenge.setText(challenge.getDescription());

        // Host
        final BAChallengeHost host = challenge.getHost();
        if (host != null) {
            // For a host username of djmax the heading reads HOSTED BY @DJMAX.
            String hosted = String.format("HOSTED BY @%s", host.getUsername().toUpperCase());
            textViewHeadingChallenge.setText(hosted);

            // Visibility is set back to VISIBLE because a recycled holder may have hidden this
            // view in an earlier host-less bind.
            imageViewProfileChallenge.setVisibility(View.VISIBLE);

            RequestOptions avatar_options = new RequestOptions().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ico_avatar_20);

            // The placeholder shows until the load finishes, then the bitmap is wrapped in a
            // circular RoundedBitmapDrawable instead of being set as a square image.
            Glide.with(context).asBitmap().load(host.getProfilePictureUrl()).apply(avatar_options).into(new BitmapImageViewTarget(imageViewProfileChallenge) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    imageViewProfileChallenge.setImageDrawable(circularBitmapDrawable);
                }
            });

        } else {
            textViewHeadingChallenge.setText(challenge.getHeading());

            // Clearing the request matters on a recycled holder: an avatar load still pending from
            // an earlier host-bound challenge could otherwise land in this hidden view.
            Glide.with(context).clear(imageViewProfileChallenge);
            imageViewProfileChallenge.setVisibility(View.GONE);
        }

        // A listener left on the expandable view from an earlier bind is dropped, so description
        // taps go only to showDescription.
        textViewChallenge.setExpandListener(null);

        // Description clicked
        textViewChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescription(context, challenge);
            }
        });
        textViewChallenge.setExpandListener(null);

        // With a host, the tap opens the host's profile by user id; without one it behaves like a
        // description tap.
        layoutHeadingChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (host != null) {
                    // Open Profile
                    Intent intent = new Intent(context, BAProfileActivity.class);
                    intent.putExtra("BA_INTENT_USERID", host.getId());
                    context.startActivity(intent);

                    ((Activity)context).overridePendingTransition(R.anim.in_from_left, R.anim.hold);
                }
                else {
                    // Open Description
                    showDescription(context, challenge);
                }
            }
        });
    }

    /**
     * Picks how to show a challenge's description, using the same Activity-context requirement as
     * render.
     */
    private void showDescription(Context context, BAChallenge challenge) {
        // TextUtils.isEmpty treats null and "" alike, so either case sends the whole challenge as
        // an intent extra to BAWebViewActivity, which slides up.
        if (TextUtils.isEmpty(challenge.getDescriptionUrl())) {
            Intent intent = new Intent(context, BAWebViewActivity.class);
            intent.putExtra("BA_INTENT_CHALLENGE", challenge);
            context.startActivity(intent);

            ((Activity) context).overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
        } else {
            // With a URL, the helper shows that page and gets the Activity only through a
            // WeakReference, plus an empty third argument.
            BAWebviewHelper.showWebView(new WeakReference<>((Activity) context), challenge.getDescriptionUrl(), "");
        }
    }

    private LinearLayout layoutHeaderChallenge;

    private LinearLayout layoutHeadingChallenge;

    public LinearLayout layoutUseBeatChallenge;

    private FrameLayout layoutPlayButtonChallenge;

    private ImageView imageViewChallengeCover;

    private ImageView imageViewBGChallenge;

    private ImageView imageViewProfileChallenge;

    /**
     * Render never sets the play button or the download ring, so their state comes only from code
     * outside this class.
     */
    public ImageButton imageButtonPlayChallenge;

    public HoloCircularProgressBar progressbarDownloadChallenge;

    private ExpandableTextView textViewChallenge;

    /**
     * Render sets neither the text nor the listeners of the Recent and Popular labels.
     */
    public TextView textViewRecent;

    public TextView textViewPopular;

    public TextView textViewHeadingChallenge;

    public NumberProgressBar progressBarChallenge;

    /**
     * These hint layouts are found in the constructor, but render never changes them.
     */
    public LinearLayout layoutSeperateHintChallenge;

    public LinearLayout layoutSeperateHintChallenge60;
}
