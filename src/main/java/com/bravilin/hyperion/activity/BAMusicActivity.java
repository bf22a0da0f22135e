/*
 * Lets the user browse beats on three tabbed MusicFragment pages and play them back, and passes
 * its intent extras on to the beat search and starred-beat screens. Local broadcasts carry play
 * requests, finished downloads and star changes. Their receivers track musicIdPlay and
 * musicIdDownload, drive one shared MediaPlayer, and call every fragment in the fragments list so
 * it can update its playing, downloading or star state. The player is released on pause and when
 * recording starts. Receivers registered in initVariables are unregistered in onDestroy, and a
 * global broadcast of a successful battle post closes the screen.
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
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BARecordMessage;
import com.bravilin.hyperion.fragment.MusicFragment;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BAMusicActivity extends BaseActivity implements MusicFragment.MusicFragmentDelegate {

    private String TAG  = "BAMusicActivity";
    private Subscriber<List<BAMusic>> subscriber;
    private List<com.bravilin.hyperion.entity.BAMusic> musics = new ArrayList<>();
    /**
     * Filled by SectionsPagerAdapter.getItem as each page is created, so it holds only the pages
     * created so far; the receivers and the player callbacks loop over it to reach the fragments.
     */
    private List<MusicFragment> fragments = new ArrayList<>();
    private MyReceiver myReceiver;
    private ReceiverDownload receiverDownload;
    private ReceiverPlay receiverPlay;
    private ReceiverStarBeat receiverStarBeat;
    private AnimationDrawable animation;

    private ImageView imageViewMusicBar;
    private Button buttonMusicBar;
    /**
     * Id from the most recent download broadcast, compared with musicIdPlay to decide whether the
     * finished file should start playing.
     */
    private String musicIdDownload;
    /**
     * Id the user last asked to play; it is kept while that track is still downloading so
     * ReceiverDownload can start it when the file arrives, and resetPlayId clears it.
     */
    private String musicIdPlay;
    /**
     * The single player shared by every page; it is null until the first playMusic(File) call and
     * again after releaseMusicPlayer.
     */
    private MediaPlayer mediaPlayer;
    private int indexMusic;
    private int positionMusic;
    private int battleType;
    private String user1Id;
    private String user1UserName;
    private String user1FullName;
    private String user1PictureUrl;
    private BAChallenge challenge;
    /**
     * Tab to open first; 0 is the first page, which the ViewPager already shows by default.
     */
    private int index = 0;
    private ArrayList<String> profileUrls;
    private String groupId;
    private String imageUrl;
    private String groupName;
    private boolean is1V1Group;

    private BARecordMessage recordMessage;

    /**
     * Set in onPause and cleared in onResume so a download that finishes while the screen is in
     * the background does not start playback.
     */
    private boolean isOnPause;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected  void initVariables() {

        battleType = getIntent().getIntExtra("BA_INTENT_BATTLE_TYPE", 513);
        user1Id = getIntent().getStringExtra("BA_INTENT_RECORDING_VIDEO_USER1ID");
        user1UserName = getIntent().getStringExtra("BA_INTENT_RECORDING_VIDEO_USER1USERNAME");
        user1FullName = getIntent().getStringExtra("BA_INTENT_RECORDING_VIDEO_USER1FULLNAME");
        user1PictureUrl = getIntent().getStringExtra("BA_INTENT_RECORDING_VIDEO_USER1PICTUREURL");
        challenge = (BAChallenge)getIntent().getSerializableExtra("BA_INTENT_CHALLENGE");
        profileUrls = getIntent().getStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS");
        groupId = getIntent().getStringExtra("BA_INTENT_GROUP_ID");
        imageUrl = getIntent().getStringExtra("BA_INTENT_GROUP_PROFILE_URL");
        is1V1Group = getIntent().getBooleanExtra("BA_INTENT_GROUP_TYPE_1V1", false);
        groupName = getIntent().getStringExtra("BA_INTENT_GROUP_NAME");
        // Bundles the battle type and the opponent's extras into one object, which is handed to
        // BABeatsActivity and to the fragments through getRecordMessage.
        recordMessage = new BARecordMessage();
        recordMessage.setBattleType(battleType);
        recordMessage.setUserIdToBattle(user1Id);
        recordMessage.setUserNameToBattle(user1UserName);
        recordMessage.setFullNameToBattle(user1FullName);
        recordMessage.setPicUrlToBattle(user1PictureUrl);
        index = getIntent().getIntExtra("BA_INTENT_MUSIC_TYPE", 0);

        myReceiver = new MyReceiver();
        receiverDownload = new ReceiverDownload();
        receiverPlay = new ReceiverPlay();
        receiverStarBeat = new ReceiverStarBeat();

        // myReceiver is registered on the context and the other three on LocalBroadcastManager;
        // onDestroy must unregister each through the same mechanism or the call would not find it.
        registerReceiver(myReceiver,new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverDownload,new IntentFilter("BA_LOCAL_BROADCAST_MUSIC_DOWNLOAD"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverPlay, new IntentFilter("BA_LOCAL_BROADCAST_MUSIC_PLAY"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverStarBeat, new IntentFilter("BA_LOCAL_BROADCAST_UNSTAR_BEAT"));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onPause() {
        // Releasing before super.onPause stops and frees the player whenever the screen leaves the
        // foreground, and it tells the fragments with a reset of the playing id.
        releaseMusicPlayer();
        super.onPause();
        isOnPause = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    protected void onDestroy() {
        // Pending downloads are cancelled before the download receiver is removed, since no
        // receiver would be left to handle their completion.
        BADownloadHelper.cancelFutureDownloading(this);
        unregisterReceiver(myReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverDownload);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverPlay);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverStarBeat);
        super.onDestroy();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bamusic);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        toolbar.setNavigationIcon(R.drawable.selector_btn_exit);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imageViewMusicBar = findViewById(R.id.imageViewMusicBar);

        if (animation == null) {
            animation = (AnimationDrawable) getResources().getDrawable(R.drawable.ani_music_bar);
        }
        imageViewMusicBar.setImageDrawable(animation);
        imageViewMusicBar.setVisibility(View.INVISIBLE);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With three pages and a limit of three, every page is created and kept alive, so
        // fragments ends up holding all three and broadcasts reach each of them.
        mViewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Posting defers the tab change until after initViews returns and the adapter is attached;
        // index 0 needs no change.
        if(index != 0) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(index);
                }
            });
        }

        buttonMusicBar = findViewById(R.id.buttonMusicBar);
        buttonMusicBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the same battle, group and challenge extras this
                // screen was started with, so its result can continue the same flow.
                Intent intent = new Intent(BAMusicActivity.this, BABeatSearchActivity.class);
                intent.putExtra("BA_INTENT_BATTLE_TYPE", battleType);
                intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1ID", user1Id);
                intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1USERNAME", user1UserName);
                intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1FULLNAME", user1FullName);
                intent.putExtra("BA_INTENT_RECORDING_VIDEO_USER1PICTUREURL", user1PictureUrl);
                intent.putExtra("BA_INTENT_GROUP_ID", groupId);
                intent.putExtra("BA_INTENT_GROUP_NAME", groupName);
                intent.putExtra("BA_INTENT_GROUP_PROFILE_URL", imageUrl);
                intent.putStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS", profileUrls);
                intent.putExtra("BA_INTENT_GROUP_TYPE_1V1", is1V1Group);
                intent.putExtra("BA_INTENT_CHALLENGE", challenge);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        findViewById(R.id.layoutStarBeatButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The starred-beats screen gets the prebuilt recordMessage instead of the separate
                // opponent fields that the search screen receives.
                Intent intent = new Intent(BAMusicActivity.this, BABeatsActivity.class);
                intent.putExtra("BA_INTENT_STAR_BEAT", true);
                intent.putExtra("BA_INTENT_BATTLE_TYPE", battleType);
                intent.putExtra("BA_INTENT_RECORD_MESSAGE", recordMessage);
                intent.putExtra("BA_INTENT_GROUP_ID", groupId);
                intent.putExtra("BA_INTENT_GROUP_NAME", groupName);
                intent.putExtra("BA_INTENT_GROUP_PROFILE_URL", imageUrl);
                intent.putStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS", profileUrls);
                intent.putExtra("BA_INTENT_GROUP_TYPE_1V1", is1V1Group);
                intent.putExtra("BA_INTENT_CHALLENGE", challenge);
                startActivity(intent);
                BAMusicActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
            }
        });
    }

    /*
    startRecordingWithMusic is called from the fragment when recording starts; the music player is released.
     */

    @Override
    public void startRecordingWithMusic(BAMusic baMusic) {
        // baMusic is not used; only the player is stopped and released, and the fragments are told
        // with the playing id reset.
        releaseMusicPlayer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    TabLayout tabLayout;

    class MyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            BAMusicActivity.this.finish();
        }
    }

    class ReceiverDownload extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Every fragment clears its downloading state for this id before the success check, so
            // a failed download also clears that state.
            musicIdDownload = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            boolean done = intent.getBooleanExtra("BA_INTENT_DOWNLOADING_SUCCEED", false);

            for (MusicFragment fragment: fragments) {
                fragment.clearDownloadingStatusForMusicId(musicIdDownload);
            }

            if (!done){
                return;
            }

            if (isOnPause) {
                return;
            }

            Logger.d("music download receiver:"+ musicIdDownload);

            // Playback starts automatically only when the finished file is the track the user last
            // tapped; if musicIdPlay is null, equals returns false and nothing plays.
            if (musicIdDownload.equals(musicIdPlay)) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    // Any other track that is playing is stopped first, with false so the
                    // fragments keep their playing id before the new track starts.
                    stopMusic(false);
                }
                Logger.d("music play!!!!!!!!!!!");
                playMusic(musicIdPlay);
            }

        }

    }

    class ReceiverPlay extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {

            // The receiver toggles playback. Tapping the track that is playing stops it and
            // returns. Tapping a different track stops the current one, records the new id, and
            // plays it unless it is still downloading. In that case ReceiverDownload plays it once
            // the file arrives.
            String id = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            boolean isDownloading = intent.getBooleanExtra("BA_INTENT_DOWNLOADING", false);
            indexMusic = intent.getIntExtra("BA_INTENT_MUSIC_INDEX", 0);
            positionMusic = intent.getIntExtra("BA_INTENT_MUSIC_POSITION", 0);

            //stop playing if music is already playing.
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                stopMusic(false);

                //the user touched the music which is playing. return;
                if(musicIdPlay != null && musicIdPlay.equals(id)){
                    return;
                }
            }
            musicIdPlay = id;

            // The id is recorded before this return on purpose, so the download receiver can match
            // it later.
            if (isDownloading){
                return;
            }

            if (musicIdPlay == null){
                return;
            }

            playMusic(musicIdPlay);
        }
    }

    public void playMusic(String musicId) {
        // A missing file returns silently; otherwise every fragment is marked as playing this id
        // before the player starts.
        File file = BAFileHelper.getFileWithMusicId(this, musicId);
        if (!file.exists()){
            return;
        }

        for (MusicFragment fragment: fragments) {
            fragment.startPlayingMusicWithId(musicId);
        }
        playMusic(file);
    }

    public void playMusic(File file) {

        Uri musicUri = Uri.fromFile(file);

        try {
            // The first call builds the player and attaches the completion listener once; later
            // calls reuse it by reset and re-prepare in the else branch.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaPlayer.setDataSource(this, musicUri);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                }catch (Exception e) {
                    // If setup fails, the new player is released and set to null so the next call
                    // builds a fresh one instead of reusing a broken instance.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    for (MusicFragment fragment: fragments) {
                        fragment.stopMusicPlaying(true);
                    }
                    return;
                }

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        // reset returns the player to idle without releasing it, so the next
                        // playMusic goes through the reuse branch, where isPlaying is false.
                        mp.reset();
                        for (MusicFragment fragment: fragments) {
                            fragment.stopMusicPlaying(true);
                        }
                    }

                });
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(this, musicUri);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IOException e) {
            // Only the reuse path can reach this catch; the player is reset so it can accept a new
            // data source, and the fragments drop their playing state.
            mediaPlayer.reset();
            for (MusicFragment fragment: fragments) {
                fragment.stopMusicPlaying(true);
            }
        }

    }

    /**
     * Forwards the star change to the first three created fragments, in the order the adapter
     * made them.
     */
    class ReceiverStarBeat extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isStarBeat = intent.getBooleanExtra("BA_INTENT_IS_STARRED_BEAT", false);
            String id  = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            if (fragments.size() == 0) {
                return;
            }
            MusicFragment fragment1 = fragments.get(0);
            if (fragment1 != null) {
                fragment1.starBeatWithId(id, isStarBeat);
            }

            // The size checks keep get from throwing while fewer than three pages have been
            // created.
            if (fragments.size() >= 2) {
                MusicFragment fragment2 = fragments.get(1);
                if (fragment2 != null) {
                    fragment2.starBeatWithId(id, isStarBeat);
                }
            }

            if (fragments.size() >= 3) {
                MusicFragment fragment3 = fragments.get(2);
                if (fragment3 != null) {
                    fragment3.starBeatWithId(id, isStarBeat);
                }
            }
        }
    }

    @Override
    public void stopMusic(boolean isResetPlayingId) {
        // The fragments are notified only when the player was actually playing, so calling this on
        // an idle or reset player changes no fragment state; the flag is passed on as given.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            for (MusicFragment fragment: fragments) {
                fragment.stopMusicPlaying(isResetPlayingId);
            }
        }
    }

    @Override
    public void resetPlayId(){
        // Clearing the id also stops ReceiverDownload from auto-playing a track whose download
        // finishes later.
        musicIdPlay = null;
    }

    @Override
    public int getBattleType() {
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


    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        private SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            MusicFragment fragment = MusicFragment.newInstance(position);
            // Each page reports back through this activity, and adding it to fragments is what
            // lets the receivers and player callbacks reach it.
            fragment.setDelegate(BAMusicActivity.this);
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Rap";
                case 1:
                    return "Hip-Hop";
                case 2:
                    return "Dance";
            }
            // Positions outside 0 to 2 return null, which cannot happen while getCount returns 3.
            return null;
        }
    }

    private void releaseMusicPlayer() {
        if (mediaPlayer == null)
            return;

        // Stopping runs while the player still exists so the fragments are notified with the
        // playing id reset; then the player is released and nulled so playMusic builds a new one.
        stopMusic(true);
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
