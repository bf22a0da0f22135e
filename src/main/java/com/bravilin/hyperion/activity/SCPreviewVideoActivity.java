/*
 * Plays the first selected video on a loop inside a container whose aspect ratio follows the
 * chosen ratio. A button toggles that ratio between the video's clamped ratio and square, and the
 * done button passes the list and ratio on to publishing. initVariables builds a file URI from the
 * first item's real path, initialises the LanSo SDK and derives the clamped ratio. initViews uses
 * that ratio to size the container before preparing the player. The lifecycle callbacks pause,
 * resume and release the single player instance.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lansosdk.videoeditor.LanSoEditor;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.utils.BAVideoUtil;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SCPreviewVideoActivity extends BaseActivity {
    private static final String TAG = "SCPreviewVideoActivity";

    private static final String EXTRA_SELECTED_LIST = "EXTRA_SELECTED_LIST";

    private ExoPlayer player;

    private PlayerView playerView;
    private List<LocalMedia> selectList;
    private Uri uri;
    private LinearLayout containerPlayerView;
    private SCRatio ratioSquared = new SCRatio(1, 1);
    private SCRatio ratioSelected;
    private boolean isSquare = false;
    private SCRatio ratioVideo;

    public static void show(final Activity ac, List<LocalMedia> selectList) {
        Intent intent = new Intent(ac, SCPreviewVideoActivity.class);
        // The list is sent as a Serializable extra, so the passed list and its elements must be
        // serializable.
        intent.putExtra(EXTRA_SELECTED_LIST, (Serializable) selectList);
        ac.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initVariables() {
        selectList = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_SELECTED_LIST);
        // Only the first item is previewed; an empty list throws here.
        LocalMedia media = selectList.get(0);
        String path = media.getRealPath();
        uri = Uri.fromFile(new File(path));
        LanSoEditor.initSDK(getApplicationContext(), null);
        getRatio();
    }

    private void getRatio() {
        Point videoSize = BAVideoUtil.getVideoSize(uri.getPath());
        ratioVideo = new SCRatio(videoSize.x, videoSize.y);
        // Videos are clamped at a height-over-width of 1.5, while photos elsewhere are clamped at
        // 1.3333334. Below 0.5 the minimum applies, as for photos.
        if(ratioVideo.getHeightOverWidth() > 1.5F) {
            ratioVideo.setMaxmumHeightOverWidth();
        } else if(ratioVideo.getHeightOverWidth() < 0.5F) {
            ratioVideo.setMinimumHeightOverWidth();
        }
        ratioSelected = ratioVideo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scpreview_video);
        playerView = findViewById(R.id.video_view);
        containerPlayerView = findViewById(R.id.sl_player_view);
        // Relies on getRatio having already set ratioSelected, or the container cannot be sized.
        setVideoRatio();
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        }
        playerView.setPlayer(player);
        DefaultDataSourceFactory defaultDataSourceFactory= new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "previewtest"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource(uri, defaultDataSourceFactory, extractorsFactory, null, null);
        // The looping source restarts the clip each time it ends, so playback never stops on its
        // own.
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(extractorMediaSource);
        player.prepare(loopingMediaSource);
        player.setPlayWhenReady(true);
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Always publishes with the video flag set and whichever ratio the toggle last chose.
            SCPublishActivity.show(this, selectList, true, ratioSelected);
            finish();
        });
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            onBackPressed();
        });
        findViewById(R.id.btn_scale_video).setOnClickListener(v -> {
            // isSquare starts false, so the first tap switches to square and the next tap returns
            // to the video's ratio.
            isSquare = !isSquare;
            ratioSelected = isSquare ? ratioSquared : ratioVideo;
            setVideoRatio();
        });
    }

    private void setVideoRatio() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) containerPlayerView.getLayoutParams();
        // ConstraintLayout reads dimensionRatio as a width:height string, and setting the params
        // back triggers a new layout with the new shape.
        layoutParams.dimensionRatio = ratioSelected.getWidthOverHeightString();
        containerPlayerView.setLayoutParams(layoutParams);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the activity is not in front; onResume starts it again on the same
        // player.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Frees the player's resources. The field is not cleared, so the player must not be
            // used after this.
            player.release();
        }
    }
}
