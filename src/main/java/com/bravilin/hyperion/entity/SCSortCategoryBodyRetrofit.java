/*
 * Request body sending a user's categories in a new order, where list order is the order sent. The
 * constructor takes the list before the user id.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCSortCategoryBodyRetrofit {
    @SerializedName("userId")
    String userId;
    @SerializedName("sortedCategoryIds")
    List<String> sortedCategoryIds;

    public SCSortCategoryBodyRetrofit(List<String> sortedCategoryIds, String userId) {
        this.sortedCategoryIds = sortedCategoryIds;
        this.userId = userId;
    }
}
