/*
 * Shows a screen that hosts one BAMoreBattleFragment, with a title chosen by a boolean intent
 * extra between open battles and recent battles. initViews reads isOpenBattle, so initVariables
 * must have set it first. The fragment is created only on a fresh start, and the toolbar's home
 * button closes the screen.
 */
package com.bravilin.hyperion.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.fragment.BAMoreBattleFragment;

public class BAMoreBattleActivity extends BaseActivity {

    private TextView textViewTitle;
    private BAMoreBattleFragment baMoreBattleFragment;
    private boolean isOpenBattle;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initVariables() {
        // A missing extra defaults to false, so the screen then shows the recent-battles title and
        // a fragment built for recent battles.
        isOpenBattle = getIntent().getBooleanExtra("BA_BUNDLE_IS_OPEN_BATTLE", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_bamore_battle);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        textViewTitle = findViewById(R.id.textViewMoreBattle);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        textViewTitle.setText(getString(isOpenBattle ? R.string.title_activity_open_battles : R.string.title_activity_recent_battles));

        // After recreation the fragment manager has already restored the fragment into the
        // container, so adding it again would stack a second copy; the reference is looked up
        // instead.
        if (savedInstanceState == null) {
            baMoreBattleFragment = BAMoreBattleFragment.instance(isOpenBattle);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerMoreBattle, baMoreBattleFragment)
                    .commit();
        } else {
            baMoreBattleFragment = (BAMoreBattleFragment) getSupportFragmentManager().findFragmentById(R.id.containerMoreBattle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
