/*
 * Shows one broadcast, passed in as a serializable intent extra, by hosting
 * SCBroadcastDetailFragment and handling its callbacks. Avatar taps open the author's profile,
 * cover taps open a zoomable image viewer over a dark background, and video taps open the video
 * preview screen.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.fragment.SCBroadcastDetailFragment;

import java.util.Arrays;
import java.util.List;

public class SCBroadcastDetailActivity extends BaseActivity {
    /**
     * Key under which start stores the broadcast and initVariables reads it back.
     */
    public static final String K_BROADCAST_DETAIL = "K_BROADCAST";
    private SCBroadCast broadCast;

    public static void start(Context context, SCBroadCast broadCast) {
        Intent intent = new Intent(context, SCBroadcastDetailActivity.class);
        intent.putExtra(K_BROADCAST_DETAIL, broadCast);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        if (getIntent() != null) {
            // Null if the extra is absent, in which case the fragment is created with null.
            broadCast = (SCBroadCast) getIntent().getSerializableExtra(K_BROADCAST_DETAIL);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_sc_broadcast_detail);

        // After recreation, the fragment manager has already restored the fragment. A new one is
        // therefore made only when none is found, and only a new one is added, so two are never
        // stacked in the container.
        SCBroadcastDetailFragment fragment = (SCBroadcastDetailFragment) getSupportFragmentManager().findFragmentById(R.id.containerBCFragment);
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = SCBroadcastDetailFragment.getInstance(broadCast);
        }
        // Set on both paths so that a fragment found after recreation also reports to this
        // activity instance.
        fragment.setDelegate(new SCBroadcastDetailFragment.SCBroadcastDetailDelegate() {
            @Override
            public void onAvatarClick(User user) {
                BAProfileActivity.showProfileWithUserId(SCBroadcastDetailActivity.this, user.getId());
            }

            @Override
            public void onImageViewCoverClick(ImageView imageViewCover, String sImage) {
                // The viewer gets a one-item list opened at index 0, with the tapped cover as its
                // source view and 10 dp corners.
                List<Object> imageUrls = Arrays.asList(new Object[]{sImage});
                new XPopup.Builder(SCBroadcastDetailActivity.this)
                        .isTouchThrough(true)
                        .asImageViewer(imageViewCover, 0, imageUrls,
                                false,
                                true, -1, -1, ConvertUtils.dp2px(10),
                                false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                                    }
                                },
                                new SmartGlideImageLoader(true, R.drawable.shape_placeholder_rect), null)
                        .show();
            }

            @Override
            public void onVideoClick(String videoUrl) {
                SCVideoPreviewBroadcastActivity.start(SCBroadcastDetailActivity.this, videoUrl);
            }
        });

        if (isNewFragment) {
            getSupportFragmentManager().beginTransaction().add(R.id.containerBCFragment, fragment).commit();
        }

        findViewById(R.id.viewButtonBack).setOnClickListener(v -> {
            this.finish();
        });

        findViewById(R.id.imageViewShare).setOnClickListener(v -> {

        });
    }

    @Override
    protected void loadData() {

    }
}
