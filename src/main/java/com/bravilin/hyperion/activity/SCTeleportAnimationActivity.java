/*
 * Plays a three-second teleport animation over a map preview, with a label built from the
 * destination's neighborhood and district. When the progress reaches 100 it posts a refresh-plaza
 * event carrying those two strings and finishes. `start` passes the strings as extras and finishes
 * the caller, `initVariables` reads them back, and `initViews` builds the label. `loadData` starts
 * the animation and loads the map from the SCTeleportStorage singleton, using the stored bitmap
 * when no preview URL is stored.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCTeleportStorage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

public class SCTeleportAnimationActivity extends BaseActivity {
    private static final String K_NEIGHBORHOOD = "K_NEIGHBORHOOD";
    /**
     * The stored key text differs from the constant's name. Both `start` and `initVariables` use
     * the constant, so the writer and reader still match.
     */
    private static final String K_LOCATION_DISTRICT = "K_LOCATION_INFO";
    private CircularProgressBar circularProgressBar;
    private ImageView imageViewMap;
    private TextView textViewLocationInfo;
    private String neighborhood;
    private String district;
    private String TAG = SCTeleportAnimationActivity.class.getSimpleName();
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static void start(final Activity activity, String neighborhood, String district) {
        Intent intent = new Intent(activity, SCTeleportAnimationActivity.class);
        intent.putExtra(K_NEIGHBORHOOD, neighborhood);
        intent.putExtra(K_LOCATION_DISTRICT, district);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
        // The caller is finished straight after launching this screen, so it is not underneath it
        // when this screen closes.
        activity.finish();
    }

    @Override
    protected void initVariables() {
        // If there is no intent, both fields stay null and `updateLocationInfo` leaves the label
        // as the layout set it.
        if (getIntent() != null) {
            neighborhood = getIntent().getStringExtra(K_NEIGHBORHOOD);
            district = getIntent().getStringExtra(K_LOCATION_DISTRICT);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sc_teleport_animation);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        imageViewMap = findViewById(R.id.imageViewMap);
        textViewLocationInfo = findViewById(R.id.textViewLocationInfo);
        updateLocationInfo(neighborhood, district);

    }

    @Override
    protected void loadData() {
        // Once the 3s animation completes, refresh the plaza for the new location
        circularProgressBar.setProgressWithAnimation(100f, 3000L);
        circularProgressBar.setOnProgressChangeListener(progress -> {
            if (Float.compare(progress, 100.0f) == 0) {
                // The event carries the same strings this screen received as extras.
                BAEventBusHelper.postRefreshPlazaEvent(neighborhood, district);
                finish();
            }
            return Unit.INSTANCE;
        });

        // A stored preview URL takes priority. Otherwise the map is loaded from whatever bitmap
        // the storage holds.
        if (SCTeleportStorage.getInstance().hasMapPreviewUrl() ) {
            Glide.with(this).load(SCTeleportStorage.getInstance().getMapPreviewUrl())
                    .into(imageViewMap);
            Log.d(TAG, "SCTeleportStorage.getInstance().getLocality():" + SCTeleportStorage.getInstance().getDistrict());
        } else  {
            Log.d(TAG, "SCTeleportStorage does not have data");
            Glide.with(this).load(SCTeleportStorage.getInstance().getBitmap())
                    .into(imageViewMap);
        }
    }

    private void updateLocationInfo(String neighborhood, String locationDistrict) {
        // There are four cases. If only one value is non-empty, it is shown in full in the dark
        // text colour. If both are non-empty, they are shown as "neighborhood district" in two
        // colours. If neither is set, the text is left unchanged.
        if (!TextUtils.isEmpty(neighborhood) && TextUtils.isEmpty(locationDistrict)) {
            SpannableString spannableString = new SpannableString(neighborhood);
            int color = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null);
            spannableString.setSpan(new ForegroundColorSpan(color), 0, neighborhood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewLocationInfo.setText(spannableString);
        } else if (TextUtils.isEmpty(neighborhood) && !TextUtils.isEmpty(locationDistrict)) {
            SpannableString spannableString = new SpannableString(locationDistrict);
            int color = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null);
            spannableString.setSpan(new ForegroundColorSpan(color), 0, locationDistrict.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewLocationInfo.setText(spannableString);
        } else if (!TextUtils.isEmpty(neighborhood) && !TextUtils.isEmpty(locationDistrict)) {
            // For the neighborhood "Ab" and the district "Cd", the text is "Ab Cd" with length 5.
            SpannableString spannableString = new SpannableString(String.format("%s %s", neighborhood, locationDistrict));
            int color1 = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorLightGray, null);
            spannableString.setSpan(new ForegroundColorSpan(color1), 0, neighborhood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color2 = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null);
            // Continuing the example, the light gray span covers indices 0–2 and the dark span
            // covers 3–5. The space at index 2 falls between them and gets no colour span.
            spannableString.setSpan(new ForegroundColorSpan(color2), neighborhood.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewLocationInfo.setText(spannableString);
        }
    }

    /**
     * Sets plain text with no colour spans.
     */
    private void updateLocationInfo(String locationInfo) {
        textViewLocationInfo.setText(locationInfo);
    }
}
