/*
 * Shows a list of beats in a hosted MusicFragment and plays their downloaded audio files through
 * one reused MediaPlayer. The intent extras pick the list source: a JSON string passed straight to
 * the fragment, the starred beats, or an artist whose profile and then beats are fetched over the
 * network. Play and download requests arrive as local broadcasts. A play request stores the wanted
 * id in musicIdPlay, and playback starts once the file is on disk, either at once or when a
 * successful download for that id is reported. The remaining extras are only handed back through
 * the fragment's delegate getters, and a global post-battle broadcast closes the screen.
 */
package com.bravilin.hyperion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.Ordering;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BARecordMessage;
import com.bravilin.hyperion.fragment.MusicFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.Subscriber;

public class BABeatsActivity extends BaseActivity implements MusicFragment.MusicFragmentDelegate {

    private String TAG = "BABeatsActivity";

    private ReceiverDownload receiverDownload;
    private ReceiverPlay receiverPlay;

    private ReceiverPostBattleSucceed receiverPostBattleSucceed;

    private BAArtist baArtist;
    private String jsonString;
    private String artistId;

    private boolean isStarBeat;

    private BARecordMessage recordMessage;
    private String groupId;
    private ArrayList<String> profileUrls;
    private String imageUrl;
    private boolean is1V1Group;
    /**
     * Overwritten in initVariables, which falls back to this same value when the extra is absent.
     */
    private int battleType = 513;
    private String groupName;

    private BAChallenge challenge;

    private ArrayList<BAMusic> musics;

    private TextView textViewTitleBeatsActivity;
    private MediaPlayer mediaPlayer;
    private ImageView imageViewMusicBar;
    private Button buttonMusicBar;
    private AnimationDrawable animation;

    private LinearLayout layoutEmptyHintStarredBeats;
    private MusicFragment musicFragment;

    /**
     * Id of the beat most recently requested by a play broadcast; a finished download starts
     * playback only when its id equals this.
     */
    private String musicIdPlay;
    /**
     * Taken from each play broadcast, defaulting to 0 when the extra is missing.
     */
    private int positionMusic;

    /**
     * True from onPause until the next onResume; a download that finishes in that window updates
     * the row but does not start playback.
     */
    private boolean isOnPause;

    @Override
    public void finish() {
        super.finish();
        // Same test as the navigation icon in initViews: with neither an artist id nor the starred
        // flag the screen slides down, otherwise it slides out to the right.
        if (artistId == null && !isStarBeat) {
            overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
        } else {
            overridePendingTransition(R.anim.hold, R.anim.out_to_right);
        }
    }

    @Override
    protected void onDestroy() {
        // Every receiver registered in initVariables or loadData is removed here; the post-battle
        // receiver was registered on the context, not with LocalBroadcastManager, so it needs the
        // plain unregisterReceiver.
        BADownloadHelper.cancelFutureDownloading(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverDownload);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverPlay);
        unregisterReceiver(receiverPostBattleSucceed);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    protected void onPause() {
        // Playback is stopped and the player released on every pause, so audio does not continue
        // in the background and the next play builds a fresh player.
        releaseMusicPlayer();
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void initVariables() {
        // Every extra is optional and missing strings stay null; a null artistId together with a
        // false star flag is what selects the exit icon, the TRENDING title and the slide-down
        // exit.
        jsonString = getIntent().getStringExtra("BA_INTENT_BABOARD");
        artistId = getIntent().getStringExtra("BA_INTENT_SEARCH_USERID");
        isStarBeat = getIntent().getBooleanExtra("BA_INTENT_STAR_BEAT", false);
        battleType = getIntent().getIntExtra("BA_INTENT_BATTLE_TYPE", 513);
        recordMessage = (BARecordMessage) getIntent().getSerializableExtra("BA_INTENT_RECORD_MESSAGE");
        groupId = getIntent().getStringExtra("BA_INTENT_GROUP_ID");
        profileUrls = getIntent().getStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS");
        imageUrl = getIntent().getStringExtra("BA_INTENT_GROUP_PROFILE_URL");
        is1V1Group = getIntent().getBooleanExtra("BA_INTENT_GROUP_TYPE_1V1", false);
        groupName = getIntent().getStringExtra("BA_INTENT_GROUP_NAME");
        challenge = (BAChallenge) getIntent().getSerializableExtra("BA_INTENT_CHALLENGE");
        receiverPostBattleSucceed = new ReceiverPostBattleSucceed();
        // Registered here on the context, not in loadData with the local manager, so a post-battle
        // broadcast sent on the context closes this screen.
        registerReceiver(receiverPostBattleSucceed, new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_babeats);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        //set up icon
        toolbar.setNavigationIcon((artistId == null && !isStarBeat) ? R.drawable.selector_btn_exit : R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        textViewTitleBeatsActivity = (TextView) findViewById(R.id.textViewTitleBeatsActivity);

        layoutEmptyHintStarredBeats = (LinearLayout) findViewById(R.id.layoutEmptyHintStarredBeats);

        // Starred wins over artist mode; in artist mode the title is left for getArtistProfile's
        // onNext to fill with the artist's name.
        if (isStarBeat) {
            textViewTitleBeatsActivity.setText("STARRED BEATS");
            textViewTitleBeatsActivity.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_star_title, 0, 0, 0);
        } else if (artistId == null) {
            textViewTitleBeatsActivity.setText("TRENDING");
            textViewTitleBeatsActivity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        musicFragment = MusicFragment.newInstance(1280);
        musicFragment.setDelegate(this);

        progressBarBeatsActivity = (ProgressBar) findViewById(R.id.progressBarBeatsActivity);

        // Source priority is JSON data, then starred beats, then the artist fetch; in the last
        // case the fragment is attached only when the beats arrive in getBeatsFromArtist.
        if (jsonString != null) {

            musicFragment.setData(jsonString);
            musicFragment.setTrendingBeats();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerHotBeat, musicFragment).commit();

        } else if (isStarBeat) {

            musicFragment.setStartBeats();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.containerHotBeat, musicFragment).commit();
            musicFragment.setUserVisibleHint(true);

        } else {
            getArtistProfile();
        }

        imageViewMusicBar = (ImageView) findViewById(R.id.imageViewMusicBar);
        // The animation drawable is loaded once and kept, so a second initViews call reuses it
        // instead of reloading it.
        if (animation == null) {
            animation = (AnimationDrawable) getResources().getDrawable(R.drawable.ani_music_bar);
        }
        imageViewMusicBar.setImageDrawable(animation);
        imageViewMusicBar.setVisibility(View.INVISIBLE);

        buttonMusicBar = (Button) findViewById(R.id.buttonMusicBar);
        buttonMusicBar.setVisibility(View.INVISIBLE);

    }

