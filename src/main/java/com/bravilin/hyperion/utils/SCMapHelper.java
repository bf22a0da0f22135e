/*
 * Builds Google Static Maps URLs that draw a filled circle of 3 or 6 miles around a point. Each
 * method samples 60 points on the circle with the great-circle destination formula, repeats the
 * first point to close the ring, and encodes it with PolyUtil's polyline encoding. The encoded
 * path, center, zoom, style and key are then formatted into the URL. The two methods differ only
 * in radius and zoom, and only the 3-mile URL sets scale=2.
 */
package com.bravilin.hyperion.utils;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SCMapHelper {

    public static final String mapKey = "YOUR_GOOGLE_MAPS_API_KEY";

    /**
     * Each zoom step halves the map scale, so doubling the radius with one step less keeps the
     * circle about the same size in the image.
     */
    public static final int zoomLevel3Miles = 12;
    public static final int zoomLevel6Miles = 11;

    /**
     * Path style prefix where %7C is the URL-encoded pipe separator and enc: marks the encoded
     * polyline appended right after it; it is passed as a %s argument, so its percent signs are
     * not read as format specifiers.
     */
    public static final String colorFormat = "weight:6|fillcolor:0xF2473F4D%7Ccolor:0xF2473FFF%7Cenc:";

    public static String get3MilesStaticMapUrl(double latitude, double longitude) {
        String encodedPath;

        List<LatLng> path = new ArrayList();
        for (int index = 0; index < 60; index += 1) {
            // Bearing of the sample point, stepping 6 degrees around the circle from north (0)
            // clockwise.
            double theta = index * 2 * Math.PI / 60;
            double radianLatitude = latitude * Math.PI / 180;
            double radianLongitude = longitude * Math.PI / 180;
            // Angular distance in radians: 3 / 3958.8 ≈ 0.000758.
            double radianDistance = 3 / 3958.8; // 3958.8 is earth radius in miles, distance is in miles.

            // Destination latitude: asin(sin lat × cos d + cos lat × sin d × cos bearing);
            // longitude then adds the atan2 offset, and both are converted back to degrees.
            double expectedLatitude = asin(sin(radianLatitude) * cos(radianDistance)
                    + cos(radianLatitude) * sin(radianDistance) * cos(theta));
            double expectedLongitude = radianLongitude + atan2(sin(theta) * sin(
                    radianDistance) * cos(radianLatitude), cos(radianDistance)
                    - sin(radianLatitude) * sin(expectedLatitude));
            path.add(new LatLng(expectedLatitude * 180 / Math.PI, expectedLongitude * 180 / Math.PI));
        }
        // Close the polygon
        path.add(path.get(0));
        encodedPath = PolyUtil.encode(path);

        // Locale.US keeps a dot as the decimal separator in the %f coordinates, which print with
        // six decimals.
        return String.format(Locale.US, "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=%f,%f&format=png&" +
                "zoom=%d&" +
                "size=800x800&" +
                "scale=2&" +
                "path=%s%s&" +
                "key=%s", latitude, longitude, zoomLevel3Miles, colorFormat, encodedPath, mapKey);
    }

    /**
     * Same construction as the 3-mile URL with a 6-mile radius and zoom 11; without scale=2 the
     * image is 800x800 pixels instead of 1600x1600.
     */
    public static String get6MilesStaticMapUrl(double latitude, double longitude) {
        String encodedPath;

        List<LatLng> path = new ArrayList();
        for (int index = 0; index < 60; index += 1) {
            double theta = index * 2 * Math.PI / 60;
            double radianLatitude = latitude * Math.PI / 180;
            double radianLongitude = longitude * Math.PI / 180;
            double radianDistance = 6 / 3958.8; // 3958.8 is earth radius in miles, distance is in miles.

            double expectedLatitude = asin(sin(radianLatitude) * cos(radianDistance)
                    + cos(radianLatitude) * sin(radianDistance) * cos(theta));
            double expectedLongitude = radianLongitude + atan2(sin(theta) * sin(
                    radianDistance) * cos(radianLatitude), cos(radianDistance)
                    - sin(radianLatitude) * sin(expectedLatitude));
            path.add(new LatLng(expectedLatitude * 180 / Math.PI, expectedLongitude * 180 / Math.PI));
        }
        path.add(path.get(0));
        encodedPath = PolyUtil.encode(path);

        return String.format(Locale.US, "https://maps.googleapis.com/maps/api/staticmap?" +
                "center=%f,%f&format=png&" +
                "zoom=%d&" +
                "size=800x800&" +
                "path=%s%s&" +
                "key=%s", latitude, longitude, zoomLevel6Miles, colorFormat, encodedPath, mapKey);
    }
}
