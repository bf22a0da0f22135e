/*
 * Shows one user's stories as a timed Momentz sequence inside a sliding pager, playing video items
 * with ExoPlayer and image items with Glide. The host calls setData after the view exists, and the
 * pager then drives three steps: startVisible builds the Momentz views from the story list,
 * completeVisible starts at startIndex, and invisible tears everything down and releases the
 * player. Each time Momentz shows a story, onNextCalled records the view and refreshes the header
 * and love button. It then either pauses the timer until an image loads or hands control to the
 * player, whose state callbacks feed the real duration back. Love, share, comment, report and
 * delete all act on the story at Momentz's current index.
 */
package com.bravilin.hyperion.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.bolaware.viewstimerstory.MStoryInfoWrapper;
import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.activity.SCChooseContactActivity;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.SCEventStory;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCLoadingHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCPreferenceStoryHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.yy.mobile.widget.SlidableUI;
import com.yy.mobile.widget.SlideDirection;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;

/**
 * Plays three callback roles: MomentzCallback for story progress, SlidableUI for the pager's
 * visibility steps, and Player.EventListener for the ExoPlayer it creates for each video story.
 */
public class SCStoryFragment extends Fragment implements MomentzCallback, SlidableUI, Player.EventListener {
    private final String TAG = SCStoryFragment.class.getSimpleName();

    private ViewGroup layoutContainer;
    public TextView textViewUserNameStory;
    public TextView textViewTimeStory;
    public TextView textViewCaption;

    private View layoutProfileStory;
    private View layoutCloseStory;
    private View layoutActionSheet;
    private ImageView circleImageStory;

    private ImageButton imageButtonLove;
    private ImageButton imageButtonComment;
    private ImageButton imageButtonShare;

    /**
     * Stories of one user, indexed by Momentz's current index; this works because
     * getListOfViewsFromStoryOfSelectedUser builds the views in the same order, so every
     * get(getCurrentlyShownIndex()) relies on that matching order. setData must assign it before
     * startVisible.
     */
    private ArrayList<SCStory> storiesForUserId;

    /**
     * Owner of the stories; its id decides Delete versus Report and is sent with delete requests.
     */
    private User user;
    /**
     * Index Momentz starts from in completeVisible; 0 unless setData supplies another.
     */
    private int startIndex = 0;

    /**
     * Created anew in each startVisible and null before the first one, which is why lifecycle and
     * pager callbacks check it.
     */
    private Momentz viewMomentz;
    /**
     * Created in each delete request's onStart and cancelled by onCompleted or onError.
     */
    private SCLoadingHelper loadingHelper;
    /**
     * At most one live player: playVideo releases the previous one, and the image branch of
     * onNextCalled, invisible and onDestroy also release it.
     */
    private ExoPlayer player;
    /**
     * True while the current Momentz item is a video; onPause and onResume toggle playback only
     * then.
     */
    private boolean isVideo;

    public SCStoryFragment() {
        // Required empty public constructor
    }


