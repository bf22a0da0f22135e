/*
 * Shows one broadcast passed in as a serialized argument and lets the user save the whole page as
 * a photo. initView inflates the layout and caches the views, and initData binds the broadcast's
 * text, avatar and start time and wires every click handler. A one-time global layout listener
 * sizes the cover image and the video box once the content width is known. Saving draws the scroll
 * view into a bitmap on the main thread, writes it as a JPEG on a single-thread executor, copies
 * it to the photo album, and posts the result back to the UI. Taps on the avatar, cover and video
 * are forwarded to an optional delegate.
 */
package com.bravilin.hyperion.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADateHelper;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.ImageExt;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SCBroadcastDetailFragment extends BaseLazyFragment {
    private ImageView imageViewVideoThumbnail, imageViewCover;
    private FrameLayout containerVideo;
    private CircleImageView cvAvator;
    private TextView textViewArea, textViewUserName,
        textViewTitle, textViewDescription,
        textViewTime, textViewWeekDay;
    private SCBroadcastDetailDelegate delegate;
    /**
     * Read once when the fragment is created; tapping layoutTime flips only this local copy, which
     * nothing here writes back.
     */
    private boolean is12HourFormat = SCMultiUserHelper.getIs12HoursForBroadCast();
    private SCBroadCast broadCast;
    private LinearLayout layoutContent;
    private LinearLayout layoutTime;
    private LinearLayout layoutAvatarName;
    /**
     * Having only one thread means save tasks run one at a time, in the order the save button was
     * tapped.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private View viewBtnSave;
    private ProgressBar progressSaveImage;
    private ImageView imageViewSave;
    private ScrollView contentScrollView;
    /**
     * The broadcast is stored under "K_BROADCAST", the same key initData reads it back from.
     */
    public static SCBroadcastDetailFragment getInstance(SCBroadCast broadCast) {
        SCBroadcastDetailFragment fragment = new SCBroadcastDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("K_BROADCAST", broadCast);
        fragment.setArguments(bundle);
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * May stay null; every click handler checks it before calling.
     */
    public void setDelegate(SCBroadcastDetailDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupts a running save and drops any saves still queued, so no file work outlives the
        // fragment.
        executor.shutdownNow();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_sc_broadcast_detail, container,  false);
        imageViewVideoThumbnail = mView.findViewById(R.id.imageViewVideoThumbnail);
        imageViewCover = mView.findViewById(R.id.imageViewCover);
        containerVideo = mView.findViewById(R.id.containerVideo);
        textViewArea = mView.findViewById(R.id.textViewArea);
        textViewTime = mView.findViewById(R.id.textViewTime);
        layoutTime = mView.findViewById(R.id.layoutTime);
        textViewWeekDay = mView.findViewById(R.id.textViewWeekDay);
        textViewUserName = mView.findViewById(R.id.textViewUserName);
        textViewTitle = mView.findViewById(R.id.textViewTitle);
        textViewDescription = mView.findViewById(R.id.textViewDescription);
        cvAvator = mView.findViewById(R.id.cvAvator);
        viewBtnSave = mView.findViewById(R.id.viewBtnSave);
        progressSaveImage = mView.findViewById(R.id.progressSaveImage);
        imageViewSave = mView.findViewById(R.id.imageViewSave);
        layoutContent = mView.findViewById(R.id.layoutContent);
        layoutAvatarName = mView.findViewById(R.id.layoutAvatarName);
        contentScrollView = mView.findViewById(R.id.contentScrollView);
        return mView;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            broadCast = (SCBroadCast) bundle.getSerializable("K_BROADCAST");
        }

        // With no broadcast the method returns before any listener is set, so the time toggle,
        // save button and layout sizing stay inert.
        if (broadCast == null) return;

        // When the user is null, the avatar and name keep their layout defaults, but the avatar
        // click still passes that null user to the delegate.
        if (broadCast.getUser() != null) {
            Glide.with(this).load(broadCast.getUser().getProfilePictureUrl()).into(cvAvator);
            textViewUserName.setText(broadCast.getUser().getUsername());
        }

        textViewTitle.setText(broadCast.getTitle());
        textViewDescription.setText(broadCast.getDescription());
        textViewArea.setText(broadCast.getAreaName());
        // The helper is given the negated flag; the weekday line below does not depend on the
        // format.
        textViewTime.setText(BADateHelper.formattedDateTimeConciseString(broadCast.getStartTime(), !is12HourFormat));
        textViewWeekDay.setText(BADateHelper.getWeekDay(broadCast.getStartTime()));

        // Each tap flips the format and redraws only the time text.
        layoutTime.setOnClickListener(v -> {
            is12HourFormat = !is12HourFormat;
            textViewTime.setText(BADateHelper.formattedDateTimeConciseString(broadCast.getStartTime(), !is12HourFormat));
        });

        layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout should have been measured and its width available here
                int parentWidth = layoutContent.getWidth();
                // Called here and not in initData, because getWidth() returns 0 until the first
                // layout pass has run.
                handleContentWidth(parentWidth);
                Log.d(TAG, "Parent container width: " + parentWidth);

                // Only needed once, so remove the listener after getting the width
                layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        layoutAvatarName.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onAvatarClick(broadCast.getUser());
            }
        });

        // The spinner replaces the save icon until the posted runnable puts the icon back,
        // whatever the result.
        viewBtnSave.setOnClickListener(v -> {
            progressSaveImage.setVisibility(View.VISIBLE);
            imageViewSave.setVisibility(View.INVISIBLE);
            // The page is drawn here on the main thread; only the file work runs on the executor.
            final Bitmap bitmapFromScrollView = getBitmapFromScrollView();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    final boolean saved = saveBroadcastPage(bitmapFromScrollView);
                    // The result is posted through a view because visibility changes and toasts
                    // must run on the main thread, not on the executor.
                    viewBtnSave.post(() -> {
                        progressSaveImage.setVisibility(View.INVISIBLE);
                        imageViewSave.setVisibility(View.VISIBLE);
                        toast(saved ? "BroadCast is saved to Photos!" : "Failed to save BroadCast!");
                    });
                }
            });
        });

    }

    /**
     * Runs on the executor thread and returns false when the bitmap is null, the album copy fails
     * or writing throws.
     */
    private boolean saveBroadcastPage(Bitmap bitmapFromScrollView) {
        File broadCastFile = SCStorageHelper.getBroadCastFile(broadCast.getId());
        // Any earlier file for this broadcast id is removed first, so a failed save does not leave
        // an older image in its place.
        if (broadCastFile.exists()) {
            broadCastFile.delete();
        }

        if (bitmapFromScrollView == null) return false;

        // The stream is closed before copyToAlbum, so the copy reads a complete JPEG. An
        // IOException is logged, and the caller restores the button and shows a failure
        // toast.
        try {
            FileOutputStream out = new FileOutputStream(broadCastFile);
            // Quality 100 is the highest JPEG quality setting.
            bitmapFromScrollView.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (!ImageExt.copyToAlbum(broadCastFile, MyApplication.getMyApplicaionContext(), broadCastFile.getName(), "SocialClub")) return false;

            Log.d("Save Bitmap", "Image saved successfully: " + broadCastFile.getAbsolutePath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Must run after layout, because Bitmap.createBitmap rejects a width or height of 0. With a
     * width of 1080 px and one 2400 px child, the ARGB_8888 bitmap is 1080 × 2400 × 4 bytes, about
     * 10.4 MB.
     */
    private Bitmap getBitmapFromScrollView() {
        // Calculate the height of all the content inside the ScrollView
        int totalHeight = 0;
        // Sums the heights of the scroll view's direct children, so the bitmap covers the full
        // scrollable content and not just the visible window.
        for (int i = 0; i < contentScrollView.getChildCount(); i++) {
            View child = contentScrollView.getChildAt(i);
            totalHeight += child.getHeight();
        }

        // Create a bitmap with the total height of the ScrollView content
        Bitmap bitmap = Bitmap.createBitmap(contentScrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        contentScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Both media boxes span the content width minus a 15 dp margin on each side, and their height
     * is that width times the broadcast's ratio. At 3× density dip2px(15) is 45, so a parentWidth
     * of 1080 gives 990; a ratio of 0.75 gives 742.5, which the cast truncates to 742.
     */
    private void handleContentWidth(int parentWidth) {
        // With no cover URL the cover keeps its layout size and gets no click handler.
        if (!TextUtils.isEmpty(broadCast.getPhotoCoverUrl())) {
            // The cast requires imageViewCover's parent to be a LinearLayout; any other parent
            // throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageViewCover.getLayoutParams();
            params.width = parentWidth - BADensityUtil.dip2px(15) * 2;
            params.height = (int) (params.width * broadCast.getPhotoCoverRatio());
            imageViewCover.setLayoutParams(params);
            Glide.with(this).load(broadCast.getPhotoCoverUrl())
                    .placeholder(R.drawable.shape_placeholder_rect)
                    .into(imageViewCover);
            imageViewCover.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onImageViewCoverClick(imageViewCover, broadCast.getPhotoCoverUrl());
                }
            });
        }

        if (!TextUtils.isEmpty(broadCast.getVideoUrl())) {
            containerVideo.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) containerVideo.getLayoutParams();
            params.width = parentWidth - BADensityUtil.dip2px(15) * 2;
            params.height = (int) (params.width * broadCast.getVideoThumbnailRatio());
            containerVideo.setLayoutParams(params);
            // The box shows the thumbnail URL, while a tap hands the delegate the separate video
            // URL.
            Glide.with(this).load(broadCast.getVideoThumbnailUrl())
                    .placeholder(R.drawable.shape_placeholder_rect)
                    .into(imageViewVideoThumbnail);

            containerVideo.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onVideoClick(broadCast.getVideoUrl());
                }
            });
        } else {
            // INVISIBLE, not GONE, so the empty video box still takes up its space in the layout.
            containerVideo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Implemented by the host and set through setDelegate to receive the taps this fragment does
     * not handle itself.
     */
    public interface SCBroadcastDetailDelegate {
        void onImageViewCoverClick(ImageView imageView, String url);
        void onVideoClick(String url);
        void onAvatarClick(User user);
    }
}
