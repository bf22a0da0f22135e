/*
 * Shows a full-screen preview of another user's post so the current user can repost it to their
 * story with an optional caption. start packs the post's id, aspect ratio, cover image, video URL,
 * type, author and selected image index into intent extras, initVariables reads them back, and
 * initViews builds the preview: a looping video player or the cover bitmap inside a rounded frame,
 * over a background gradient taken from the cover's colours. The caption lives in a field that
 * only the caption dialog sets. The post button sends that caption, the post id and the image
 * index to the repost request.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.iOSDialog.SCStoryCaptionDialog;

import rx.Subscriber;

public class SCRepostActivity extends BaseActivity {
    /**
     * Extra keys shared by start and initVariables; both sides must use the same key and value
     * type for each extra, or the read falls back to its default.
     */
    private static final String REPOST_POSTID = "REPOST_POSTID";
    private static final String REPOST_POST_RATIO = "REPOST_POST_RATIO";
    private static final String REPOST_POST_COVER_URL = "REPOST_POST_COVER_URL";
    private static final String REPOST_POST_VIDEO_URL = "REPOST_POST_VIDEO_URL";
    private static final String REPOST_IS_TYPE_VIDEO = "REPOST_IS_TYPE_VIDEO";
    private static final String REPOST_POST_USER = "REPOST_POST_USER";
    private static final String REPOST_POST_IMAGE_INDEX = "REPOST_POST_IMAGE_INDEX";

    private PlayerView playerView;
    /**
     * Created only for video posts in setUpVideoPlayer and stays null for image posts, which is
     * why each lifecycle hook checks it before use.
     */
    private ExoPlayer player;

    private ImageView imageViewPost;
    private View containerRepost;
    private FrameLayout imageViewPostLayout;

    // userInfo Views
    private TextView textViewUserNameStory;
    private ImageView circleImageStory;
    private TextView textViewCaption;

    // posts variables
    private String postId;
    /**
     * Fed to the frame's dimensionRatio in initViews; it is 0 when the extra is missing.
     */
    private float ratio;
    private boolean isVideo;
    private String videoUrl;
    private String coverUrl;
    private User user;
    /**
     * Stays null until the caption dialog is confirmed, and is sent to the repost request as it
     * stands.
     */
    private String caption;
    /**
     * Index of the selected image of the post, sent with the repost request; it defaults to 0.
     */
    private int indexImagePost;
    public static void start(Context context, Post post) {
        Intent intent = new Intent(context, SCRepostActivity.class);
        intent.putExtra(REPOST_POSTID, post.getId());
        intent.putExtra(REPOST_POST_RATIO, post.getRatio());
        // Video posts use their cover thumbnail as the still image and other posts use their
        // currently selected image, so coverUrl is a picture URL in both cases.
        if (post.isTypeVideo()){
            intent.putExtra(REPOST_POST_COVER_URL, post.getCoverThumbnail());
        }
        else {
            intent.putExtra(REPOST_POST_COVER_URL, post.getSelectedImage());
        }
        intent.putExtra(REPOST_POST_VIDEO_URL, post.getVideoUrl());
        intent.putExtra(REPOST_IS_TYPE_VIDEO, post.isTypeVideo());
        // The cast picks the Parcelable overload of putExtra; initViews reads the user back and
        // calls getUsername on it directly, so a post without a user cannot open this screen.
        intent.putExtra(REPOST_POST_USER, (Parcelable) post.getUser());
        intent.putExtra(REPOST_POST_IMAGE_INDEX, post.getScIndexCurrentSelected());
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player!=null){
            // Resumes playback when the activity returns to the foreground; onPause clears the
            // flag so the video does not keep playing behind another screen.
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player!=null){
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player!=null){
            // Frees the player's resources; nothing uses the player after this.
            player.release();
        }
    }

    @Override
    protected void initVariables() {
        postId = getIntent().getStringExtra(REPOST_POSTID);
        ratio = getIntent().getFloatExtra(REPOST_POST_RATIO, 0);
        coverUrl = getIntent().getStringExtra(REPOST_POST_COVER_URL);
        videoUrl = getIntent().getStringExtra(REPOST_POST_VIDEO_URL);
        isVideo = getIntent().getBooleanExtra(REPOST_IS_TYPE_VIDEO, false);
        user = getIntent().getParcelableExtra(REPOST_POST_USER);
        indexImagePost = getIntent().getIntExtra(REPOST_POST_IMAGE_INDEX, 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // On Lollipop and later the layout extends under a transparent status bar, so the gradient
        // background fills the whole screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_screpost);

        imageViewPost = findViewById(R.id.imageViewPost);
        containerRepost = findViewById(R.id.containerRepost);
        imageViewPostLayout = findViewById(R.id.imageViewPostLayout);

        textViewCaption = findViewById(R.id.textViewCaption);
        textViewUserNameStory = findViewById(R.id.textViewUserNameStory);
        circleImageStory = findViewById(R.id.circleImageStory);

        playerView = findViewById(R.id.playerView);
        // Exactly one of the player and the image is shown; INVISIBLE rather than GONE keeps the
        // hidden view's space in the layout.
        playerView.setVisibility(isVideo?View.VISIBLE:View.INVISIBLE);
        imageViewPost.setVisibility(isVideo?View.INVISIBLE:View.VISIBLE);
        if (isVideo){
            setUpVideoPlayer();
        }
        textViewUserNameStory.setText(user.getUsername());
        Glide.with(SCRepostActivity.this).load(user.getProfilePictureUrl()).into(circleImageStory);

        imageViewPostLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the frame's corners by 10 dp converted to pixels; with setClipToOutline
                // below, the video or image inside is cut to these corners.
                outline.setRoundRect(0, 0,
                        view.getWidth(),
                        view.getHeight(),
                        BADensityUtil.dip2px(MyApplication.getMyApplicaionContext(), 10));
            }
        });
        imageViewPostLayout.setClipToOutline(true);

        ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) imageViewPostLayout.getLayoutParams();
        layoutParam.dimensionRatio = StringHelper.generateRatioString(ratio);

        // Loads the cover as a Bitmap rather than a Drawable because Palette samples its colours
        // from a bitmap.
        Glide.with(this).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageViewPost.setImageBitmap(resource);

                Palette palette = Palette.from(resource).generate();

                int defaultColor = getResources().getColor(R.color.colorStoryBlack);
                // If Palette finds no dark muted swatch, the story black colour is used instead;
                // white stands in the same way for a missing light muted swatch below.
                int darkMutedColor = palette.getDarkMutedColor(defaultColor);

                defaultColor = getResources().getColor(R.color.colorWhite);
                int lightMutedColor = palette.getLightMutedColor(defaultColor);

                // Blends from the light colour at top-left to the dark colour at bottom-right,
                // giving a backdrop matched to the cover.
                GradientDrawable gradient1 = new GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        new int[]{lightMutedColor, darkMutedColor});
                gradient1.setCornerRadius(0f);
                containerRepost.setBackground(gradient1);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // click listener
        findViewById(R.id.caption_button).setOnClickListener(v -> {
            // Both the caption button and the caption text open the same dialog, so tapping a
            // caption that is already shown edits it.
            showCaptionDialog();
        });
        findViewById(R.id.textViewCaption).setOnClickListener(v -> {
            showCaptionDialog();
        });

        ((Button)findViewById(R.id.post_button)).setText("REPOST");
        // The caption may still be null if the dialog was never confirmed. The screen closes only
        // after the success dialog finishes, and the publish-success event goes out just before
        // that. On error the progress dialog goes away, a message is shown and the screen stays open.
        findViewById(R.id.post_button).setOnClickListener((v)->{
            HttpMethods.getInstance().repostToStory(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Shows the progress dialog before the request goes out; onCompleted and
                    // onError both dismiss it.
                    showDialog(null);
                }
                @Override
                public void onCompleted() {
                    dismissDialog();
                    BAProgressHelper.showPostSuccessDialog(SCRepostActivity.this,
                            getResources().getColor(R.color.colorGreen),
                            "Story Reposted!",
                            new BAProgressHelper.ProgressCallback() {
                                @Override
                                public void onFinish() {
                                    BAEventBusHelper.postEventPublishSuccess();
                                    finish();
                                }
                            });
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    Toast.makeText(SCRepostActivity.this, "Repost failed. Please try again.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                }
            }, userIdBaseActivity,
                    postId,
                    indexImagePost,
                    caption,
                    tokenBaseActivity);
        });

        findViewById(R.id.back_button).setOnClickListener((v)->{
            // Asks before leaving: only Discard closes the screen, and Keep does nothing.
            BADialogHelper.showIOSDialogWithNegtiveBold(this,
                    false,
                    "Discard Story?",
                    "Are you sure to discard this story?",
                    "Discard",
                    "Keep",
                    view -> finish(),
                    view -> {});
        });
    }

    /**
     * Nothing to fetch here, because every value comes from the intent extras.
     */
    @Override
    protected void loadData() {

    }

    private void setUpVideoPlayer(){
        // Reuses the player if one already exists, so a second call does not build another
        // instance.
        if (player==null){
            player = ExoPlayerFactory.newSimpleInstance(this,
                    new DefaultTrackSelector(),
                    new DefaultLoadControl());
        }
        playerView.setPlayer(player);

        Uri mediaUri = Uri.parse(videoUrl);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "previewtest"));
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource videoSource = new ExtractorMediaSource(mediaUri, dataSourceFactory, extractorsFactory, null, null);
        // Wraps the source so playback jumps back to the start on reaching the end and repeats
        // without stopping.
        LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);

        player.prepare(loopingSource);
        // Playback starts as soon as enough data is buffered; onPause and onResume toggle this
        // flag afterwards.
        player.setPlayWhenReady(true);
    }


    private void showCaptionDialog(){
        // Passes the current caption, which is null on first open, to setHistoryMessage; Cancel
        // leaves the caption field unchanged.
        new SCStoryCaptionDialog(this).setCancelable(false)
                .setHistoryMessage(caption)
                .setNegativeButton("Cancel", v -> {
                })
                .setPositiveButton("Confirm", content -> {
                    caption = content;
                    textViewCaption.setText(caption);
                    // An empty confirmed caption hides the caption text, but the field keeps the
                    // empty string, and the repost sends that empty string.
                    textViewCaption.setVisibility(TextUtils.isEmpty(caption)?View.INVISIBLE:View.VISIBLE);
                }).show();
    }
}
