/*
 * Concrete activity-list adapter that splits items into NEW and OLDER sections using a last-read
 * marker. getSections checks each item against lastRead. The header helpers then compare the
 * getIsUnRead values of neighboring items to decide where a section title goes. Rows are bound
 * through VHBaseActivity.onBindViewHolder with the fragment, the loading-more flag, the marker and
 * a semi-bold typeface.
 */
package com.bravilin.hyperion.adapter.scactivity;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.utils.TypefaceUtil;

import java.util.List;

public class SCAdapterActivity extends AdapterActvityAudio {

    private Typeface typeface;
    private Fragment fragment;

    private String lastRead;
    private final String TAG = "AdapterActivity2";

    private boolean isShowLoadingMore = false;
    private int unreadForMe;

    public SCAdapterActivity(Fragment fragment, List<SCActivity> baActivities, String lastRead) {
        super(baActivities, fragment.getContext());
        this.baActivities = baActivities;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.lastRead = lastRead;

        updateSection(lastRead);

        typeface = TypefaceUtil.getSemiBoldTypeface(context);
    }

    @Override
    protected void onBindActivityViewHolder(RecyclerView.ViewHolder holder, int position) {
        SCActivity baActivity = baActivities.get(position);

        if (holder instanceof  VHBaseActivity) {
            ((VHBaseActivity)holder).onBindViewHolder(fragment, baActivity, isShowLoadingMore, lastRead, typeface);
        }
    }

    public void setShowLoadingMore(boolean showLoadingMore) {
        this.isShowLoadingMore = showLoadingMore;
    }

    public void setUnreadForMe(int unreadForMe) {
        this.unreadForMe = unreadForMe;
    }

    public void setLoadingMore(boolean isShowLoadingMore) {
        this.isShowLoadingMore = isShowLoadingMore;
    }

    /**
     * Stores the marker and re-checks every item but sends no notify; refreshSection re-checks and
     * then redraws everything.
     */
    public void updateSection(String lastRead) {
        this.lastRead = lastRead;
        getSections(baActivities);
    }

    public void refreshSection() {
        getSections(baActivities);
        notifyDataSetChanged();
    }

    private void getSections(List<SCActivity> baActivities) {
        for (SCActivity baActivity : baActivities) {
             baActivity.isUnRead(lastRead);
        }
    }

    /**
     * Position 0 always starts a section. Any other position starts one when its label differs
     * from the previous item's, so items NEW, NEW, OLDER get headers at 0 and 2.
     */
    public boolean isItemHeader(int position) {
        if (position == 0)
            return true;

        String before = baActivities.get(position - 1).getIsUnRead() ? "NEW":"OLDER";
        String current = baActivities.get(position).getIsUnRead() ? "NEW":"OLDER";
        return !before.equals(current);
    }

    public boolean isShowHeader() {
        return  baActivities.size() > 0 && baActivities.get(0).getIsUnRead();
    }
    public String getGroupName(int position) {
        return baActivities.get(position).getIsUnRead() ? "NEW" : "OLDER";
    }

    /**
     * Removes the item by equals without a notify call, so the caller has to tell the
     * RecyclerView.
     */
    public void removeActivity(SCActivity baActivity) {
        baActivities.remove(baActivity);
    }
}
