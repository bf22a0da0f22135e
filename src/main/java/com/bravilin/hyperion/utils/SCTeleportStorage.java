/*
 * Keeps teleport state in one lazily created instance: a bitmap, a map preview URL, district and
 * neighborhood names, and teleport and animation flags. Callers store values through the setters
 * and read them back later. getLocationInfo turns the two place names into colored display text,
 * and clear recycles the bitmap and drops the names.
 */
package com.bravilin.hyperion.utils;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCTeleportStorage {
    private static SCTeleportStorage instance;
    private Bitmap bitmap;
    private String mapPreviewUrl;
    private String district;
    private String neighborhood;
    private boolean isTeleport;

    private boolean isShowAnimation;

    private SCTeleportStorage() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SCTeleportStorage getInstance() {
        if (instance == null) {
            instance = new SCTeleportStorage();
        }
        return instance;
    }

    /**
     * Replaces the reference without recycling the previous bitmap; only clear recycles.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Recycles the bitmap, so any Bitmap obtained earlier from getBitmap must no longer be drawn.
     * Does nothing to recycle when no bitmap is set.
     */
    private void clearBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    public void setMapPreviewUrl(String mapPreviewUrl) {
        this.mapPreviewUrl = mapPreviewUrl;
    }

    public String getMapPreviewUrl() {
        return mapPreviewUrl;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public boolean hasMapPreviewUrl() {
        return !TextUtils.isEmpty(mapPreviewUrl);
    }

    /**
     * mapPreviewUrl and both flags are left unchanged, so hasMapPreviewUrl can still be true after
     * clear.
     */
    public void clear() {
        clearBitmap();
        this.district = null;
        this.neighborhood = null;
    }

    public void setTeleport(boolean teleport) {
        isTeleport = teleport;
    }

    public boolean isTeleport() {
        return isTeleport;
    }

    /**
     * Picks one of four cases, with empty strings counting as absent. Only a neighborhood or only
     * a district gives that name in the dark text color. Both give "neighborhood district" with
     * the neighborhood in light gray. Neither gives a plain "Unknown Area". For example,
     * neighborhood "Ab" and district "Cde" give "Ab Cde", with gray over 0–2 and dark over 3–6.
     */
    public SpannableString getLocationInfo() {
        Log.d("SCTeleportStorage", "getLocationInfo neighborhood:" + neighborhood + " district:" + district);
        if (!TextUtils.isEmpty(neighborhood) && TextUtils.isEmpty(district)) {
            SpannableString ss = new SpannableString(neighborhood);
            ss.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null)),
                    0, neighborhood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        if (TextUtils.isEmpty(neighborhood) && !TextUtils.isEmpty(district)) {
            SpannableString ss = new SpannableString(district);
            ss.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null)),
                    0, district.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        if (!TextUtils.isEmpty(neighborhood) && !TextUtils.isEmpty(district)) {
            String locationInfo = String.format("%s %s", neighborhood, district);

            SpannableString ss = new SpannableString(locationInfo);
            ss.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorLightGray, null)),
                    0, neighborhood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // the district part follows the neighborhood and the separating space
            ss.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null)),
                    neighborhood.length() + 1, neighborhood.length() + 1 + district.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        return new SpannableString("Unknown Area");
    }

    public boolean shouldShowAnimation() {
        return isShowAnimation;
    }

    public void setShowAnimation(boolean showAnimation) {
        isShowAnimation = showAnimation;
    }
}
