// Stand-in for XPopup's SmartGlideImageLoader (com.lxj:xpopup, not served): loads viewer images with Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errorImg;

    public SmartGlideImageLoader(boolean highQuality, int errorImg) {
        this.highQuality = highQuality;
        this.errorImg = errorImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(uri).error(errorImg);
        // High quality keeps the image at its full size instead of the view's size.
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL);
        request.into(imageView);
    }
}
