// Stand-in for HeaderRecyclerViewAdapter (com.karumi:headerrecyclerview, not served): a RecyclerView adapter that
// places an optional header (position 0), the items, and an optional footer (last) that can be hidden and shown.
// Positions given to the bind methods and to getItem are adapter positions; getItem skips the header.
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
        extends RecyclerView.Adapter<VH> {
    private static final int TYPE_HEADER = -2, TYPE_ITEM = -3, TYPE_FOOTER = -4;

    private H header;
    private F footer;
    private boolean footerShown = true;
    private List<T> items = new ArrayList<>();

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
        notifyDataSetChanged();
    }

    public void setFooter(F footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void showFooter() {
        footerShown = true;
        notifyDataSetChanged();
    }

    public void hideFooter() {
        footerShown = false;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return items.get(hasHeader() ? position - 1 : position);
    }

    boolean hasHeader() {
        return header != null;
    }

    boolean hasFooter() {
        return footer != null && footerShown;
    }

    boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    boolean isFooterPosition(int position) {
        return hasFooter() && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : isFooterPosition(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_FOOTER) return onCreateFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (isHeaderPosition(position)) onBindHeaderViewHolder(holder, position);
        else if (isFooterPosition(position)) onBindFooterViewHolder(holder, position);
        else onBindItemViewHolder(holder, position);
    }

    protected VH onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected VH onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindHeaderViewHolder(VH holder, int position) {
    }

    protected void onBindItemViewHolder(VH holder, int position) {
    }

    protected void onBindFooterViewHolder(VH holder, int position) {
    }
}
