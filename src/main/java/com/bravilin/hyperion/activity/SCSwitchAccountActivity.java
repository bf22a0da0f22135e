/*
 * Shows the account being switched to (avatar, username and verified badge) while a circular
 * progress bar fills over three seconds, then opens MainActivity and closes itself. The UserSimple
 * is passed as a Serializable intent extra: `start` writes it and `initVariables` reads it, so
 * `initVariables` must run before `initViews` reads `userSimple`.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.UserSimple;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;

import kotlin.Unit;

public class SCSwitchAccountActivity extends BaseActivity {
    /**
     * Extra key shared by `start` and `initVariables`.
     */
    private static final String SC_USER_SIMPLE = "SC_USER_SIMPLE";

    private ImageView imageViewProfile;
    private CircularProgressBar circularProgressBar;
    private TextView textViewUserName;
    private ImageView imageViewVerified;
    private UserSimple userSimple;

    public static void start(final Activity activity, UserSimple userSimple) {
        Intent intent = new Intent(activity, SCSwitchAccountActivity.class);
        intent.putExtra(SC_USER_SIMPLE, userSimple);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
    }

    @Override
    public void finish() {
        super.finish();
    }

    // Back navigation is disabled while the switch animation runs
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initVariables() {
        // Null when the extra is missing. In that case `initViews` leaves the avatar, name and
        // badge as the layout defines them.
        userSimple = (UserSimple) getIntent().getSerializableExtra(SC_USER_SIMPLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_switch_account);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        textViewUserName = findViewById(R.id.textViewUserName);
        imageViewVerified = findViewById(R.id.imageViewVerified);
        if (userSimple != null) {
            // The `ico_avatar` placeholder shows until the picture loads. The image is
            // centre-cropped and then passed through the circle transform.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.ico_avatar)
                    .transform(new BAGlideCircleTransform(this, 0, getResources().getColor(R.color.white)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(this).load(userSimple.getProfilePictureUrl()).apply(options).into(imageViewProfile);
            textViewUserName.setText(userSimple.getUsername());
            // GONE rather than INVISIBLE, so a hidden badge takes up no space.
            imageViewVerified.setVisibility(userSimple.isVerified() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected void loadData() {
        // Once the 3s animation completes, open the main screen
        circularProgressBar.setProgressWithAnimation(100f, 3000L);
        // The listener is registered after the animation starts and is called on each progress
        // change. Only an exact 100 opens the main screen, because `Float.compare` returns 0 only
        // for equal values.
        circularProgressBar.setOnProgressChangeListener(progress -> {
            if (Float.compare(progress, 100.0f) == 0) {
                MainActivity.start(this);
                SCSwitchAccountActivity.this.finish();
            }
            // The listener is a Kotlin function type, so the Java lambda has to return
            // `Unit.INSTANCE`.
            return Unit.INSTANCE;
        });
    }
}
