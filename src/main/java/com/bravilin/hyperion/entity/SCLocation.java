/*
 * Holds a mutable latitude/longitude pair and offers a static formatter that renders a Maps LatLng
 * as styled text. formatLatLng turns each coordinate into an absolute value plus a hemisphere
 * letter. createSpannable styles each part, and the two parts are joined with a space.
 */
package com.bravilin.hyperion.entity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.LatLng;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;

public class SCLocation {
    double lat;
    double lon;

    public SCLocation(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Formats one coordinate with three decimals and a degree sign, then adds the letter. It
     * colors the letter blue and shrinks the last four characters of the number text (three
     * decimals and the degree sign) to 10 dip. Example: 51.5074 gives "51.507° N"; coordText has 7
     * characters, so the letter sits at index 8 and the small span covers 3 to 7.
     */
    private static SpannableString createSpannable(double coord, String sign) {
        String coordText = String.format("%.3f°", coord);
        SpannableString ss = new SpannableString(String.format("%s %s", coordText, sign));
        int signStartIndex = coordText.length() + 1;
        ss.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(
                        MyApplication.getMyApplicaionContext().getResources(), R.color.color_blue_latlon, null)),
                signStartIndex, signStartIndex + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int decimalStartIndex = coordText.length() - 4;
        ss.setSpan(new AbsoluteSizeSpan(10, true),
                decimalStartIndex, decimalStartIndex + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence formatLatLng(LatLng latLng) {
        // Zero counts as N or E, so the equator and prime meridian show without a minus sign.
        String latSign = latLng.latitude >= 0 ? "N" : "S";
        String lonSign = latLng.longitude >= 0 ? "E" : "W";
        SpannableString latSpannable = createSpannable(Math.abs(latLng.latitude), latSign);
        SpannableString lonSpannable = createSpannable(Math.abs(latLng.longitude), lonSign);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(latSpannable);
        ssb.append(" ");
        ssb.append(lonSpannable);
        return ssb;
    }
}