    private ProgressBar progressBarBeatsActivity;

    /**
     * The profile is fetched before the beats so the artist object can be passed along with them;
     * onCompleted and onError both chain to getBeatsFromArtist, so a failed profile still loads
     * the beats with baArtist left null.
     */
    private void getArtistProfile() {
        Subscriber<BAArtist> subscriber = new Subscriber<BAArtist>() {

            @Override
            public void onStart() {
                super.onStart();
                // Shown here and hidden only by the beats subscriber, so it covers both requests
                // in turn.
                progressBarBeatsActivity.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                getBeatsFromArtist();
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "" + e);
                getBeatsFromArtist();
            }

            @Override
            public void onNext(BAArtist baArtist) {
                // The null check guards only the title; the field is assigned even when the value
                // is null.
                if (baArtist != null)
                    textViewTitleBeatsActivity.setText(baArtist.getName());
                BABeatsActivity.this.baArtist = baArtist;
            }

        };
        HttpMethods.getInstance().getArtistProfile(subscriber, userIdBaseActivity, artistId, tokenBaseActivity);

    }

    private void getBeatsFromArtist() {
        Subscriber<ArrayList<BAMusic>> subscriber = new Subscriber<ArrayList<BAMusic>>() {

            @Override
            public void onCompleted() {
                progressBarBeatsActivity.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "" + e);
                progressBarBeatsActivity.setVisibility(View.GONE);
            }

            @Override
            public void onNext(final ArrayList<BAMusic> baMusics) {

                // A null list leaves the fragment unattached; onCompleted still hides the progress
                // bar.
                if (baMusics == null) return;
                // Orders beats by ascending getIdentifier(), for example ids 3, 1, 2 come out as
                // 1, 2, 3; sortedCopy leaves the received list unchanged.
                Ordering<BAMusic> ordering = new Ordering<BAMusic> () {

                    public int compare(BAMusic left, BAMusic right) {
                        return left.getIdentifier().compareTo(right.getIdentifier());
                    }
                };
                musicFragment.setData(ordering.sortedCopy(baMusics), baArtist);
                // The response can arrive after the activity is torn down, so the transaction is
                // skipped then, and commitAllowingStateLoss lets it run after state has been
                // saved.
                if (getSupportFragmentManager().isDestroyed()) return;
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.containerHotBeat, musicFragment).commitAllowingStateLoss();
            }

        };
        HttpMethods.getInstance().getBeatsFromArtist(subscriber, userIdBaseActivity, artistId, tokenBaseActivity);

    }

    @Override
    protected void loadData() {
        // Both receivers use the local broadcast manager and are removed in onDestroy.
        receiverDownload = new ReceiverDownload();
        receiverPlay = new ReceiverPlay();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverDownload,
                new IntentFilter("BA_LOCAL_BROADCAST_MUSIC_DOWNLOAD"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverPlay,
                new IntentFilter("BA_LOCAL_BROADCAST_MUSIC_PLAY2"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startRecordingWithMusic(BAMusic baMusic) {
        // The player is released before recording starts, so a preview does not keep playing
        // during it.
        releaseMusicPlayer();
    }

    @Override
    public void resetPlayId() {

    }

    public void playMusic(String musicId) {
        // Plays only a beat already on disk; for a missing file it returns silently, and
        // ReceiverDownload starts it later if the file arrives for the id in musicIdPlay.
        File musicFile = BAFileHelper.getFileWithMusicId(this, musicId);
        if (!musicFile.exists()) {
            return;
        }

        // The fragment is told before the audio starts; any failure in playMusic(File) then
        // reverts it through stopMusicPlaying(true).
        musicFragment.startPlayingMusicWithId(musicId);
        playMusic(musicFile);

    }

    /**
     * The first call creates the player and attaches the completion listener once; later calls
     * stop and reset the same player and load the new file into it.
     */
    public void playMusic(File file) {
        Uri uri = Uri.fromFile(file);
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaPlayer.setDataSource(this, uri);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                    mediaPlayer.release();
                    mediaPlayer = null;
                    musicFragment.stopMusicPlaying(true);
                    return;
                }

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Reset returns the finished player to the idle state so a later playMusic
                        // call can set a new data source on it.
                        mediaPlayer.reset();
                        musicFragment.stopMusicPlaying(true);
                    }
                });

            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // MediaPlayer accepts setDataSource only in the idle state, so reset must come
                // first whether the player was stopped, completed or still playing.
                mediaPlayer.reset();

                mediaPlayer.setDataSource(this, uri);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IOException e) {
            Log.d(TAG, e.toString());
            // Reached only from the reuse path; the fragment is told to stop and clear its play
            // id.
            musicFragment.stopMusicPlaying(true);
        }
    }

    @Override
    public void stopMusic(boolean isResetPlayId) {

        Log.d(TAG, "try to stop music null? " + (mediaPlayer == null) + " isplaying? " + (mediaPlayer != null && mediaPlayer.isPlaying()));

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Log.d(TAG, "Stop music");

            musicFragment.stopMusicPlaying(isResetPlayId);
        }
    }

    @Override
    public int getBattleType() {
        // These delegate getters hand the fragment the values read in initVariables; any of them
        // may be null when the extra was absent.
        return battleType;
    }

    @Override
    public BARecordMessage getRecordMessage() {
        return recordMessage;
    }

    @Override
    public ArrayList<String> getGroupImageUrls() {
        return profileUrls;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getGroupImageUrl() {
        return imageUrl;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public boolean is1V1group() {
        return is1V1Group;
    }

    @Override
    public BAChallenge getChallenge() {
        return challenge;
    }

    class ReceiverDownload extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String musicId = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            boolean isSucceed = intent.getBooleanExtra("BA_INTENT_DOWNLOADING_SUCCEED", false);

            // Downloading status is cleared for every result, failed or not, before the checks
            // below decide whether to play.
            musicFragment.clearDownloadingStatusForMusicId(musicId);
            if (!isSucceed) {
                return;
            }
            if (isOnPause) {
                return;
            }
            Logger.d("music download receiver:" + musicId);

            // For example, after tapping beat A while it downloads, musicIdPlay is A: A's success
            // starts playback, while B's success only clears B's status.
            if (musicId.equals(musicIdPlay)) {

                // Any other beat still playing is stopped first, without resetting the fragment's
                // play id.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopMusic(false);
                }
                Logger.d("music play!!!!!!!!!!!");
                playMusic(musicIdPlay);
            }

        }
    }

    class ReceiverPlay extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String musicId = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            boolean isDownloading = intent.getBooleanExtra("BA_INTENT_DOWNLOADING", false);
            positionMusic = intent.getIntExtra("BA_INTENT_MUSIC_POSITION", 0);

            // Tapping the beat that is playing toggles it off: the player is stopped and the
            // method returns without replaying it.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                stopMusic(false);

                if (musicIdPlay.equals(musicId)) {
                    // the music id for the playing music
                    return;
                }
            }
            // The id is stored even while the file is downloading, so ReceiverDownload can match
            // it when the download finishes.
            musicIdPlay = musicId;

            if (isDownloading) {
                return;
            }
            playMusic(musicIdPlay);

        }
    }

    class ReceiverPostBattleSucceed extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // finish picks the exit animation from the same mode flags as the toolbar icon.
            finish();
        }
    }

    public void showEmptyStarredBeatsHint() {

        // This class has no call that hides the hint again once it is shown.
        layoutEmptyHintStarredBeats.setVisibility(View.VISIBLE);

    }

    private void releaseMusicPlayer() {
        // The null check makes repeated calls harmless, for example onPause after
        // startRecordingWithMusic has already released the player.
        if (mediaPlayer == null) return;

        // stopMusic runs first so the fragment's playing row is reset and its play id cleared
        // before the player is released.
        stopMusic(true);
        mediaPlayer.release();
        mediaPlayer = null;

    }
}
