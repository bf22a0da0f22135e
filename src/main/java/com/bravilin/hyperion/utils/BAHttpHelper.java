/*
 * Converts media URLs between a CDN form and a bare storage path. getCDNAddress puts relative
 * paths and storage-bucket URLs onto the shared BASE_URL_CDN prefix, and removeCDNAddress strips
 * either prefix back off.
 */
package com.bravilin.hyperion.utils;

import android.text.TextUtils;

import com.bravilin.hyperion.net.HttpMethods;

public class BAHttpHelper {
    private static final String TAG = BAHttpHelper.class.getSimpleName();
    private static final String BASE_URL_CDN = HttpMethods.backend("http://cdn.media.example/", "/media/");

    /**
     * Null or empty input is returned unchanged; a value with no http: or https: scheme counts as
     * a path, so "a/b.png" becomes BASE_URL_CDN followed by "a/b.png".
     */
    public static String getCDNAddress(String urlOrignal) {
        if (TextUtils.isEmpty(urlOrignal)) {
            return urlOrignal;
        }
        if (!urlOrignal.startsWith("http:") && !urlOrignal.startsWith("https:")) {
            return String.format("%s%s", BASE_URL_CDN, urlOrignal);
        } else {
            // Bucket URLs in either scheme keep only the part after the bucket host, re-rooted on
            // the CDN base; any other absolute URL is returned as given.
            if (urlOrignal != null && urlOrignal.startsWith("https://bucket.storage.example/")) {
                return BASE_URL_CDN + urlOrignal.substring("https://bucket.storage.example/".length());
            }
            if (urlOrignal != null && urlOrignal.startsWith("http://bucket.storage.example/")) {
                return BASE_URL_CDN + urlOrignal.substring("http://bucket.storage.example/".length());
            }
            if (urlOrignal != null && urlOrignal.startsWith(BASE_URL_CDN)) {
                return urlOrignal;
            }
        }
        return urlOrignal;
    }

    /**
     * Tries the CDN base first, then both bucket prefixes; null gives null and unmatched strings
     * pass through.
     */
    public static String removeCDNAddress(String urlWithCDN) {
        if (urlWithCDN == null) {
            return null;
        }
        if (urlWithCDN.startsWith(BASE_URL_CDN)) {
            return urlWithCDN.substring(BASE_URL_CDN.length());
        }
        if (urlWithCDN.startsWith("https://bucket.storage.example/")) {
            return urlWithCDN.substring("https://bucket.storage.example/".length());
        }
        if (urlWithCDN.startsWith("http://bucket.storage.example/")) {
            return urlWithCDN.substring("http://bucket.storage.example/".length());
        }
        return urlWithCDN;
    }
}
