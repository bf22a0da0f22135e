/*
 * Full-screen page that shows one leaderboard, built from a board passed in the intent as a JSON
 * string. initVariables parses the board, initViews sets the title and places a
 * BATopBattlersFragment for it in the container, and the exit button closes the screen with a
 * slide-down transition.
 */
package com.bravilin.hyperion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.gson.Gson;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BALeader;
import com.bravilin.hyperion.fragment.BATopBattlersFragment;

import java.util.ArrayList;

public class BATopBattlerActivity extends BaseActivity {
    private final String TAG = "BATopBattlerActivity";
    private BABoard baBoard;
    private TextView textViewTitleTopBattler;

    private ArrayList<BALeader> leaders = new ArrayList<>();
    SimpleExoPlayerView playerView;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        // Gson turns the JSON extra into a BABoard; a missing extra gives null, leaving baBoard
        // null and leaders as the empty list.
        String BABoardString = intent.getStringExtra("BA_INTENT_BABOARD");
        Gson gson = new Gson();
        baBoard = gson.fromJson(BABoardString, BABoard.class);
        if (baBoard != null) {
            leaders = baBoard.getLeaderboard();
        }
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, as Android rejects window
        // features once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_batop_battler);
        playerView = findViewById(R.id.exoPlayerViewTopBattler);
        findViewById(R.id.imageButtonExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitleTopBattler = findViewById(R.id.textViewTitleTopBattler);
        // Without a board the title falls back to a fixed caption instead of the mode-based one.
        textViewTitleTopBattler.setText(baBoard == null ? "ON SOCIAL CLUB YESTERDAY" : baBoard.getTitleAccordingToMode());
        BATopBattlersFragment fragment = (BATopBattlersFragment) getSupportFragmentManager().findFragmentById(R.id.containerTopBattler);
        // After recreation the fragment manager restores the fragment, so a new one is created and
        // added only when none is found, avoiding a duplicate in the container.
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new BATopBattlersFragment();
        }
        // Called on both new and restored fragments so each receives the board parsed for this
        // instance, starting at index 0.
        fragment.setBaBoardAndIndex(baBoard, 0);
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.containerTopBattler, fragment).commit();
        }

    }

    @Override
    protected void loadData() {

    }

}