    /**
     * Pauses the Momentz timer and, for a video story, stops playback without releasing the
     * player, so onResume continues from the same position.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, TAG + " onPause");
        if (viewMomentz != null) {
            viewMomentz.onFragmentPause();
        }

        if (isVideo && player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Mirror of onPause: restarts the timer and video playback; flipping playWhenReady back to
     * true is reported through onPlayerStateChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, TAG + " onreume:" + this);

        if (viewMomentz != null) {
            viewMomentz.onFragmentResume();
        }

        if (isVideo && player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Frees the player if one is still held when the fragment is destroyed; invisible may already
     * have released it and set it to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sc_story, container, false);
    }

    /**
     * Binds views and installs the listeners that do not depend on the owner; owner-specific
     * bindings wait for setData, which therefore must run after this method.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutContainer = (ViewGroup) view.findViewById(R.id.layoutContainer);
        textViewUserNameStory = (TextView) view.findViewById(R.id.textViewUserNameStory);
        textViewTimeStory = (TextView) view.findViewById(R.id.textViewTimeStory);
        textViewCaption = (TextView) view.findViewById(R.id.textViewCaption);

        layoutProfileStory = view.findViewById(R.id.layoutProfileStory);
        layoutCloseStory = view.findViewById(R.id.layoutCloseStory);
        layoutActionSheet = view.findViewById(R.id.layoutActionSheet);

        circleImageStory = (ImageView) view.findViewById(R.id.circleImageStory);

        imageButtonComment = (ImageButton) view.findViewById(R.id.imageButtonComment);
        imageButtonLove = (ImageButton) view.findViewById(R.id.imageButtonLove);
        imageButtonShare = (ImageButton) view.findViewById(R.id.imageButtonShare);



        // Lifts the three buttons and the caption so each bottom margin equals the status bar
        // height; the cast assumes their parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageButtonLove.getLayoutParams();
        params.bottomMargin  = MyApplication.getMyApplication().getStatusBarHeight();
        imageButtonLove.setLayoutParams(params);


        params = (ConstraintLayout.LayoutParams) imageButtonComment.getLayoutParams();
        params.bottomMargin  = MyApplication.getMyApplication().getStatusBarHeight();
        imageButtonComment.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) imageButtonShare.getLayoutParams();
        params.bottomMargin  = MyApplication.getMyApplication().getStatusBarHeight();
        imageButtonShare.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) textViewCaption.getLayoutParams();
        params.bottomMargin = MyApplication.getMyApplication().getStatusBarHeight();
        textViewCaption.setLayoutParams(params);

        // Closing ends the whole host activity, not just this user's page.
        layoutCloseStory.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Pauses the timer before opening the sheet; the sheet's dismiss listener resumes it.
        layoutActionSheet.setOnClickListener(v -> {
            viewMomentz.callPause(true);
            showStoryActionSheet();
        });

        // Optimistic toggle: flips the local flag, the icon and the event-bus state at once, then
        // calls the server; on failure loveStory or unloveStory flips them back. The icon shows
        // the opposite action, so a loved story gets btn_unlove_story. Any exception, such as a
        // click before Momentz exists, is only logged.
        imageButtonLove.setOnClickListener(v -> {
            try {
                SCStory story = storiesForUserId.get(viewMomentz.getCurrentlyShownIndex());
                if (story.isLovedByMe()) {
                    imageButtonLove.setBackgroundResource(R.mipmap.btn_love_story);
                    story.setUnLovedByMe();
                    BAEventBusHelper.sendUnLoveEvent(story);
                    unloveStory(story);
                } else {
                    imageButtonLove.setBackgroundResource(R.mipmap.btn_unlove_story);
                    story.setLovedByMe();
                    BAEventBusHelper.sendLoveEvent(story);
                    loveStory(story);
                }
            } catch (Exception e) {
                Log.d(TAG, "love story exception:" + e);
            }
        });

        // Opens the contact chooser for the story currently shown; unlike the love handler, this
        // has no exception guard.
        imageButtonShare.setOnClickListener(v -> {
            SCStory story = storiesForUserId.get(viewMomentz.getCurrentlyShownIndex());
            SCChooseContactActivity.startForStoryShare(getActivity(), story);
        });

    }

    /**
     * Sends the like with the signed-in user's id and token. Only failure matters: onError
     * restores the unloved state, notifies the event bus, and redraws the button if this story is
     * still on screen.
     */
    private void loveStory(final SCStory story) {
        HttpMethods.getInstance().loveStory(new Subscriber<BAHttpResponse>() {

                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.d(TAG, "love story error:" + e);
                                                    story.setUnLovedByMe();
                                                    BAEventBusHelper.sendUnLoveEvent(story);
                                                    refreshLoveButtonFor(story);
                                                }

                                                @Override
                                                public void onNext(BAHttpResponse baHttpResponse) {
                                                    Log.d(TAG, "love story:" + baHttpResponse.getMessage());
                                                }

                                            }, SCMultiUserHelper.getUserId(), story.getId(),
                SCMultiUserHelper.getToken());
    }

    /**
     * Inverse of loveStory; on error it restores the loved state the same way.
     */
    private void unloveStory(final SCStory story) {
        HttpMethods.getInstance().unloveStory(new Subscriber<BAHttpResponse>() {

                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.d(TAG, "unlove story error:" + e);
                                                    story.setLovedByMe();
                                                    BAEventBusHelper.sendLoveEvent(story);
                                                    refreshLoveButtonFor(story);
                                                }

                                                @Override
                                                public void onNext(BAHttpResponse baHttpResponse) {
                                                    Log.d(TAG, "unlove story:" + baHttpResponse.getMessage());
                                                }

                                            }, SCMultiUserHelper.getUserId(), story.getId(),
                SCMultiUserHelper.getToken());
    }

    /**
     * The identity comparison changes the icon only when the failed request's story is still on
     * screen; if the user has moved on, the flag is reverted but the button is left alone.
     * Exceptions such as a null Momentz are logged.
     */
    private void refreshLoveButtonFor(SCStory story) {
        try {
            int index = viewMomentz.getCurrentlyShownIndex();
            if (storiesForUserId.get(index) == story) {
                setLoveButton(index);
            }
        } catch (Exception ex) {
            Log.d(TAG, "refresh love button exception:" + ex);
        }
    }

    /**
     * Builds a sheet with Copy Link plus either Delete, when the signed-in user owns these
     * stories, or Report otherwise. Each item reads the current story when clicked, not when the
     * sheet is built.
     */
    private void showStoryActionSheet() {
        ActionSheetDialog actionSheetDialog =  new ActionSheetDialog(getActivity()).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);

        actionSheetDialog.addSheetItem("Copy Link", ActionSheetDialog.SheetItemColor.Blue, which -> {
            SCStory story = storiesForUserId.get(viewMomentz.getCurrentlyShownIndex());
            // Fills the url_share_story format with the story's share id, copies the result, then
            // shows a confirmation whose finish callback does nothing.
            SCShareHelper.copyStoryUrl(getActivity(), String.format(getString(R.string.url_share_story), story.getShareId()));
            BAProgressHelper.showStarSuccessDialog(getActivity(), ActivityCompat.getColor(getContext(), R.color.colorGreen), "Link Copied!",
                    new BAProgressHelper.ProgressCallback() {
                        @Override
                        public void onFinish() {

                        }
                    });
        });
        if (SCMultiUserHelper.isSelf(user.getId())) {
            actionSheetDialog.addSheetItem("Delete", ActionSheetDialog.SheetItemColor.Red, which -> {
                viewMomentz.callPause(true);
                // Confirming runs deleteStory; cancelling resumes the timer that this item paused.
                BADialogHelper.showIOSDialogWithNegtiveBold(getActivity(), false, getString(R.string.title_dialog_delete_story), getString(R.string.msg_dialog_delete_story), getString(R.string.title_btn_delete_story), getString(R.string.title_btn_cancel_story), view -> deleteStory(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewMomentz.callPause(false);
                    }
                });
            });
        } else {
            actionSheetDialog.addSheetItem("Report", ActionSheetDialog.SheetItemColor.Red, which -> {
                SCStory story = storiesForUserId.get(viewMomentz.getCurrentlyShownIndex());
                viewMomentz.callPause(true);
                // Hands the story to the report dialog with 260 and three nulls; its completion
                // callback resumes the timer.
                new BADialogHelper(getActivity()).showReportWithType(260, null, null, null, story, ()-> { viewMomentz.callPause(false);});
            });
        }

        // Resumes the timer whenever the sheet is dismissed, balancing the pause in the
        // action-sheet click.
        actionSheetDialog.setOnDismissListener(dialog -> {
            viewMomentz.callPause(false);
        });
        actionSheetDialog.show();
    }

    /**
     * Deletes the current story on the server, sending the owner's id, which the Delete item
     * offers only when it is the signed-in user. A loading animation spans the request. Success
     * shows a dialog and posts a story-deleted event; failure shows a network hint. Each dialog's
     * button resumes the timer, so it stays paused until then.
     */
    private void deleteStory() {
        try {
            SCStory story = storiesForUserId.get(viewMomentz.getCurrentlyShownIndex());
            HttpMethods.getInstance().deleteStory(new Subscriber<BAHttpResponse>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // A new helper for each request; onCompleted and onError rely on this onStart
                    // having run first.
                    loadingHelper = new SCLoadingHelper(getActivity());
                    loadingHelper.showLoadingAnimation();
                }

                @Override
                public void onCompleted() {
                    loadingHelper.cancelLoadingAnimation();
                }

                @Override
                public void onError(Throwable e) {
                    loadingHelper.cancelLoadingAnimation();
                    BADialogHelper.showHintDialog(getActivity(), getString(R.string.network_is_not_available), (view) -> viewMomentz.callPause(false));
                }

                @Override
                public void onNext(BAHttpResponse baHttpResponse) {
                    BADialogHelper.showIOSDialog(getActivity(), false, getString(R.string.title_dialog_story_deleted), getString(R.string.msg_dialog_story_deleted), getString(R.string.title_btn_dialog_story_ok), null, (view) -> viewMomentz.callPause(false), null);
                    BAEventBusHelper.postStoryDeleted();
                }
            }, user.getId(), story.getId(), SCMultiUserHelper.getToken());
        } catch (Exception e) {
            Log.d(TAG, "delete story exception:" + e);
        }
    }

    /**
     * Clears the container first so views from an earlier visit do not pile up, then hands Momentz
     * the freshly built views with this fragment as callback.
     */
    private void setUpMonentzView() {
        ArrayList<MomentzView> storiesForMonentz = getListOfViewsFromStoryOfSelectedUser();
        layoutContainer.removeAllViews();
        viewMomentz = new Momentz(getContext(), storiesForMonentz, layoutContainer, this);
    }

    /**
     * Throws with the given message if setData has not run. Each story becomes a PlayerView or an
     * ImageView with the same value 7, its media URL, its id, and a wrapper of thumbnail and
     * repost details; the list keeps the order of storiesForUserId.
     */
    private ArrayList<MomentzView> getListOfViewsFromStoryOfSelectedUser() {
        Objects.requireNonNull(storiesForUserId, "SCStoryFragment storiesForUserId is not assigned!");
        ArrayList<MomentzView> listViews = new ArrayList<>();
        for (SCStory story : storiesForUserId) {
            MStoryInfoWrapper mStoryInfoWrapper = new MStoryInfoWrapper(story.getThumbnailUrlFormatted(), story.getPostShareId() , story.getPostUserId(), story.getPostUserName(), story.getPostUserProfileThumbnail(), story.isRepost(), story.getPostRatio());
            if (story.isVideo()) {
                PlayerView playerView = new PlayerView(getContext());

                listViews.add(new MomentzView(playerView, 7, story.getVideoOrPictureUrl(), story.getId(), mStoryInfoWrapper));
            } else {
                ImageView imageView = new ImageView(getContext());
                listViews.add(new MomentzView(imageView, 7, story.getVideoOrPictureUrl(), story.getId(), mStoryInfoWrapper));
            }
        }

        return listViews;
    }


    /**
     * Momentz calls this after the last story, and the host moves to the next user. The cast
     * assumes the host is SCStoryActivity; the call is skipped once the fragment is detached.
     */
    @Override
    public void doneNext() {
        Log.d("^Momentz", "doneNext, it's the end Fragment:" + this);
        if (getActivity() != null) {
            SCStoryActivity sCStoryActivity = (SCStoryActivity) getActivity();
            sCStoryActivity.showStoryOfNextUser();
        }
    }

    /**
     * Counterpart of doneNext for going back past the first story.
     */
    @Override
    public void donePrev() {
        if (getActivity() != null)  {
            SCStoryActivity sCStoryActivity = (SCStoryActivity) getActivity();
            sCStoryActivity.showStoryOfPreviousUser();
        }
    }

    /**
     * Runs each time Momentz shows an item. It records a view, updates the time, caption and love
     * icon, and saves the owner and story ids. A video pauses the timer and starts playVideo, and
     * onPlayerStateChanged resumes it. An image with no drawable yet pauses the timer until Glide
     * delivers the bitmap; an image already loaded only recolors the repost background.
     */
    @Override
    public void onNextCalled(final View view, final MStoryInfoWrapper mStoryInfoWrapper, final String url, String storyId, final Momentz momentz, int indexOfCurrentStory) {
        Log.d(TAG, "Momentz index:" + indexOfCurrentStory);
        storyViewsCount(storyId);
        setUpTimeLabelAndCaption(indexOfCurrentStory);
        setLoveButton(indexOfCurrentStory);

        // The profile layout's tag holds the owner id set in setData.
        SCPreferenceStoryHelper.updateUserIdAndStoryId((String) layoutProfileStory.getTag(), storyId);

        if (view instanceof PlayerView) {
            isVideo = true;
            // Held until the player reports READY, or until onPlayerError.
            momentz.pause(true);
            playVideo((PlayerView) view, mStoryInfoWrapper, url, indexOfCurrentStory, momentz);
        } else if (view instanceof  ImageView) {
            isVideo = false;
            // Stops and frees any video from a previous item so it does not keep playing behind
            // the image.
            if (player != null) {
                player.release();
                player = null;
            }
            try {
                Drawable drawable = ((ImageView)view).getDrawable();
                Log.d(TAG, "drawable is:" + (drawable == null ? " null"  : " not null"));

                // First visit to this ImageView: holds the timer so the image gets its full
                // display time once it is on screen.
                if (drawable == null) {
                    momentz.pause(true);
                    Glide.with(this)
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    ((ImageView)view).setImageBitmap(resource);
                                    setPaletteWithBitmap(resource, momentz);
                                    // Resumes only after the bitmap is set and the colors are
                                    // applied.
                                    momentz.resume();
                                }
                            });
                } else {
                    // A revisited image keeps its drawable, so the timer runs on; the palette is
                    // recomputed only for a BitmapDrawable.
                    if (drawable instanceof BitmapDrawable) {
                        setPaletteWithBitmap(((BitmapDrawable) drawable).getBitmap(), momentz);
                        Log.d(TAG, "drawable is BitmapDrawable");
                    }
                }
            } catch (Exception e) {
                // Exceptions from the drawable lookup or the Glide request are only logged.
                Log.d(TAG, "momentz getActivity == null");
            }
        }
    }

    /**
     * Extracts colors synchronously and passes three of them to Momentz for the repost background.
     * colorStoryBlack, colorStoryBlack and colorWhite are the fallbacks when the palette lacks a
     * dark muted, light vibrant or light muted swatch.
     */
    private void setPaletteWithBitmap(Bitmap bitmap, Momentz momentz) {
        Palette p = Palette.from(bitmap).generate();
        momentz.setBGForRepost(p.getDarkMutedColor(getResources().getColor(R.color.colorStoryBlack)), p.getLightVibrantColor(getResources().getColor(R.color.colorStoryBlack)), p.getLightMutedColor(getResources().getColor(R.color.colorWhite)));
    }

    /**
     * Reports a view on every onNextCalled, so revisiting a story within the sequence reports it
     * again; the result is only logged.
     */
    private void storyViewsCount(String storyId) {
        HttpMethods.getInstance().viewStory(new Subscriber<String>() {

                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Log.d(TAG, "set story viewed error:" + e);
                                                }

                                                @Override
                                                public void onNext(String s) {
                                                    Log.d(TAG, "set story viewed:" + s);
                                                }

                                            }, SCMultiUserHelper.getUserId(), storyId, 0,
                SCMultiUserHelper.getToken());
    }

    /**
     * Same icon rule as the love click: a loved story shows btn_unlove_story.
     */
    private void setLoveButton(int indexOfCurrentStory) {
        SCStory story = storiesForUserId.get(indexOfCurrentStory);
        imageButtonLove.setBackgroundResource(story.isLovedByMe() ? R.mipmap.btn_unlove_story : R.mipmap.btn_love_story);
    }

    /**
     * Shows the creation time relative to now. An empty or null caption is hidden with INVISIBLE,
     * which keeps its layout space, so a caption of "" leaves that area blank.
     */
    private void setUpTimeLabelAndCaption(int indexOfCurrentStory) {
        SCStory story = storiesForUserId.get(indexOfCurrentStory);
        textViewTimeStory.setText(BADateHelper.timeAgoWithUTC(story.getCreatedAt()));
        textViewCaption.setText(story.getCaption());
        textViewCaption.setVisibility(TextUtils.isEmpty(story.getCaption()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Momentz index of the video being played, kept for the player callbacks, which do not receive
     * it.
     */
    private int indexOfVideoProgress;

    /**
     * Colors the repost background from the thumbnail when one exists, then replaces any previous
     * player with a new one bound to the view and starts a looping source. The Momentz timer stays
     * paused from onNextCalled until the player reports READY.
     */
    private void playVideo(final PlayerView videoView, final MStoryInfoWrapper mStoryInfoWrapper, String url, int indexOfCurrentStory, final Momentz momentz) {
        try {
            if (!TextUtils.isEmpty(mStoryInfoWrapper.getThumbnail())) {
                Glide.with(this)
                        .asBitmap()
                        .load(mStoryInfoWrapper.getThumbnail())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                setPaletteWithBitmap(resource, momentz);
                            }
                        });
            }
        } catch (Exception e) {
            Log.d(TAG, "exception loading thubnail:" + e);
        }

        indexOfVideoProgress = indexOfCurrentStory;

        Uri uri = Uri.parse(url);
        Log.d(TAG, "story playVideo: " + url);

        // Frees the old player; the field is overwritten just below.
        if (player != null) {
            player.release();
        }


        // 1. Create a default TrackSelector
        // 2. Create a default LoadControl
        LoadControl loadControl = new DefaultLoadControl();

        // 3. Create the player
        player = ExoPlayerFactory.newSimpleInstance(MyApplication.getMyApplicaionContext(), new DefaultTrackSelector(), loadControl);

        // Bind the player to the view.
        videoView.setPlayer(player);

        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(MyApplication.getMyApplicaionContext(), "SocialClubExoPlayer"));

        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();

        // This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource(uri,
                dataSourceFactory, defaultExtractorsFactory, null, null);

        // With no count given it repeats indefinitely, so the player never reaches the ended state
        // and moving on is left to the Momentz timer.
        final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);

        // Prepare the player with the source.
        player.prepare(loopingSource);
        // Starts playback once the player is ready, which reaches onPlayerStateChanged as READY
        // with playWhenReady true.
        player.setPlayWhenReady(true);
        // Set the Player.EventListener to this fragment.
        player.addListener(this);
    }



    /**
     * Must run after onViewCreated, since it writes to bound views, and before startVisible, which
     * reads the story list. Binds the owner's name and avatar and stores the owner id as a tag on
     * the views whose listeners read it.
     */
    public void setData(ArrayList<SCStory> stories, User user, int startIndex) {
        this.user = user;
        this.startIndex = startIndex;
        this.storiesForUserId = stories;

        textViewUserNameStory.setText(user.getUsername());

        Glide.with(circleImageStory)
                .load(user.getProfilePictureUrl())
                .into(circleImageStory);


        layoutActionSheet.setTag(user.getId());

        // The comment button is hidden for the signed-in user's own stories.
        imageButtonComment.setVisibility(SCMultiUserHelper.isSelf(user.getId()) ? View.GONE : View.VISIBLE);
        imageButtonComment.setTag(user.getId());
        // Opens a P2P chat with the tagged owner id, then posts a comment event with the current
        // story 400 ms later. The story comes from the stories parameter captured here, the same
        // list assigned to storiesForUserId.
        imageButtonComment.setOnClickListener(v -> {
            String userId = (String) v.getTag();
            NimUIKit.startP2PSession(v.getContext(), userId);
            try {
                SCStory story = stories.get(viewMomentz.getCurrentlyShownIndex());
                if (story == null) {
                    return;
                }
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BAEventBusHelper.postStoryCommentEvent(new SCEventStory(story));
                    }
                }, 400);
            } catch (Exception e) {
                Log.d(TAG, "exception geting current story:" + e);
            }
        });

        layoutProfileStory.setTag(user.getId());
        // Opens the owner's profile; the cast assumes the view's context is an Activity.
        layoutProfileStory.setOnClickListener(v -> {
            BAProfileActivity.showProfileWithUserId((Activity) v.getContext(), (String) v.getTag());
        });

    }


    /**
     * Rebuilds Momentz each time the page starts sliding in, so it always reflects the latest
     * setData.
     */
    @Override
    public void startVisible(SlideDirection slideDirection) {
        setUpMonentzView();
    }

    /**
     * Starts the sequence only after the slide settles, from startIndex every time.
     */
    @Override
    public void completeVisible(SlideDirection slideDirection) {
        if (viewMomentz != null) {
            viewMomentz.start(startIndex);
        }
    }

    /**
     * Stops Momentz, clears the time label and frees the player so an off-screen page holds no
     * decoder; a later startVisible rebuilds everything.
     */
    @Override
    public void invisible(SlideDirection slideDirection) {
        if (viewMomentz != null) {
            Log.d("^Momentz","invisible cancelAllAnimation in Fragment:" + this);
            viewMomentz.becomeInvisible();
            textViewTimeStory.setText("");
        }

        if (player != null) {
            player.release();
            player = null;
        }
    }
    @Override
    public void preload(SlideDirection slideDirection) {

    }


    /**
     * Empty listener callbacks follow; only state changes and errors are used.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Ignored while playWhenReady is false, as after onPause. On READY it gives Momentz the
     * video's length and position in whole seconds and resumes the timer, so 15500 ms and 2300 ms
     * become 15 and 2. On BUFFERING the same pair goes to onVideoBuffering. Both use
     * indexOfVideoProgress, the item playVideo started.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (!playWhenReady) {
            return;
        }

        if (playbackState == Player.STATE_READY) {
            if (player != null) {
                viewMomentz.editDurationAndResume(indexOfVideoProgress, (int)(player.getDuration() / 1000), (int)(player.getCurrentPosition() / 1000));
            }
            viewMomentz.onStartVideo();
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (player != null) {
                viewMomentz.onVideoBuffering(indexOfVideoProgress, (int)(player.getDuration() / 1000), (int)(player.getCurrentPosition() / 1000));
            }
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Resumes the timer paused in onNextCalled, so a failed video does not stall the sequence.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "player error:" + error);
        if (viewMomentz != null) {
            viewMomentz.resume();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
