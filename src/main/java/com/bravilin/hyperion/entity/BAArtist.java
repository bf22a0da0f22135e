/*
 * Artist fields read through getters; the picture path is turned into a CDN address on every read.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.utils.BAHttpHelper;

/**
 * Beat maker profile from artists/info.
 */
public class BAArtist {
    private String name;
    private String pictureUrl;

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return BAHttpHelper.getCDNAddress(pictureUrl);
    }
}
