/*
 * Plays the audio attached to an activity's comment inside the list, with one item marked as
 * playing at a time. A row tap calls setActivityOfAudioClicked. It updates the isPlayingAudio
 * flags, records the playing item in idActivityPrevious and baActivityPrevious, and then starts
 * that comment's audio URL in one shared ExoPlayer or pauses it. Flag changes reach rows through
 * notifyItemChanged with PAYLOAD_AUDIO_GIF_ACTIVITY, which onBindViewHolder turns into a
 * gif-visibility update instead of a full rebind. The player is created on the first tap and
 * released by stopAudioPlay.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.List;

public abstract class AdapterActvityAudio extends AdapterAbstractActivity {

    /**
     * Payload key for partial rebinds that only toggle the playing gif and the duration color of a
     * comment row.
     */
    public static final String PAYLOAD_AUDIO_GIF_ACTIVITY = "PAYLOAD_AUDIO_GIF_ACTIVITY";

    private final String     TAG = AdapterActvityAudio.class.getSimpleName();
    /**
     * Single shared player; it is null until the first tap and again after stopAudioPlay releases
     * it.
     */
    private       SimpleExoPlayer player;
    private SCActivity baActivityPrevious;
    /**
     * Id of the item currently playing, or null when nothing plays; it decides between start, stop
     * and switch in setActivityOfAudioClicked.
     */
    private       String         idActivityPrevious;

    public AdapterActvityAudio(List<SCActivity> baActivities, Context context) {
        super(baActivities, context);
    }

    /**
     * There are three cases. With nothing playing, the tapped item starts. Tapping the playing
     * item again stops it and clears the record. Tapping another item clears the old item's flag
     * and row, then starts the new one. Each notify uses the item's list position and is skipped
     * when indexOf gives -1.
     */
    public void setActivityOfAudioClicked(SCActivity baActivity) {
        if (idActivityPrevious == null) {
            baActivity.setPlayingAudio(true);
            int position = baActivities.indexOf(baActivity);
            if (position >= 0)
                notifyItemChanged(position, PAYLOAD_AUDIO_GIF_ACTIVITY);

            this.idActivityPrevious = baActivity.getId();
            this.baActivityPrevious = baActivity;
        } else {
            //clicking the audio that is already playing stops it
            if (idActivityPrevious.equals(baActivity.getId())) {
                baActivity.setPlayingAudio(false);
                int position = baActivities.indexOf(baActivity);
                if (position >= 0)
                    notifyItemChanged(position, PAYLOAD_AUDIO_GIF_ACTIVITY);

                idActivityPrevious = null;
                baActivityPrevious = null;
            } else {
                // The old item is found by id, so its flag is cleared even if the list now holds a
                // different object with that id.
                int index = stopPreviousAudioPlaying();
                if (index >= 0)
                    notifyItemChanged(index, PAYLOAD_AUDIO_GIF_ACTIVITY);

                baActivity.setPlayingAudio(true);
                int position = baActivities.indexOf(baActivity);
                if (position >= 0)
                    notifyItemChanged(position, PAYLOAD_AUDIO_GIF_ACTIVITY);

                this.idActivityPrevious = baActivity.getId();
                this.baActivityPrevious = baActivity;
            }
        }


        //create the player lazily and reset the playing state when playback ends
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        onAudioPlaybackCompleted();
                    }
                }
            });
        }

        // Only the stop case reaches here with a null record, so playback is paused and no new
        // audio is loaded.
        if (this.baActivityPrevious == null) {
            pausePlay();
            return;
        }
        // An item without a comment or without an audio URL stays marked as playing, but the
        // player is only paused.
        if(this.baActivityPrevious.getComment()!=null && this.baActivityPrevious.getComment().getAudioUrl()!=null ) {
            String completeUrl = HttpMethods.backend("https://audio-storage.example/", "/media/") + this.baActivityPrevious.getComment().getAudioUrl();
            Log.d(TAG, "completeUrl:"+completeUrl);
            switchAudio(completeUrl);
        } else {
            pausePlay();
        }
    }

    /**
     * Clears the playing flag of the item whose id matches idActivityPrevious and returns its
     * position. It returns -1 when no id is recorded or no item matches, and it leaves the
     * recorded id for the caller to reset.
     */
    private int stopPreviousAudioPlaying() {

        //nothing is playing
        if (TextUtils.isEmpty(idActivityPrevious))
            return -1;

        for (int i = 0; i < baActivities.size(); i++) {
            SCActivity baActivity = baActivities.get(i);
            if (baActivity.getId().equals(idActivityPrevious)) {
                baActivity.setPlayingAudio(false);
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs from the player listener on STATE_ENDED. It hides the finished item's gif, and because
     * the record is cleared, the next tap on that item starts it again instead of stopping it.
     */
    private void onAudioPlaybackCompleted() {
        int index = stopPreviousAudioPlaying();
        if (index >= 0)
            notifyItemChanged(index, PAYLOAD_AUDIO_GIF_ACTIVITY);

        idActivityPrevious = null;
        baActivityPrevious = null;
    }

    /**
     * The current media is stopped before the new source is prepared; resetPosition true makes the
     * new clip start from its beginning.
     */
    private void switchAudio(String newAacUrl) {
        if (player != null) {
            player.stop();

            MediaSource audioSource = buildMediaSource(Uri.parse(newAacUrl));
            player.setPlayWhenReady(true);
            player.prepare(audioSource, true, false);
        }
    }

    private void pausePlay() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
    private MediaSource buildMediaSource(Uri uri) {
        String userAgent = Util.getUserAgent(context, MyApplication.getMyApplicaionContext().getResources().getString(R.string.app_name));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);

        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    @Override
    protected void onBindActivityAudioViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHAbstractActivityComment)
            Log.d(TAG, "position:" + position);

        onBindActivityViewHolder(holder, position);
    }

    /**
     * With no payloads the row is fully bound. With payloads only PAYLOAD_AUDIO_GIF_ACTIVITY is
     * handled, and it sets the gif on comment rows from the item's isPlayingAudio flag.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (PAYLOAD_AUDIO_GIF_ACTIVITY.equals(payload))  {
                    if (holder instanceof VHAbstractActivityComment) {
                        VHAbstractActivityComment vhAbstractActivityComment = (VHAbstractActivityComment)(holder);
                        vhAbstractActivityComment.updateAudioGifVisibility(baActivities.get(position).isPlayingAudio());
                    }
                }
            }
        }
    }

    /**
     * Releases the player, so the next tap builds a new one. When isNeedUpdateUI is false, the
     * playing item's flag, its row, and the recorded id and activity are all left unchanged.
     */
    public void stopAudioPlay(boolean isNeedUpdateUI) {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }

        if (baActivityPrevious != null && isNeedUpdateUI) {
            baActivityPrevious.setPlayingAudio(false);
            int index = baActivities.indexOf(baActivityPrevious);
            if (index >= 0)
                notifyItemChanged(index, PAYLOAD_AUDIO_GIF_ACTIVITY);

            this.baActivityPrevious = null;
            idActivityPrevious = null;
        }
    }

    protected abstract void onBindActivityViewHolder(RecyclerView.ViewHolder holder, int position);
}
