/*
 * Adds single-track audio playback to the comment list. One lazily built ExoPlayer serves every
 * row, and commentOfAudioPrevious records which comment is playing. Taps arrive through
 * setCommentOfAudioClicked, which builds the player if needed and then starts, stops or switches
 * playback. Each change flips the comment's playing flag and asks for a partial rebind carrying
 * PAYLOAD_GIF_COMMENT, which refreshes only the gif of audio rows. The end of playback,
 * stopAudioPlay and stopAudioPlayForDeleteComment clear the same state.
 */
package com.bravilin.hyperion.adapter.comment;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.net.HttpMethods;

import java.util.List;

abstract class AdapterCommentAudio extends AdapterBaseComment {
    private final String TAG = "AdapterCommentAudio";
    /**
     * The comment now playing, or null when nothing plays. Only one comment plays at a time.
     */
    private SCComment commentOfAudioPrevious;
    private SimpleExoPlayer player;
    /**
     * Marker passed with notifyItemChanged so the bind below can update the gif without redrawing
     * the whole row.
     */
    private static final String PAYLOAD_GIF_COMMENT = "PAYLOAD_GIF_COMMENT";

    public AdapterCommentAudio(Activity activity, List<SCComment> baComments, String user1Id) {
        super(activity, baComments, user1Id);
    }

    @Override
    public void onBindViewHolder(VHBaseComment holder, int position, List<Object> payloads) {
        // A payload bind skips the full rebind. Rows that are not VHCommentAudio get no update on
        // this path.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (PAYLOAD_GIF_COMMENT.equals(payload)) {
                    if (holder instanceof VHCommentAudio) {
                        ((VHCommentAudio) holder).updateAudioGifImage(baComments.get(position));
                    }
                }
            }
        } else {
            // With no payload, the three-argument bind runs, and RecyclerView routes it to the
            // two-argument onBindViewHolder of the subclass.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Ids are compared with equals. For example, with nothing playing, a tap on A plays A. A
     * second tap on A stops it. A tap on B while A plays stops A and then plays B.
     */
    public void setCommentOfAudioClicked(SCComment baComment) {
        initExoPlayer();
        if (commentOfAudioPrevious == null) {
            playAudio(baComment);
        } else if (commentOfAudioPrevious.getId().equals(baComment.getId())) {
            pausePlay();
        } else {
            pausePlay();
            playAudio(baComment);
        }
    }

    private void updateUIOfComment(SCComment baComment) {
        // indexOf relies on SCComment's equals. A comment that has left the list gets no redraw.
        int position = baComments.indexOf(baComment);

        if (position >= 0) {
            notifyItemChanged(position, PAYLOAD_GIF_COMMENT);
        }
    }

    //MARK: - Exo player relative
    private void pausePlay() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        commentOfAudioPrevious.setPlayingAudio(false);
        updateUIOfComment(commentOfAudioPrevious);
        commentOfAudioPrevious = null;
    }

    private void playAudio(SCComment baComment) {
        if (baComment == null || TextUtils.isEmpty(baComment.getAudioUrl())) {
            return;
        }

        // The flag and the redraw come before the player starts, so the gif shows while the audio
        // is still buffering. An empty audio URL returns earlier and leaves nothing marked as
        // playing.
        baComment.setPlayingAudio(true);
        commentOfAudioPrevious = baComment;
        updateUIOfComment(baComment);

        if (player != null) {
            // Stops any earlier source before a new one is prepared on the same player.
            player.stop();

            // The stored audio path is relative, and the backend media base is put in front of it.
            MediaSource audioSource = buildMediaSource(
                    Uri.parse(HttpMethods.backend("https://media-storage.example/", "/media/") + baComment.getAudioUrl())
            );


            player.setPlayWhenReady(true);
            // setPlayWhenReady before prepare makes playback start as soon as the source is ready.
            // Resetting the position starts each clip from the beginning.
            player.prepare(audioSource, true, false);
        }

    }

    private MediaSource buildMediaSource(Uri uri) {
        // The user agent for media requests is built from the app name.
        String userAgent = Util.getUserAgent(context, MyApplication.getMyApplicaionContext().getResources().getString(R.string.app_name));
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);

        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    private void initExoPlayer() {
        // Built only once per adapter, so the end listener is attached once. After stopAudioPlay
        // releases the player, the next tap builds a new one.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Only the ended state is handled; pausing with setPlayWhenReady(false) does
                    // not reach here.
                    if (playbackState == Player.STATE_ENDED) {
                        // when playback ends
                        onAudioPlaybackCompleted();
                    }
                }
            });


        }
    }

    private void onAudioPlaybackCompleted() {
        // The state may already be cleared by a pause or stop that came before the end event.
        if (commentOfAudioPrevious == null) {
            return;
        }

        commentOfAudioPrevious.setPlayingAudio(false);
        updateUIOfComment(commentOfAudioPrevious);
        commentOfAudioPrevious = null;
    }

    /**
     * Releases the player entirely. When needUpdateUI is false, the playing comment and its flag
     * are left as they are.
     */
    public void stopAudioPlay(boolean needUpdateUI) {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }

        if (commentOfAudioPrevious != null && needUpdateUI) {
            commentOfAudioPrevious.setPlayingAudio(false);
            updateUIOfComment(commentOfAudioPrevious);
            commentOfAudioPrevious = null;
        }
    }

    public void stopAudioPlayForDeleteComment(SCComment item){
        if (commentOfAudioPrevious == null){
            return;
        }
        // Stops playback only when the deleted comment is the one now playing.
        if (commentOfAudioPrevious.getId().equals(item.getId())){
            pausePlay();
        }
    }
}
