/*
 * Plays a single video full screen in a loop, taken either from a picked local media item or from
 * a URL. Each start overload puts one extra in the intent; initVariables reads both, and
 * setUpPlayer prefers the local item when both are present. The player is created in loadData,
 * paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;

public class SCVideoPreviewBroadcastActivity extends BaseActivity {
    private static String KEY_LOCAL_MEDIA_VIDEO = "KEY_LOCAL_MEDIA_VIDEO";
    private static String KEY_URL_VIDEO = "KEY_URL_VIDEO";
    private LocalMedia localMediaVideo;
    private PlayerView playerViewBroadcast;
    private ExoPlayer player;
    private String urlMP4;

    /**
     * Opens the preview for a picked local video; the LocalMedia is passed as a parcelable extra.
     */
    public static void start(Activity activity  , LocalMedia localMedia) {
        Intent intent = new Intent(activity , SCVideoPreviewBroadcastActivity.class);
        intent.putExtra(KEY_LOCAL_MEDIA_VIDEO , localMedia);
        activity.startActivity(intent);
    }

    /**
     * Opens the preview for a remote or file URL string.
     */
    public static void start(Activity activity , String urlMP4) {
        Intent intent = new Intent(activity , SCVideoPreviewBroadcastActivity.class);
        intent.putExtra(KEY_URL_VIDEO , urlMP4);
        activity.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        // Both extras are read; the one the chosen start overload did not set stays null.
        if (getIntent() != null) {
            localMediaVideo = getIntent().getParcelableExtra(KEY_LOCAL_MEDIA_VIDEO);
            urlMP4 = getIntent().getStringExtra(KEY_URL_VIDEO);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Black status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Immersive mode keeps the system bars hidden while the video plays.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        setContentView(R.layout.activity_sc_video_preview_broadcast);
        playerViewBroadcast = findViewById(R.id.playerViewBroadcast);


        findViewById(R.id.viewButtonClose).setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // A player is built only when none exists, so a second loadData reuses the current
        // instance instead of leaking one.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        }

        setUpPlayer();
    }


    @Override
    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            // Cleared after release so the null checks in onPause and loadData never use a
            // released player.
            player = null;
        }
        super.onDestroy();
    }

    private void setUpPlayer() {
        // With neither source set, the view is left without a player and nothing is prepared.
        if (localMediaVideo == null && TextUtils.isEmpty(urlMP4)) return;

        playerViewBroadcast.setPlayer(player);
        Uri playUri = null;
        if (localMediaVideo != null) {
            // The local item's real path is parsed directly into the playback Uri.
            playUri = Uri.parse(localMediaVideo.getRealPath());
            Log.d("SCVideoPreview" , "localMediaVideo.getRealPath:" + localMediaVideo.getRealPath());
        } else {
            playUri = Uri.parse(urlMP4);
        }
        // Builds a user-agent string from the app and the label "initVideo" for network requests;
        // local paths are read through the same factory.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "initVideo"));
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource source = new ExtractorMediaSource(playUri,
                dataSourceFactory, extractorsFactory, null, null);
        // Wrapping the source makes playback restart from the beginning each time it reaches the
        // end, with no limit on repeats.
        LoopingMediaSource loopSource = new LoopingMediaSource(source);
        player.prepare(loopSource);
        player.setPlayWhenReady(true);
    }
}
