/*
 * Holds one saved place for a user (coordinates, map preview address, district and neighborhood)
 * and turns the area names into colored display text. The constructor sets every field and only
 * getters follow, so an instance's fields do not change after creation. getDistrictAndNeighbor
 * reads its two colors from app resources through the application context on each call.
 */
package com.bravilin.hyperion.entity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCFavoriteLocation {
    private String id;
    private String userId;
    private String name;
    private float lat;
    private float lon;
    private String mapPreviewUrl;
    private String district;
    private String neighborhood;

    public SCFavoriteLocation(String id, String userId, String name, float lat, float lon, String mapPreviewUrl, String district, String neighborhood) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.mapPreviewUrl = mapPreviewUrl;
        this.district = district;
        this.neighborhood = neighborhood;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }

    public String getMapPreviewUrl() {
        return mapPreviewUrl;
    }

    public String getDistrict() {
        return district;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    /**
     * Builds the area label from whichever of neighborhood and district are non-empty. The
     * neighborhood comes first in gray and the district follows in black. Example: "Soho" and
     * "Westminster" give "Soho Westminster", with characters 0–4 gray and 5–16 black.
     */
    public SpannableString getDistrictAndNeighbor() {
        SpannableString ss;
        int grayColor = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorLightGray, null);
        int blackColor = ResourcesCompat.getColor(MyApplication.getMyApplicaionContext().getResources(), R.color.colorBlackText, null);
        if (!TextUtils.isEmpty(neighborhood)) {
            if (!TextUtils.isEmpty(district)) {
                ss = new SpannableString(neighborhood + " " + district);
                ss.setSpan(new ForegroundColorSpan(grayColor), 0, neighborhood.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The black span starts one past the neighborhood, so the joining space gets no
                // color.
                ss.setSpan(new ForegroundColorSpan(blackColor), neighborhood.length() + 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss = new SpannableString(neighborhood);
                ss.setSpan(new ForegroundColorSpan(grayColor), 0, neighborhood.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(district)) {
            ss = new SpannableString(district);
            ss.setSpan(new ForegroundColorSpan(blackColor), 0, district.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // When both names are null or empty, a fixed placeholder is shown in black.
            ss = new SpannableString("Unknown Area");
            ss.setSpan(new ForegroundColorSpan(blackColor), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
