/*
 * Shows a video post inside the post layout inherited from VHPost and acts as a ToroPlayer, so the
 * Toro list container drives playback through initialize, play, pause and release.
 * onBindViewHolder sizes the container, records the media URI and wires the taps: a single tap
 * toggles sound, and a double tap goes to handleDoubleClick. initialize must run before play,
 * because it creates the ExoPlayer helper and also the handler and progress task that play starts;
 * release tears down all three. While the video plays, ProgressTask re-posts itself to refresh the
 * progress bar, and the global flag MyApplication.isUnMuteVideo decides whether play starts with
 * sound.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.pedromassango.doubleclick.DoubleClick;
import com.pedromassango.doubleclick.DoubleClickListener;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.ArrayList;

public class VHPostVideo extends VHPost implements ToroPlayer{

    /**
     * Set only when a video post is bound; binding another post type leaves the previous URI in
     * place, and initialize throws while the field is still null.
     */
    private Uri mediaUri;
    /**
     * Created in initialize and kept until release, so a later initialize reuses it with the URI
     * it was built with.
     */
    private ExoPlayerViewHelper helper;

    private PlayerView playerView;
    private View viewCover;
    private ImageView imageViewPlay;
    private FrameLayout frameContainerVideo;

    private NumberProgressBar progressBarVideo;
    private ImageView imageViewHeart;
    private ImageView imageViewMute;

    private ImageView imageViewMonkey;
    private View viewAvoid;

    //refreshes the progress bar every 200ms while playing
    private Handler handler;
    /**
     * Created in initialize together with handler, and dropped in release.
     */
    private ProgressTask progressTask;

    public VHPostVideo(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void inflateViewOnCreate(View itemView) {
        View rootView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_post_video, null,false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        containerPost.addView(rootView,0);

        playerView = rootView.findViewById(R.id.playerView);
        viewCover = rootView.findViewById(R.id.viewCover);
        imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
        progressBarVideo = rootView.findViewById(R.id.progressBarVideo);
        imageViewHeart = rootView.findViewById(R.id.imageViewHeart);
        frameContainerVideo = rootView.findViewById(R.id.frameContainerVideo);
        imageViewMute = rootView.findViewById(R.id.imageViewMute);

        viewAvoid = rootView.findViewById(R.id.viewAvoid);
        imageViewMonkey = rootView.findViewById(R.id.imageViewMonkey);
    }

    @Override
    protected void onBindViewHolder(int position, ArrayList<Feed> feedList) {
        super.onBindViewHolder(position,feedList);

        viewAvoid.setVisibility(View.GONE);
        imageViewMonkey.setVisibility(View.GONE);

        Feed feed = feedList.get(position);
        Post post = feed.getPost();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerPost.getLayoutParams();
        // Sizing works as for image posts: ratio 0 gives a square, and ratio 0.5625 on a 1080 px
        // screen gives (int) 607.5 = 607 px.
        float ratio = Float.compare(0, post.getRatio()) == 0 ? 1 : post.getRatio();

        layoutParams.height = (int) (MyApplication.getMyApplication().getScreenWidth()*ratio);
        containerPost.setLayoutParams(layoutParams);

        if(post.isTypeVideo()){
            mediaUri = Uri.parse(post.getVideoUrl());
        }

        progressBarVideo.setVisibility(View.VISIBLE);

        // The mute icon is shown while sound is off, following the same global flag that play
        // applies.
        imageViewMute.setVisibility(MyApplication.isUnMuteVideo ? View.INVISIBLE : View.VISIBLE);

        frameContainerVideo.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(helper != null){
                    try {
                        // Only a volume of exactly 1 counts as sound on; any other level, such as
                        // 0.5, is raised to 1 by the next tap.
                        if(Float.compare(helper.getVolume(),1) == 0){
                            helper.setVolume(0.0f);
                            imageViewMute.setVisibility(View.VISIBLE);
                        }else {
                            helper.setVolume(1.0f);
                            imageViewMute.setVisibility(View.INVISIBLE);
                        }
                    }catch (Exception e){
                        // If changing the volume throws, the error is logged and the icon keeps
                        // its previous state.
                        Log.d(TAG,"error in changing volume:"+e);
                    }
                }
            }

            @Override
            public void onDoubleClick(View view) {
                handleDoubleClick(post,imageViewHeart);
            }
        }));
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @NonNull
    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Before initialize or after release there is no helper, so a new empty PlaybackInfo is
        // returned.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override
    public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        // Throws for a holder that has never been bound to a video post.
        if (mediaUri == null) {
            throw new IllegalStateException("mediaUri is null.");
        }
        if (helper == null) {
            helper = new ExoPlayerViewHelper(this, mediaUri, null, MyApplication.getConfig());
        }
        helper.initialize(container, playbackInfo);

        // The cover and play icon stay visible until play hides them.
        viewCover.setVisibility(View.VISIBLE);
        imageViewPlay.setVisibility(View.VISIBLE);

        // handler and progressTask are kept until release, so a second initialize reuses the same
        // ones.
        if(handler == null) handler = new Handler();
        if(progressTask == null) progressTask = new ProgressTask();
    }

    @Override
    public void play() {
        if (helper != null) {
            helper.play();
            // Sound follows the global flag every time playback starts, not the state a tap left
            // behind.
            if(MyApplication.isUnMuteVideo){
                helper.setVolume(1.0f);
                imageViewMute.setVisibility(View.INVISIBLE);
            }else {
                helper.setVolume(0);
                imageViewMute.setVisibility(View.VISIBLE);
            }
        }

        viewCover.setVisibility(View.GONE);
        imageViewPlay.setVisibility(View.GONE);

        // Needs handler and progressTask from initialize; after this first post the task re-posts
        // itself for as long as playback continues.
        handler.post(progressTask);
    }

    @Override
    public void pause() {
        if(helper != null) {
            helper.pause();
            // Pausing also mutes, and play sets the volume again from the global flag.
            helper.setVolume(0);
        }
    }

    @Override
    public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override
    public void release() {
        if (helper != null) {
            helper.release();
            // Cleared so that the next initialize builds a new helper for the current mediaUri.
            helper = null;
        }

        if(handler != null) {
            // Pending refreshes are removed before the task is dropped, so no progress update runs
            // after release.
            handler.removeCallbacks(progressTask);
            progressTask = null;
            handler = null;
        }
    }

    @Override
    public boolean wantsToPlay() {
        // The player asks to play only when at least 85% of it is visible within its parent.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        // The player order is the adapter position, so players are ordered by where they sit in
        // the list.
        return getBindingAdapterPosition();
    }

    /**
     * Runs on handler and reads the position and duration from the player attached to playerView;
     * it returns early while there is no view or no player.
     */
    class ProgressTask implements Runnable {

        @Override
        public void run() {
            if(playerView == null){
                return;
            }
            Player player = playerView.getPlayer();
            if(player == null){
                return;
            }

            long positionMs = player.getCurrentPosition();
            long totalMs = player.getDuration();

            // Progress is in thousandths of the duration: 30000 ms into a 60000 ms video gives
            // 30000 * 1000 / 60000 = 500.
            progressBarVideo.setProgress((int) (positionMs * 1000 / totalMs));

            // Re-posting stops once playback stops, and the next call to play posts the task
            // again.
            if(isPlaying()){
                handler.postDelayed(this,200);
            }
        }
    }

    @Override
    public ImageView getImageViewMonkey() {
        return imageViewMonkey;
    }

    @Override
    public View getViewAvoid() {
        return viewAvoid;
    }

}
