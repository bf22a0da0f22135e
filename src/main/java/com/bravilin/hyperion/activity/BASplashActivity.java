/*
 * Inflates the splash layout, then in loadData starts the next screen according to the stored
 * sign-in state and finishes itself.
 */
package com.bravilin.hyperion.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bravilin.hyperion.databinding.ActivityBasplashBinding;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

/**
 * The launcher: a signed-in user goes on to MainActivity, anyone else to InitActivity.
 */
public class BASplashActivity extends BaseActivity {

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(ActivityBasplashBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected void loadData() {
        Class<?> next = SCMultiUserHelper.isLoggedIn(this) ? MainActivity.class : InitActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
