/*
 * Backs the log list with LogcatManager's showing list, optionally narrowed by a one-character
 * level filter into a separate filtered list. Items reach the shared list outside this class;
 * add() only copies a new item into the filtered list when a filter is active, then notifies the
 * view. getFilter builds the filtered list on the Filter worker thread, and publishResults swaps
 * it in, catching up on items that arrived in between. add, clear and both filter steps lock on
 * the class object, so they never interleave. The view holder collapses long entries to four lines
 * and tracks expansion per item by object identity.
 */
package com.netease.nim.demo.logcat;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class LogcatListAdapter extends RecyclerView.Adapter<LogcatListAdapter.LogcatViewHolder> implements Filterable {
    private static final String TAG = "LogcatListAdapter";
    /**
     * This list is owned by LogcatManager and filled there; the adapter only reads it.
     */
    private final List<LogcatInfo> mData = LogcatManager.getInstance().getShowingLogcatList();
    /**
     * A null value means no filter is active, and every read then falls back to mData.
     */
    private List<LogcatInfo> mFilteredData = null;
    private String mFilter = null;
    /**
     * Identity-based, so two entries that are equal under equals() still expand and collapse
     * independently.
     */
    private final Set<LogcatInfo> mExpandedData = Collections.newSetFromMap(new IdentityHashMap<LogcatInfo, Boolean>());

    /**
     * The lock is the class object, so it is shared across all instances and with the filter's
     * worker thread.
     */
    public void add(LogcatInfo logcatInfo) {
        synchronized (LogcatListAdapter.class) {
            // While filtered, an entry is appended only if a key is set and isFiltered returns
            // false for it; excluded entries return without notifying. Unfiltered, the item is
            // already in mData, so only the insert at the end is announced.
            if (mFilteredData != null) {
                if (mFilter == null || logcatInfo.isFiltered(mFilter)) {
                    return;
                }
                mFilteredData.add(logcatInfo);
            }
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void clear() {
        synchronized (LogcatListAdapter.class) {
            // Empties the manager's list, which is mData, then the filtered copy, so neither view
            // keeps stale rows.
            LogcatManager.getInstance().clear();
            if (mFilteredData != null) {
                mFilteredData.clear();
            }
            notifyDataSetChanged();
        }
    }

    public List<LogcatInfo> getData() {
        return mFilteredData != null ? mFilteredData : mData;
    }

    @Override
    public LogcatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.logcat_item_view, parent, false);
        return new LogcatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LogcatViewHolder holder, int position) {
        holder.onBind((mFilteredData == null ? mData : mFilteredData).get(position), position);
    }

    @Override
    public int getItemCount() {
        return (mFilteredData == null ? mData : mFilteredData).size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                synchronized (LogcatListAdapter.class) {
                    FilterResults results = new FilterResults();
                    // call add(2) 时会向mFilteredData中添加新的items，所以这里需要确保mFilteredData中的数据准确性
                    // 使用synchronized加锁，确保call performFiltering(1)后再调用add(2)，2不会被忙略
                    if (constraint == null) {
                        // A null constraint yields null values, which publishResults turns into
                        // showing mData unfiltered.
                        mFilter = null;
                        results.count = mData.size();
                        results.values = null;
                    } else {
                        // Only the first character of the constraint is used as the filter key.
                        mFilter = String.valueOf(constraint.charAt(0));
                        List<LogcatInfo> filteredData = new ArrayList<>();
                        for (LogcatInfo item : mData) {
                            if (!item.isFiltered(mFilter)) {
                                filteredData.add(item);
                            }
                        }
                        results.values = filteredData;
                        // count holds how many items of mData were scanned
                        results.count = mData.size();
                    }
                    return results;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                synchronized (LogcatListAdapter.class) {
                    // Runs on the UI thread; the lock keeps add() from appending to mFilteredData
                    // while it is being replaced.
                    if (results.values == null) {
                        mFilteredData = null;
                    } else {
                        mFilteredData = (List<LogcatInfo>) results.values;
                        // Items added to mData after filtering ran are appended here.
                        String filter = String.valueOf(constraint.charAt(0));
                        // Example: filtering scanned 10 items and mData now holds 12, so indices
                        // 10 and 11 are tested against the filter and appended if they pass.
                        for (int i = results.count; i < mData.size(); i++) {
                            if (!mData.get(i).isFiltered(filter)) {
                                mFilteredData.add(mData.get(i));
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        };
    }

    public class LogcatViewHolder extends RecyclerView.ViewHolder {
        /**
         * Content longer than this many lines, plus one, can be collapsed.
         */
        private static final int MAX_LINE = 4;
        private final TextView mContentView;
        private final TextView mIndexView;
        private final ImageView mExpandView;
        private final View mLineView;

        public LogcatViewHolder(View itemView) {
            super(itemView);
            mContentView = (TextView) itemView.findViewById(R.id.tv_log_content);
            mIndexView = (TextView) itemView.findViewById(R.id.tv_log_index);
            mExpandView = (ImageView) itemView.findViewById(R.id.iv_log_expand);
            mLineView = itemView.findViewById(R.id.v_log_line);
        }

        public void onBind(LogcatInfo logcat, int position) {
            // The expand icon's selected state carries the expanded flag, which updateLayout reads
            // back.
            mExpandView.setSelected(mExpandedData.contains(logcat));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mExpandedData records which items are expanded.
                    if (!mExpandedData.remove(logcat)) {
                        mExpandedData.add(logcat);
                    }
                    // The position is captured at bind time; the rebind it triggers re-applies
                    // maxLines from mExpandedData.
                    LogcatListAdapter.this.notifyItemChanged(position);
                }
            });

            String content = logcat.toString();
            mContentView.setText(content);
            int colorId = logcat.getColorRes();
            int colorVal;
            // getColor(int, Theme) exists only from API 23; older versions use the theme-less
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorVal = mContentView.getResources().getColor(colorId, mContentView.getContext().getTheme());
            } else {
                colorVal = mContentView.getResources().getColor(colorId);
            }
            mContentView.setTextColor(colorVal);
            // The divider is hidden on the last row only.
            mLineView.setVisibility(position == LogcatListAdapter.this.getItemCount() - 1 ? View.GONE : View.VISIBLE);

            Runnable updateLayout = () -> {
                // long content can be collapsed to MAX_LINE lines via the expand button
                if (mContentView.getLineCount() - MAX_LINE > 1) {
                    // the expand button's selection marks the expanded state
                    if (mExpandView.isSelected()) {
                        mContentView.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        mContentView.setMaxLines(MAX_LINE);
                    }

                    mExpandView.setVisibility(View.VISIBLE);
                    mIndexView.setVisibility(View.GONE);
                } else {
                    mContentView.setMaxLines(Integer.MAX_VALUE);

                    mIndexView.setText(String.valueOf(position + 1));

                    mExpandView.setVisibility(View.GONE);
                    mIndexView.setVisibility(View.VISIBLE);
                }
            };

            // the line count is only known once the text view has a layout
            if (mContentView.getLayout() == null) {
                // A freshly bound view may not be laid out yet, so the measurement is deferred
                // until after its layout pass.
                mContentView.post(updateLayout);
            } else {
                updateLayout.run();
            }
        }
    }
}
