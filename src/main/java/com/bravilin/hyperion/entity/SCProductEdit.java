/*
 * Request body for editing a product. It has the same fields and JSON keys as the creation body
 * plus productId, which names the product being changed. @SerializedName keeps the keys fixed even
 * if fields are renamed.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCProductEdit {
    @SerializedName("productId")
    String productId;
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

    public SCProductEdit(String productId, String userId, String title, String categoryId, String description, float price, boolean featured, List<String> contentUrls) {
        this.productId = productId;
        this.userId = userId;
        this.title = title;
        this.categoryId = categoryId;
        this.description = description;
        this.price = price;
        this.featured = featured;
        this.contentUrls = contentUrls;
    }
}
