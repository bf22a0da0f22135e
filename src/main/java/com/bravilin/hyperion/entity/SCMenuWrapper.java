/*
 * Holds the category menu, with an optional featured entry placed before the real categories as a
 * virtual position 0. Counting, lookup by position and lookup by id all shift indices by one when
 * hasFeatured is true. updateData refills the existing list in place, and reset returns to an
 * empty state.
 */
package com.bravilin.hyperion.entity;

import android.util.Log;

import java.util.ArrayList;

public class SCMenuWrapper {
    private boolean hasFeatured;
    private ArrayList<SCCategory> categories;

    public boolean isHasFeatured() {
        return hasFeatured;
    }

    public void setHasFeatured(boolean hasFeatured) {
        this.hasFeatured = hasFeatured;
    }

    public ArrayList<SCCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<SCCategory> categories) {
        this.categories = categories;
    }

    /**
     * Reusing the same list instance, instead of assigning the new one, keeps any other holder of
     * this list reference seeing the new contents.
     */
    public void updateData(SCMenuWrapper wrapper) {
        hasFeatured = wrapper.hasFeatured;
        if (categories != null) {
            categories.clear();
            categories.addAll(wrapper.getCategories());
        } else {
            categories = new ArrayList<>();
            categories.addAll(wrapper.getCategories());
        }
    }

    public int getActiveCategoriesCount() {
        if (categories == null) return 0;
        return hasFeatured ? categories.size() + 1 : categories.size();
    }

    /**
     * Example with hasFeatured and three categories: the count is 4, position 0 gives the featured
     * category, position 2 gives categories.get(1), and position 4 throws.
     */
    public SCCategory getCategory(int position) {
        if (position >= getActiveCategoriesCount() || position < 0)
            throw new ArrayIndexOutOfBoundsException();
        if (hasFeatured) {
            if (position == 0)
                return SCCategory.getFeaturedCategory();
            return categories.get(position - 1);
        } else
            return categories.get(position);
    }

    public void reset() {
        hasFeatured = false;
        categories = null;
    }

    public int getIndexOfCategory(String categoryIdNew) {
        if (categories != null) {
            if (hasFeatured) {
                // Id "1" stands for the featured entry here and maps straight to position 0.
                if ("1".equals(categoryIdNew))
                    return 0;
                for (int i = 0; i < categories.size(); i++) {
                    SCCategory category = categories.get(i);
                    Log.d("SCMenuWrapper", "categoryIdNew: " + categoryIdNew + " current categoryId:" + category.getId());
                    if (category.getId().equals(categoryIdNew))
                        return i + 1;
                }
            } else {
                for (int i = 0; i < categories.size(); i++) {
                    SCCategory category = categories.get(i);
                    Log.d("SCMenuWrapper", "categoryIdNew: " + categoryIdNew + " current categoryId:" + category.getId());
                    if (category.getId().equals(categoryIdNew))
                        return i;
                }
            }
        }
        // An unknown id, or a null list, also gives 0, the same result as a match on the first
        // entry.
        return 0;
    }
}
