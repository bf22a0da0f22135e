/*
 * Pages one SCMenuFragment per active category of the wrapper, each built from that category and
 * the search user id. Item ids come from parsing the category id string as a long. containsItem
 * checks an id against every active category, which lets the pager decide whether a kept fragment
 * still belongs to a page.
 */
package com.bravilin.hyperion.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCMenuWrapper;
import com.bravilin.hyperion.fragment.SCMenuFragment;

public class MenuAdapter extends FragmentStateAdapter {
    private String TAG = "MenuAdapterTest";

    private SCMenuWrapper scMenuWrapper;
    private String searchUserId;

    public MenuAdapter(String searchUserId, SCMenuWrapper scMenuWrapper, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.searchUserId = searchUserId;
        this.scMenuWrapper = scMenuWrapper;

    }

    @Override
    public Fragment createFragment(int position) {
        SCCategory scCategory = scMenuWrapper.getCategory(position);
        Log.d(TAG, "=============> createFragment position:" + position + " category name:" + scCategory.getTitle() + " categoryId:" + scCategory.getId());
        return SCMenuFragment.newInstance(scCategory, searchUserId);
    }

    @Override
    public int getItemCount() {
        return scMenuWrapper.getActiveCategoriesCount();
    }

    @Override
    public long getItemId(int position) {
        // The category id must be a numeric string, otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(scMenuWrapper.getCategory(position).getId());
    }

    @Override
    public boolean containsItem(long itemId) {

        // Linear scan over the active categories that returns on the first matching id.
        for(int i = 0; i < scMenuWrapper.getActiveCategoriesCount(); i++){
            if(itemId == Long.parseLong(scMenuWrapper.getCategory(i).getId()))
            return true;
        }

        return false;
    }
}
