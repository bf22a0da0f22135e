/*
 * A Serializable product listing whose photo addresses arrive as a JSON array string.
 * getContentUrlsList parses that string once into a cached list of CDN addresses, and
 * getFormatProductPhotoUrl reads the first entry of that list. update copies another product's
 * editable fields and drops the cache, so the next read parses the new string. setSingleContentUrl
 * replaces the cache with one address without changing the JSON string.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.Gson;
import com.bravilin.hyperion.utils.BAHttpHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class SCProduct implements Serializable {
    private String title;
    private String contentUrls;
    private String id;
    private String userId;
    private String description;
    private float price;
    private int categoryRank;
    private int featuredRank;
    private boolean featured;
    private SCCategory category;
    private boolean archived;
    /**
     * Lazy cache built from contentUrls; null means not parsed yet.
     */
    private ArrayList<String> contentUrlsList;

    public String getContentUrls() {
        return contentUrls;
    }

    public String getFormatProductPhotoUrl() {
        // Called only to fill the cache before the field is read below.
        getContentUrlsList();
        if (this.contentUrlsList != null && this.contentUrlsList.size() > 0) {
            return BAHttpHelper.getCDNAddress(this.contentUrlsList.get(0));
        }
        return "";
    }

    public ArrayList<String> getContentUrlsList() {
        if (contentUrlsList == null) {
            contentUrlsList = new ArrayList<>();
            // Passing ArrayList's raw class makes Gson parse a JSON array of strings into a list;
            // a null or empty input gives null and so an empty cache.
            ArrayList<String> urls = new Gson().fromJson(contentUrls, new ArrayList<String>().getClass());
            if (urls != null) {
                for (String url : urls) {
                    contentUrlsList.add(BAHttpHelper.getCDNAddress(url));
                }
            }
        }
        return contentUrlsList;
    }

    public void setContentUrls(String contentUrls) {
        this.contentUrls = contentUrls;
    }

    public void setSingleContentUrl(String contentUrl) {
        ArrayList<String> contentUrlsList = new ArrayList<>();
        contentUrlsList.add(contentUrl);
        this.contentUrlsList = contentUrlsList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getPrice() {
        return price;
    }

    public String getPriceString() {
        // Exactly zero shows FREE; any other value gets two decimals, e.g. 4.5 gives "$4.50".
        if (Float.compare(price, 0.f) == 0)
            return "FREE";
        return String.format("$%.2f", price);
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SCCategory getCategory() {
        return category;
    }

    public void setCategory(SCCategory category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public int getFeaturedRank() {
        return featuredRank;
    }

    public void setFeaturedRank(int featuredRank) {
        this.featuredRank = featuredRank;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /**
     * Copies the editable fields from src but leaves id and userId as they are.
     */
    public void update(SCProduct src) {
        // Dropping the cache makes the next getContentUrlsList call rebuild it from the copied
        // contentUrls.
        contentUrlsList = null;
        contentUrls = src.contentUrls;
        title = src.title;
        description = src.description;
        price = src.price;
        featured = src.featured;
        category = src.category;
        categoryRank = src.categoryRank;
        featuredRank = src.featuredRank;
        archived = src.archived;
    }

    public String getUserId() {
        return userId;
    }

    public String getCategoryTitle() {
        if (category == null) return "";
        return category.getTitle();
    }
}
