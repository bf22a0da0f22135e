/*
 * Shows battle feeds as square-ish cells, each one third of the screen width minus a 3dp
 * allowance, plus a profile-style footer. Tapping a cell publishes the whole feed list through the
 * static MyApplication.feeds field. It then opens BAFeedsActivity at the tapped position, with a
 * title chosen by isOpenBattle and loading of more feeds enabled. The screen size is read once in
 * the constructor.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.List;

public class AdapterMoreBattle extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, Feed, String> {
    private final String TAG = "AdapterMoreBattle";
    private Context context;
    private List<Feed> feeds;
    private Point point;
    private boolean isOpenBattle;

    public AdapterMoreBattle(Context context, List<Feed> feeds, boolean isOpenBattle) {
        this.context = context;
        this.feeds = feeds;
        // The context must be an Activity, or this cast throws ClassCastException. The size is
        // read once here because every cell creation uses its width.
        this.point = BADensityUtil.getScreenSize((Activity) context);
        this.isOpenBattle = isOpenBattle;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View containerView = getLayoutInflater(parent).inflate(R.layout.cell_recyclerview_discover, parent, false);
        FrameLayout layoutCellBattle = (FrameLayout) containerView.findViewById(R.id.layoutCellPost);
        // This cast needs the view to have GridLayoutManager.LayoutParams. That holds when it is
        // the cell's root and the parent RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layoutCellBattle.getLayoutParams();
        // If the width is 1080 px and 3dp converts to 9 px, the height is (1080 - 9) / 3 = 357 px,
        // with any remainder dropped by integer division.
        layoutParams.height = (point.x - BADensityUtil.dip2px(context, 3.0F)) / 3;
        layoutCellBattle.setLayoutParams(layoutParams);
        return new ViewHolderBattle(containerView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Feed feed = getItem(position);
        // Unlike the footer bind, this cast is unchecked, so any other holder type reaching here
        // throws.
        final ViewHolderBattle viewHolderDiscover = (ViewHolderBattle) holder;
        viewHolderDiscover.render(context, feed);
        // Each bind replaces the earlier listener with one that captures this bind's position.
        viewHolderDiscover.layoutCellOpenBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent(context, BAFeedsActivity.class);
                 // BAFeedsActivity gets the same List object through this static field, not a copy
                 // in the intent extras.
                 MyApplication.feeds = feeds;
                 intent.putExtra("BA_INTENT_TITLE_ACTIVITY", isOpenBattle? context.getString(R.string.title_activity_open_battles) : context.getString(R.string.title_activity_recent_battles));
                 intent.putExtra("BA_INTENT_FEEDS_POSITION", position);
                 intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE", isOpenBattle);
                 intent.putExtra("BA_INTENT_CAN_LOAD_MORE", true);
                 context.startActivity(intent);
            }
        });
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ViewHolderFooterOpenBattle viewHolderFooterOpenBattle = (ViewHolderFooterOpenBattle) holder;
            viewHolderFooterOpenBattle.setbackgroud();
        }
    }

    /**
     * Inflating with the parent's context keeps the parent's theme, while holders still receive
     * the stored adapter context.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
