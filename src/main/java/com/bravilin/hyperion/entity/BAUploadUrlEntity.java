/*
 * Holds a single url string, exposed only through a getter.
 */
package com.bravilin.hyperion.entity;

public class BAUploadUrlEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
