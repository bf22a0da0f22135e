package com.bravilin.hyperion.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.scactivity.SCAdapterActivity;
import com.bravilin.hyperion.entity.SCActivity;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Activity list of ActivityFragment, a sticky-header ListView. The rows are the activity screen's
 * own: SCAdapterActivity makes and binds them; this adds the ListView side and the NEW / OLDER
 * headers, drawn as SCActivityFragment's StickyHeaderDecoration draws them.
 */
public class AdapterActivity extends BaseAdapter implements StickyListHeadersAdapter {
    private final SCAdapterActivity rows;
    private final List<SCActivity> baActivities;
    /**
     * The holder made for each row view, to reuse it when the ListView recycles the view.
     */
    private final Map<View, RecyclerView.ViewHolder> holders = new HashMap<>();
    private boolean isNoneSections;

    public AdapterActivity(Fragment fragment, List<SCActivity> baActivities, String lastRead) {
        this.baActivities = baActivities;
        rows = new SCAdapterActivity(fragment, baActivities, lastRead);
        // Rows the audio player changes are redrawn through the list.
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setLoadingMore(boolean isLoadingMore) {
        rows.setLoadingMore(isLoadingMore);
    }

    public void setUnreadForMe(int unreadForMe) {
        rows.setUnreadForMe(unreadForMe);
    }

    /**
     * Splits the list into NEW and OLDER again by the last-read marker.
     */
    public void updateSection(String lastRead) {
        isNoneSections = false;
        rows.updateSection(lastRead);
    }

    /**
     * One plain list without NEW / OLDER headers.
     */
    public void setNoneSections() {
        isNoneSections = true;
    }

    @Override
    public int getCount() {
        return baActivities.size();
    }

    @Override
    public Object getItem(int position) {
        return baActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = rows.getItemViewType(position);
        RecyclerView.ViewHolder holder = convertView == null ? null : holders.get(convertView);
        if (holder == null || holder.getItemViewType() != viewType) {
            holder = rows.createViewHolder(parent, viewType);
            holders.put(holder.itemView, holder);
        }
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Headers show only while the list starts with unread items, as in the activity screen.
     */
    private boolean hasSections() {
        return !isNoneSections && rows.isShowHeader();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView header = (TextView) convertView;
        if (header == null) {
            header = new TextView(parent.getContext());
            header.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.colorConcrete));
            header.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.colorLightGray));
            header.setTextSize(12);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(BADensityUtil.dip2px(parent.getContext(), 20), 0, 0, 0);
        }
        header.setHeight(hasSections() ? BADensityUtil.dip2px(parent.getContext(), 40) : 0);
        header.setText(hasSections() ? rows.getGroupName(position) : "");
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        return hasSections() ? rows.getGroupName(position).hashCode() : 0;
    }
}
