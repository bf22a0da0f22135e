/*
 * Shows the newest photo on the device in a bubble popup attached to an anchor view, and hands
 * that photo's path to a delegate when the user taps it. onCreate first styles the bubble and its
 * arrow. It then asks SCGetImgUtils for the latest photo path, loads that path into the image with
 * Glide and wires the tap area. getImplLayoutId supplies the layout those views are looked up in.
 */
package com.bravilin.hyperion.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.utils.SCGetImgUtils;

public class SCRecentImageAttachPopup extends BubbleAttachPopupView {

    /**
     * Optional receiver of the chosen path; when null, a tap only closes the popup.
     */
    private SCRecentImageAttachPopupDelegate delegate;

    public SCRecentImageAttachPopup(@NonNull Context context, SCRecentImageAttachPopupDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.BLUE);
        // dp2px converts density-independent sizes to pixels, so the shadow and arrow keep the
        // same physical size on every screen density.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(Color.RED);
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8.0f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9.0f));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2.0f));

        // Read once at creation and captured by the click listener, so the delegate gets the same
        // path that was loaded into the image.
        String path = SCGetImgUtils.getLatestPhotoPath(getContext());

        Glide.with(this.getContext()).load(path).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.layoutRecentImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("SCRecentImagePopup", "Path:" + path);
                if (delegate != null) {
                    delegate.onSelectImage(path);
                }
                // Runs whether or not a delegate is set, so a tap always closes the popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the ids image and layoutRecentImage; onCreate looks both up and
        // would fail on a missing one.
        return R.layout.view_popup_recent_image;
    }

    public interface SCRecentImageAttachPopupDelegate {
        void onSelectImage(String path);
    }

}
