/*
 * Response carrying one URL under the JSON key "url".
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

public class SCUrlEntity {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
