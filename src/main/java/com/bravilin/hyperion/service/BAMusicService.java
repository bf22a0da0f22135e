/*
 * Started service that plays locally stored tracks in response to event-bus messages delivered on
 * the main thread. It remembers the last requested track id in musicIdPlay and keeps one lazily
 * created MediaPlayer. Prepare events choose or toggle a track, a successful download of the
 * remembered id starts its playback, and stop or release events halt or free the player. A track
 * plays only if its file already exists; otherwise the request waits for a matching download
 * event. The player is also freed on destroy and when the UI is hidden.
 */
package com.bravilin.hyperion.service;

import android.app.Service;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.bravilin.hyperion.entity.eventbus.BAEventDownloadBeat;
import com.bravilin.hyperion.entity.eventbus.BAEventPlayerOnCompletion;
import com.bravilin.hyperion.entity.eventbus.BAEventPrepareToPlay;
import com.bravilin.hyperion.entity.eventbus.BAEventReleasePlayer;
import com.bravilin.hyperion.entity.eventbus.BAEventStopPlayer;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFileHelper;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BAMusicService extends Service {

    private final String TAG = "BAMusicService";
    private MediaPlayer mediaPlayer;
    private String musicIdPlay;

    public BAMusicService() {}

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        // Registering here and unregistering in onDestroy limits event delivery to the service's
        // lifetime.
        BAEventBusHelper.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flag, startId);
    }

    @Override
    public void onDestroy() {
        BAEventBusHelper.unregister(this);
        if(mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; clients start it and talk to it
        // through events.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadBeat(BAEventDownloadBeat baEventDownloadBeat)
    {
        if(baEventDownloadBeat == null)
        {
            return;
        }

        String musicId = baEventDownloadBeat.getMusicId();
        boolean downloadSuc = baEventDownloadBeat.isDownloadSuccess();
        if(!downloadSuc) { return; }

        // Only a finished download of the track last requested starts playback, which covers a
        // play request that arrived while that track was still downloading.
        if(musicId.equals(musicIdPlay))
        {
            stopMusic();
            playMusicWithId(musicIdPlay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrepareToPlay(BAEventPrepareToPlay baEventPrepareToPlay)
    {
        if(baEventPrepareToPlay == null) { return; }

        Log.d(TAG, "prepare to play");
        String musicIdNeedPlay = baEventPrepareToPlay.getMusicId();
        boolean isDownloading = baEventPrepareToPlay.isDownloading();

        // Requesting the track that is already playing only stops it, so a second press on the
        // same track works as a stop.
        if(mediaPlayer != null && mediaPlayer.isPlaying())
        {
            stopMusic();
            if(musicIdPlay != null && musicIdPlay.equals(musicIdNeedPlay)) { return; }
        }

        musicIdPlay = musicIdNeedPlay;
        // The id is kept even while downloading, so onDownloadBeat can start the track once its
        // file arrives.
        if(isDownloading) {return; }
        if(musicIdPlay == null) { return; }
        playMusicWithId(musicIdPlay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopPlayer(BAEventStopPlayer baEventStopPlayer)
    {
        if(baEventStopPlayer == null) { return; }
        stopMusic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleasePlayer(BAEventReleasePlayer baEventReleasePlayer)
    {
        // With no player there is nothing to stop or free.
        if(mediaPlayer == null) { return; }
        stopMusic();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    private void playMusicWithId(String musicId)
    {
        File file = BAFileHelper.getFileWithMusicId(this, musicId);
        // A missing file is skipped silently.
        if(!file.exists()) { return; }

        playMusicWithFile(file);
    }

    private void stopMusic()
    {
        // Stopping keeps the player instance, so the next play goes through the reuse branch and
        // resets it first.
        if(mediaPlayer == null) { return; }
        if(mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }
    }

    public void playMusicWithFile(File file)
    {
        Uri path = Uri.fromFile(file);
        try
        {
            // First use creates the player; the completion listener is attached only after a
            // successful start.
            if(mediaPlayer == null)
            {
                Log.d(TAG, "init player to play");
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaPlayer.setDataSource(this, path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    // If this fails, the player is released and nulled, so the next play creates a
                    // new one with its completion listener.
                    Log.e(TAG, "failed to play " + path, e);
                    // After a failure the player is released and set to null, so the next play
                    // builds a new one and attaches its completion listener.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    return;
                }
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Reset returns the finished player to idle, and the completion event is
                        // then posted for other listeners.
                        mp.reset();
                        BAEventBusHelper.postEventPlayerOnCompletion(new BAEventPlayerOnCompletion());
                    }
                });
            }
            else
            {
                if(mediaPlayer.isPlaying())
                {
                    mediaPlayer.stop();
                }
                // Reset moves the player back to idle, which setDataSource requires when it was
                // stopped or had completed.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(this, path);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        }
        catch (IOException e)
        {
            // An IOException in the reuse branch leaves the player after its reset, and the next
            // play call resets it again.
            Log.e(TAG, "failed to play " + path, e);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the UI-hidden level frees the player; the next play request creates a new one.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            stopMusic();
            if(mediaPlayer != null)
            {
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
    }
}
