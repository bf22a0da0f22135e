/*
 * Request body sending a user's products in a new order, where list order is the order sent. The
 * constructor takes the list first.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SCSortProductBodyRetrofit {
    @SerializedName("userId")
    String userId;
    @SerializedName("sortedProductIds")
    List<String> sortedProductIds;

    public SCSortProductBodyRetrofit(List<String> sortedProductIds, String userId) {
        this.sortedProductIds = sortedProductIds;
        this.userId = userId;
    }
}
