/*
 * Request body for creating a product. @SerializedName fixes each JSON key, so Gson output keeps
 * these names even if a field is renamed. contentUrls is sent as a real JSON array, unlike the
 * string held in SCProduct.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCProductCreation {
    @SerializedName("userId")
    String userId;
    @SerializedName("title")
    String title;
    @SerializedName("categoryId")
    String categoryId;
    @SerializedName("description")
    String description;
    @SerializedName("price")
    float price;
    @SerializedName("featured")
    boolean featured;
    @SerializedName("contentUrls")
    List<String> contentUrls;

    public SCProductCreation(String userId, String title, String categoryId, String description, float price, boolean featured, List<String> contentUrls) {
        this.userId = userId;
        this.title = title;
        this.categoryId = categoryId;
        this.description = description;
        this.price = price;
        this.featured = featured;
        this.contentUrls = contentUrls;
    }
}
