/*
 * A feed item that plays a post's video through Toro's ExoPlayerViewHelper. bind and bindStory
 * size the video frame, record the video URI and reset the mute icon, and they wire taps: one tap
 * toggles the volume and two taps love the post. Toro then drives the ToroPlayer methods.
 * initialize lazily creates the helper, the Handler and the ProgressTask, and shows the cover.
 * play starts muted, hides the cover and starts the progress loop. release drops the helper and
 * the handler. Calls must run in order: play needs the handler that initialize creates, and
 * initialize throws unless a bind has set mediaUri.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.pedromassango.doubleclick.DoubleClick;
import com.pedromassango.doubleclick.DoubleClickListener;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.Locale;

public class ViewHolderPostVideo extends ViewHolderPost implements ToroPlayer {

    private final String TAG = "ViewHolderPostVideo";

    private ImageView imageViewMute;

    /**
     * Set only when the post is a video, so a reused holder keeps the URI from an earlier bind
     * otherwise.
     */
    private Uri mediaUri;
    /**
     * Null before initialize and after release; the tap handler and the playback methods check for
     * this.
     */
    private ExoPlayerViewHelper helper;
    View vCover;
    ImageView ivBtnPlay;

    /**
     * The handler and progressTask are both created in initialize and cleared together in release.
     */
    private Handler handler;
    private ProgressTask progressTask;

    /**
     * Shows the video frame and feed sections and hides the picture pager and story sections.
     */
    public ViewHolderPostVideo(@NonNull View itemView) {
        super(itemView);

        vCover = itemView.findViewById(R.id.v_cover);
        ivBtnPlay = itemView.findViewById(R.id.iv_btn_play);
        imageViewMute = itemView.findViewById(R.id.imageViewMute);

        sfVideo.setVisibility(View.VISIBLE);
        sfPagerPicture.setVisibility(View.GONE);
        layoutStory.setVisibility(View.GONE);
        layoutHeaderFeed.setVisibility(View.VISIBLE);
        flHolder.setVisibility(View.VISIBLE);
        layoutFeedStar.setVisibility(View.VISIBLE);
        viewSperatorFeed.setVisibility(View.VISIBLE);
        layoutLoveFeed.setVisibility(View.VISIBLE);
        layoutFeedCaption.setVisibility(View.VISIBLE);
        viewSeperator.setVisibility(View.VISIBLE);

    }

    @Override
    public void bind(AdapterFeed adapterFeed, @NonNull Feed feed, Context context, Typeface typefaceBold, int position, boolean isAll, boolean allowFollow, boolean isFromDiscover) {

        super.bind(adapterFeed, feed, context, typefaceBold, position, isAll, allowFollow, isFromDiscover);
        Log.d(TAG, "ViewholderPostVideo bind:" + this);
        final Post post = feed.getPost();
        sfVideo.setRatio(post.getRatio());
        if (post.isTypeVideo()) {
            mediaUri = Uri.parse(post.getVideoUrl());
        }

       // The progress bar is hidden by the image holder but used here for playback position.
       progressBarVideo.setVisibility(View.VISIBLE);

       // Reset to the muted icon because play always starts at volume 0.
       Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_off).into(imageViewMute);

       // Single tap toggles mute, double tap loves the post
       sfVideo.setOnClickListener(new DoubleClick(new DoubleClickListener() {
           @Override
           public void onSingleClick(View view) {

               // Before initialize or after release there is no helper, so a tap only logs.
               if(helper != null)
               {
                   // Only an exact 1.0 counts as unmuted; any other volume, including 0, switches
                   // to 1.0.
                   if(Float.compare(helper.getVolume(),1.0f) == 0)
                   {
                       helper.setVolume(0.0f);
                       Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_off).into(imageViewMute);
                   }
                   else{
                       helper.setVolume(1.0f);
                       Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_on).into(imageViewMute);
                   }

               }
               else{
                   Log.d("ViewHolderPostVideo", "helper is null");
               }

           }

           @Override
           public void onDoubleClick(View view)
           {
               Log.d("ViewHolderPostVideo", "double click to love");
               handleDoubleClick(post);

           }
       }));
    }

    /**
     * Does the same setup as bind, for the story adapter.
     */
    @Override
    public void bindStory(final AdapterFeedStory adapterFeed, @NonNull Feed feed, Context context, Typeface typefaceBold, int position, boolean isAll, boolean allowFollow, boolean isFromDiscover)
    {

        super.bindStory(adapterFeed, feed, context, typefaceBold, position, isAll, allowFollow, isFromDiscover);
        Log.d(TAG, "ViewholderPostVideo bind:" + this);
        final Post post = feed.getPost();
        sfVideo.setRatio(post.getRatio());
        if (post.isTypeVideo()) {
            mediaUri = Uri.parse(post.getVideoUrl());
        }

        progressBarVideo.setVisibility(View.VISIBLE);

        Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_off).into(imageViewMute);

        sfVideo.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if(helper != null)
                {
                    if(Float.compare(helper.getVolume(),1.0f) == 0)
                    {
                        helper.setVolume(0.0f);
                        Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_off).into(imageViewMute);
                    }
                    else{
                        helper.setVolume(1.0f);
                        Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_on).into(imageViewMute);
                    }

                }
                else{
                    Log.d("ViewHolderPostVideo", "helper is null");
                }

            }

            @Override
            public void onDoubleClick(View view)
            {
                Log.d("ViewHolderPostVideo", "double click to love");
                handleDoubleClick(post);

            }
        }));

    }

    @Nullable
    @Override
    public View getPlayerView() {
        // The player view comes from the parent holder; Toro uses it to decide where playback
        // renders.
        return videoPlayer;
    }

    @NonNull
    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Gives a default PlaybackInfo when no helper exists, so Toro always receives a non-null
        // value.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override
    public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {

        Log.d(TAG, "Viewholder initialize:" + this);
        // initialize needs a URI from bind; a holder bound to a post that is not a video and never
        // got one fails here.
        if(mediaUri == null){
            throw new IllegalStateException("mediaUri is null.");
        }

        // The helper is reused across initialize calls until release. Its listener is added only
        // when it is created, so it is never registered twice.
        if (helper == null) {
            helper = new ExoPlayerViewHelper(this, mediaUri, null, MyApplication.getConfig());
            helper.addEventListener(listener);
        }

        helper.initialize(container, playbackInfo);
        // The cover and play button stay visible until play hides them.
        vCover.setVisibility(View.VISIBLE);
        ivBtnPlay.setVisibility(View.VISIBLE);

        if (handler == null) {
            handler = new Handler();
        }

        if (progressTask == null) {
            progressTask = new ProgressTask();
        }

    }

    @Override
    public void play() {

        if (helper != null)
        {
            helper.play();
            // Every play starts muted, even if the user unmuted before a pause, and the icon is
            // reset to match.
            helper.setVolume(0f);
            Glide.with(imageViewMute.getContext()).load(R.mipmap.ic_voice_off).into(imageViewMute);
        }

        vCover.setVisibility(View.GONE);
        ivBtnPlay.setVisibility(View.GONE);
        // Starts the progress loop; it relies on the handler created in initialize.
        handler.post(progressTask);
    }

    @Override
    public void pause() {
        if (helper != null)
        {
            helper.pause();
            // Pausing also mutes, so a later play and the icon agree on the muted state.
            helper.setVolume(0f);
        }
    }

    @Override
    public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override
    public void release() {
        // Removes the listener before releasing, then nulls the helper so the next initialize
        // builds a fresh one.
        if (helper != null) {
            helper.removeEventListener(listener);
            helper.release();
            helper = null;
        }
        if (handler != null) {
            // Drops any pending progress run before the task and handler are discarded.
            handler.removeCallbacks(progressTask);
            progressTask = null;
            handler = null;
        }
    }

    @Override
    public boolean wantsToPlay() {
        // Asks to play only when at least 85% of the player is visible; for example, 0.9 plays and
        // 0.8 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        // Toro compares players by adapter position, so the earliest visible item is preferred.
        return getAdapterPosition();
    }

    /**
     * Only logs state changes after the default handling.
     */
    private final Playable.EventListener listener = new Playable.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            Log.d(TAG, String.format(Locale.getDefault(), "STATE: %d・PWR: %s", playbackState, playWhenReady));
        }
    };

    // Updates the progress bar (scaled to 0..1000) every 200 ms while playing
    class ProgressTask implements Runnable {

        @Override
        public void run() {
            // The guards skip the update when there is no player view or player yet; in that case
            // the task is not rescheduled.
            if (videoPlayer == null) {
                return;
            }
            Player player = videoPlayer.getPlayer();
            if (player == null) {
                return;
            }
            long currentPos = player.getCurrentPosition();
            long duration = player.getDuration();

            // Scales the position to thousandths of the duration: 3000 ms of a 12000 ms video
            // gives 250.
            progressBarVideo.setProgress((int) (currentPos * 1_000 / duration));
            // Reschedules only while playing, so a pause ends the loop and the next play posts it
            // again.
            if (isPlaying()) {
                handler.postDelayed(this, 200);
            }
        }
    }
}
