/*
 * Holds one photo preview cell. The constructor finds the ImageView. setRatio sizes that view to
 * the screen width, and render loads the media file's path into it with Glide. The two methods act
 * on the same view but do not depend on each other, so a caller that wants a sized and loaded cell
 * calls both. setRatio requires the image's parent to be a LinearLayout.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCRatio;
import com.bravilin.hyperion.utils.BADensityUtil;

public class ViewHolderPreviewPhoto extends RecyclerView.ViewHolder {

    private final String TAG = ViewHolderPreviewPhoto.class.getSimpleName();

    /**
     * Public static copy of this cell's layout resource id.
     */
    public static final int cell_preview_photo = R.layout.cell_preview_photo;

    public ImageView ivPreviewPhoto;

    public ViewHolderPreviewPhoto(View itemView) {
        super(itemView);
        this.ivPreviewPhoto = (ImageView) itemView.findViewById(R.id.iv_preview_photo);
    }

    public void setRatio(boolean isAspectFit, SCRatio scRatio) {
        Log.d("preview photo", "ratio: " + scRatio.getWidth() + " : " + scRatio.getHeight());
        ViewGroup.LayoutParams layoutParams = ivPreviewPhoto.getLayoutParams();
        // This cast throws ClassCastException if the image's layout params are not LinearLayout
        // params, which happens when its parent is some other layout.
        LinearLayout.LayoutParams layout_params = (LinearLayout.LayoutParams)layoutParams;
        // Aspect-fit gives a square box as wide as the screen and ignores the ratio's values,
        // although they are still logged above.
        if(isAspectFit) {
            layout_params.width = BADensityUtil.getScreenWidth();
            layout_params.height = layout_params.width;
        }
        else {
            layout_params.width = BADensityUtil.getScreenWidth();
            // Height is width times height-over-width, truncated by the int cast: a 1080 px screen
            // with a ratio of 0.75 gives 810.
            layout_params.height = (int)(layout_params.width * scRatio.getHeightOverWidth());
        }
        ivPreviewPhoto.setLayoutParams(layout_params);
    }

    public void render(LocalMedia localMedia, Context context)  {
        // Disk and memory caches are both skipped, so the file at this path is decoded again on
        // every render.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(localMedia.getPath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        requestBuilder.into(ivPreviewPhoto);
    }
}
