/*
 * Holds a list of Feed items tagged with a category and a position, plus a page number and a
 * search id that are set after construction. The isType checks compare the stored category.
 * getImageResId and getTitleString map that category to an icon resource and a title, returning 0
 * or an empty string for categories that have none. getMaxId reads the id of the last feed in the
 * list.
 */
package com.bravilin.hyperion.entity.globalShareModel;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;

import java.util.ArrayList;

public class SCShareModelData extends SCBaseShareModel {
    private int position;
    private ArrayList<Feed> data;

    /**
     * The constructor sets neither page nor searchId, so they stay 0 and null until setPage and
     * setSearchId are called.
     */
    private int page; // refresh page number
    private String searchId;



    public SCShareModelData(int position, ArrayList<Feed> data, CategoryBaseModel categoryBaseModel) {
        super();
        this.category = categoryBaseModel;
        this.position = position;
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<Feed> getData() {
        return data;
    }

    public boolean isTypeEarth() {
        return CategoryBaseModel.Earth == category;
    }

    public boolean isType6Miles() {
        return CategoryBaseModel.SixMiles == category;
    }

    public boolean isType3Miles() {
        return CategoryBaseModel.ThreeMiles == category;
    }

    public boolean isTypeTimeLine() {
        return CategoryBaseModel.TimeLine == category;
    }

    public boolean isTypeFavorite() {
        return CategoryBaseModel.Favorite == category;
    }

    public boolean isTypeActivity() {
        return CategoryBaseModel.Activity == category;
    }

    public int getImageResId() {
        // Earth, ThreeMiles and SixMiles share one icon. Activity, ShareId and HashTag reach none
        // of these branches and get 0, since the constructor accepts any category.
        if (isTypeEarth() || isType3Miles() || isType6Miles()) {
            return R.mipmap.ico_discover_white_no_margin;
        }
        if (isTypeTimeLine()) {
            return R.mipmap.ico_battle_timeline;
        }
        if (isTypeFavorite()) {
            return R.mipmap.ico_favorite_profile;
        }


        return 0;
    }

    public String getTitleString() {
        if (isType6Miles()) {
            return "6 MILES";
        }
        if (isType3Miles()) {
            return "3 MILES";
        }
        if (isTypeActivity()) {
            return "POST";
        }

        return "";
    }

    /**
     * Takes the id of the last element, so a list of three feeds returns data.get(2).getId(). Null
     * or empty data gives null.
     */
    public String getMaxId() {
        if (data != null && data.size() > 0) {
            return data.get(data.size() - 1).getId();
        }
        return null;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
