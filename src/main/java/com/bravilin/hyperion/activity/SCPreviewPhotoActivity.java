/*
 * Shows the selected photos in a horizontal pager that stops on one photo at a time, and lets the
 * user choose the crop ratio before publishing. initVariables reads the media list from the
 * intent, and initRatios works out two ratios for each photo: the raw one and a clamped one. It
 * also picks the starting ratio, either square or the first photo's clamped ratio. initViews needs
 * those lists filled before it can build the adapter, and it wires the ratio toggle, the
 * original-ratio toggle, the done button and the page indicator. The scroll listener keeps
 * ratioOfCurrentIndex on the visible page's clamped ratio, and that is the ratio the toggle
 * switches to.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterPreviewPhoto;
import com.bravilin.hyperion.entity.SCLocalMediaContainer;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.utils.BADialogHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.byters.dotsindicator.ViewDotsIndicator;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SCPreviewPhotoActivity extends BaseActivity {
    private static final String TAG = SCPreviewPhotoActivity.class.getSimpleName();
    private RecyclerView rvPhotos;
    private Button btnRatio;
    private ViewDotsIndicator rvIndicator;
    private Button btnOriginalRatio;
    private List<LocalMedia> selectList;
    private List<SCRatio> ratios;
    private boolean isUnSupportedRatio = false;
    private SCRatio ratioSquare;
    private ImageView imageViewOriginalRatio;
    private GifImageView imageViewGif;
    private boolean isSquare = true;
    private SCRatio ratioSelected;
    private SCRatio ratioOfCurrentIndex;
    private boolean isOriginalAspectRatio = false;
    private AdapterPreviewPhoto adapterPreviewPhoto;
    private List<SCRatio> ratiosOriginal;

    private static final String EXTRA_MEDIA_LIST="EXTRA_MEDIA_LIST";

    /**
     * Wraps the list in SCLocalMediaContainer so it travels as a Parcelable extra under
     * EXTRA_MEDIA_LIST, the key initVariables reads back.
     */
    public static void show(final Activity ac, final List<LocalMedia> selectList) {
        Intent intent = new Intent(ac, SCPreviewPhotoActivity.class);
        intent.putExtra(EXTRA_MEDIA_LIST, new SCLocalMediaContainer(selectList));
        ac.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initVariables() {
        // The activity must be started through show, because the container is read and
        // dereferenced without a null check.
        selectList = ((SCLocalMediaContainer) getIntent().getParcelableExtra(EXTRA_MEDIA_LIST)).getMediaList();
        initRatios();
    }

    /**
     * Builds two parallel lists in photo order. ratiosOriginal holds the unclamped ratios, used
     * for the unsupported check, the averaging and the adapter's original mode. ratios holds the
     * clamped ratios, used when the ratio toggle picks a page.
     */
    private void initRatios() {
        ratioSquare = new SCRatio(1, 1);
        ratios = new ArrayList<>();
        ratiosOriginal = new ArrayList<>();
        SCRatio ratio;
        for(int i=0; i<selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String path = localMedia.getAvailablePath();
            String realPath = localMedia.getRealPath();
            Log.d(TAG, "localMedia width:" + localMedia.getWidth() + " height:" + localMedia.getHeight() + " realPath:" + realPath + " available path:" + path);
            ratio = new SCRatio(localMedia.getWidth(), localMedia.getHeight());
            ratiosOriginal.add(ratio);
            // A single unsupported photo disables original-ratio mode for the whole selection.
            if (ratio.isUnsupported()) {
                isUnSupportedRatio = true;
            }
            // A second instance, so the clamping below leaves the entry already stored in
            // ratiosOriginal unchanged.
            ratio = new SCRatio(localMedia.getWidth(), localMedia.getHeight());
            // A photo whose height-over-width is above 1.3333334 is clamped with the image
            // maximum, and one below 0.5 is clamped with the minimum. A value of 1.0 is kept as it
            // is.
            if (ratio.getHeightOverWidth() > 1.3333334F) {
                ratio.setMaxmumHeightOverWidthForImage();
            } else  if(ratio.getHeightOverWidth() < 0.5F) {
                ratio.setMinimumHeightOverWidth();
            }
            ratios.add(ratio);
            // The pager opens on index 0, so the first photo's clamped ratio seeds the
            // current-page ratio.
            if (i == 0) {
                ratioOfCurrentIndex = ratio;
            }
        }
        // A set of two or more photos whose raw ratios do not all sit within 7% of their average
        // starts square. A single photo or a uniform set starts at the first photo's clamped
        // ratio. For example, ratios 1.0 and 1.5 average 1.25, giving a band of 1.1625 to 1.3375,
        // so the set starts square.
        if (selectList.size() > 1 && !isPhotoRatioWithinRangeOfAverage(ratiosOriginal)) {
            isSquare = true;
            ratioSelected = ratioSquare;
        } else {
            isSquare = false;
            ratioSelected = ratioOfCurrentIndex;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scpreview_photo);
        rvPhotos = findViewById(R.id.rv_photos);
        btnRatio = findViewById(R.id.btn_ratio);
        rvIndicator = findViewById(R.id.rv_indicator);
        btnOriginalRatio = findViewById(R.id.btn_square_image);
        imageViewOriginalRatio = findViewById(R.id.imageViewOriginalRatio);
        imageViewGif = findViewById(R.id.imageViewGif);
        // If the GIF cannot be decoded, the stack trace is printed and the banner view is left
        // without a drawable.
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.banner_view_full);
            imageViewGif.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter gets the raw ratios for original mode and ratioSelected as its starting
        // crop.
        adapterPreviewPhoto = new AdapterPreviewPhoto(ratiosOriginal, selectList, ratioSelected, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPhotos.setLayoutManager(linearLayoutManager);
        rvPhotos.setAdapter(adapterPreviewPhoto);
        // Snapping makes each fling settle on one whole photo, which lets the idle-state index
        // below map to a single page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvPhotos);
        // Leaves original-ratio mode first, then flips between square and the ratio of the page
        // being viewed. That page is not necessarily the first photo.
        btnRatio.setOnClickListener(v -> {
            isOriginalAspectRatio = false;
            imageViewOriginalRatio.setVisibility(View.INVISIBLE);
            imageViewGif.setVisibility(View.INVISIBLE);
            btnOriginalRatio.setSelected(isOriginalAspectRatio);
            isSquare = !isSquare;
            ratioSelected = isSquare? ratioSquare : ratioOfCurrentIndex;
            adapterPreviewPhoto.updateRatio(ratioSelected);
            Log.d(TAG, "ratio selected:" + ratioSelected);
        });

        // In the unsupported case the button only looks disabled; it still takes clicks so it can
        // explain why in a dialog.
        if (isUnSupportedRatio) {
            btnOriginalRatio.setBackgroundResource(R.mipmap.ico_original_ratio_btn_disabled);
        } else {
            btnOriginalRatio.setBackgroundResource(R.drawable.selector_btn_original_ratio);
        }
        btnOriginalRatio.setOnClickListener(v -> {
            if (isUnSupportedRatio) {
                BADialogHelper.showIOSDialog(SCPreviewPhotoActivity.this,
                        false,
                        "Original Ratio Unsupported",
                        selectList.size() > 1 ? "Oops, one or more of these photos doesn\u2019t have a width / height ratio between 1:3 and 3:1. Thus, the original ratio option is not supported." :
                                "Oops, this photo doesn\u2019t have a width / height ratio between 1:3 and 3:1. Thus, the original ratio option is not supported.",
                        "Gotcha",
                        null,
                        dialog -> {},
                        null);
            } else {
                // Toggles original mode and shows the overlay icon and banner only while it is on.
                isOriginalAspectRatio = !isOriginalAspectRatio;
                btnOriginalRatio.setSelected(isOriginalAspectRatio);
                imageViewOriginalRatio.setVisibility(isOriginalAspectRatio ? View.VISIBLE : View.INVISIBLE);
                imageViewGif.setVisibility(isOriginalAspectRatio ? View.VISIBLE : View.INVISIBLE);
                if(isOriginalAspectRatio) {
                    // hide the banner again after a short time
                    imageViewGif.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imageViewGif.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                }
                // Leaving original mode restores ratioSelected, which is whatever the ratio toggle
                // last chose.
                if(isOriginalAspectRatio) {
                    adapterPreviewPhoto.setOriginalAspectRatio();
                } else {
                    adapterPreviewPhoto.updateRatio(ratioSelected);
                }
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(v -> {
            onBackPressed();
        });

        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // In original mode, publishing gets a default SCRatio with the flag set to true;
            // otherwise it gets the chosen ratio with the flag set to false. finish removes the
            // preview from the back stack.
            if (isOriginalAspectRatio) {
                SCPublishActivity.show(this, selectList, false, new SCRatio(), true);
            } else {
                SCPublishActivity.show(this, selectList, false, ratioSelected, false);
            }
            finish();
        });
        // With one photo there is no indicator and no scroll listener, so ratioOfCurrentIndex
        // stays on that photo.
        if (selectList.size() == 1) {
            rvIndicator.setVisibility(View.INVISIBLE);
        } else {
            rvIndicator.init(rvPhotos);
            rvIndicator.updateData(selectList.size(), 0);
            rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully
                        // visible, and that value is mapped to 0 before indexing.
                        index = (index < 0) ? 0 : index;
                        rvIndicator.updateData(selectList.size(), index);
                        // The page's ratio is taken from the clamped list, so the ratio toggle
                        // never picks a value outside the clamp bounds.
                        ratioOfCurrentIndex = ratios.get(index);
                        Log.d(TAG, "on scroll index:" + index + " ratio:" + ratioOfCurrentIndex);
                    }
                }
            });
        }
    }

    /**
     * Averages height-over-width, then returns false as soon as any value falls outside ±7% of
     * that average. An empty list also returns false. For example, 1.0 and 1.05 average 1.025,
     * giving a band of about 0.953 to 1.097, so the result is true.
     */
    public boolean isPhotoRatioWithinRangeOfAverage(List<SCRatio> ratios) {
        if (ratios.isEmpty()) {
            Log.d("RatioUtils", "No ratios provided.");
            return false;
        }

        double sum = 0;
        for (SCRatio ratio : ratios) {
            sum += ratio.getHeightOverWidth();
        }

        double average = sum / ratios.size();
        double range = average * 0.07; // 7% range
        double minRange = average - range;
        double maxRange = average + range;

        for (SCRatio ratio : ratios) {
            double value = ratio.getHeightOverWidth();
            if (value < minRange || value > maxRange) {
                Log.d("RatioUtils", "At least one ratio is not within the 7% range.");
                return false;
            }
        }

        return true;
    }
}
