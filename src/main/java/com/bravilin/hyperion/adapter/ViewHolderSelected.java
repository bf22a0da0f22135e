/*
 * Shows one selected media item as a thumbnail in a three-column grid. getInstance inflates the
 * cell layout. onBind finds the column width from the screen width, sizes the image by an aspect
 * ratio, and then loads the media path with Glide. An original ratio, when given, wins over the
 * other one.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.utils.BADensityUtil;

public class ViewHolderSelected extends RecyclerView.ViewHolder {
    private static final String TAG = ViewHolderSelected.class.getSimpleName();

    /**
     * Inflates with attachToRoot false, so the RecyclerView can add the view itself later.
     */
    public static ViewHolderSelected getInstance(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_selected, parent, false);
        return new ViewHolderSelected(view);
    }

    ImageView ivSelected;

    public ViewHolderSelected(View itemView) {
        super(itemView);
        this.ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
    }

    /**
     * Passes a null original ratio, so nonOriginalRatio alone sets the shape.
     */
    public void onBind(final Context context, final LocalMedia localMedia, SCRatio ratio) {
        onBind(context, localMedia, ratio, null);
    }

    public void onBind(final Context context, final LocalMedia localMedia, SCRatio nonOriginalRatio, SCRatio originalRatio) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)ivSelected.getLayoutParams();

        // Screen width minus two 20 dp and two 10 dp margins, split into three columns. On a 1080
        // px screen at density 3 this is 1080 - 120 - 60 = 900, which gives an imageSize of 300.
        int marginScaledInContainer = BADensityUtil.getScreenWidth() - BADensityUtil.dip2px(20) * 2 - BADensityUtil.dip2px(10) * 2;
        int imageSize = (int) ((float)(marginScaledInContainer) / 3);
        if(originalRatio != null) {
            // Portrait keeps the height at imageSize and scales the width, so 300 high at a
            // width-over-height of 0.75 gives 225 wide. Landscape keeps the width at 300 and
            // scales the height by height over width.
            if(originalRatio.isPortrait()) {
                layoutParams.height = imageSize;
                layoutParams.width = (int)(imageSize * originalRatio.getWidthOverHeight());
            }
            else {
                layoutParams.width = imageSize;
                layoutParams.height = (int)(imageSize * originalRatio.getHeightOverWidth());
            }
        }
        else {
            // nonOriginalRatio is used only when originalRatio is null, and it must not be null
            // then.
            if(nonOriginalRatio.isPortrait()) {
                layoutParams.height = imageSize;
                layoutParams.width = (int)(imageSize * nonOriginalRatio.getWidthOverHeight());
            }
            else {
                layoutParams.width = imageSize;
                layoutParams.height = (int)(imageSize * nonOriginalRatio.getHeightOverWidth());
            }
        }

        ivSelected.setLayoutParams(layoutParams);

        // This uses Glide's default caching, unlike the preview cell, which skips both caches.
        Glide.with(context).load(localMedia.getPath()).into(ivSelected);
    }
}
