/*
 * Runs one section of a sectioned RecyclerView: a header with Open and Versus tabs and banner,
 * then one battle cell per feed. Tapping a cell puts the whole feed list in a static field on
 * MyApplication and opens BAFeedsActivity with a scale-up animation from that cell. Tapping a tab
 * restyles the header and asks the delegate to switch battle type only when the type changes. The
 * last bound header holder is kept so callers can start or stop its banner scrolling. Set the
 * delegate before the header is bound, or the header is not rendered with the board.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.Feed;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

@Deprecated
public class AdapterDiscoverSectionOne extends StatelessSection {

    final String TAG = "AdapterDiscoverSectionOne";

    private List<Feed> feeds;
    private Context context;
    private BABoard baBoard;
    private ViewHolderHeaderDiscover viewHolderHeaderDiscover;

    /**
     * Optional. While it is null, cells open with the title "VERSUS", tab taps only restyle the
     * header, and the header's render step is skipped.
     */
    private AdapterDiscoverSectionOneDelegate delegate;

    public interface AdapterDiscoverSectionOneDelegate{
        void showOpen();
        void showVersus();

        int getIndexBattleType();
    }

    /**
     * The first layout is used for the header and the second for each cell. The list reference is
     * stored as passed, so later changes to it change the item count.
     */
    public AdapterDiscoverSectionOne(Context context,List<Feed> feeds, final BABoard baBoard){
        super(R.layout.header_discover_new,R.layout.cell_recyclerview_discover);

        this.feeds = feeds;
        this.context = context;
        this.baBoard = baBoard;

    }

    public void setDelegate(AdapterDiscoverSectionOneDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only stores the board and does not rebind. The header shows it the next time
     * onBindHeaderViewHolder runs.
     */
    public void updateLeadBoard(final BABoard baBoard)
    {
        this.baBoard = baBoard;
    }

    @Override
    public int getContentItemsTotal() {
        return feeds.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolderBattle(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders of any other type are left untouched.
        if (!(holder instanceof ViewHolderBattle))
            return;

        final ViewHolderBattle viewHolderBattle = (ViewHolderBattle) holder;
        viewHolderBattle.render(context, feeds.get(position));

        // Each bind installs a fresh listener, and the listener captures this bind's position.
        viewHolderBattle.layoutCellOpenBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BAFeedsActivity show
                Log.d(TAG, "position: "+position);

                Intent intent = new Intent(context,BAFeedsActivity.class);
                // The whole list is shared through a static field. Only the tapped index goes in
                // the intent.
                MyApplication.feeds = feeds;
                // The title is "OPEN" only when a delegate exists and reports type 0. Type 1, or
                // no delegate, gives "VERSUS".
                intent.putExtra("BA_INTENT_TITLE_ACTIVITY",(delegate != null && delegate.getIndexBattleType() == 0) ? "OPEN" : "VERSUS");
                intent.putExtra("BA_INTENT_FEEDS_POSITION",position);
                intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE",true);
                intent.putExtra("BA_INTENT_CAN_LOAD_MORE",true);
                // The animation scales up from the cell's centre, starting at zero size. For a
                // 400x300 cell it starts at (200, 150).
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(
                        viewHolderBattle.layoutCellOpenBattle, viewHolderBattle.layoutCellOpenBattle.getWidth() / 2,
                        viewHolderBattle.layoutCellOpenBattle.getHeight() / 2, 0, 0);

                ActivityCompat.startActivity(context, intent, compat.toBundle());

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ViewHolderHeaderDiscover(context,view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolderHeaderDiscover))
            return;

        final ViewHolderHeaderDiscover viewHolder = (ViewHolderHeaderDiscover)holder;
        // Replaced on every header bind. The banner methods below act on this holder.
        this.viewHolderHeaderDiscover = viewHolder;
        viewHolder.layoutOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener styles the holder in the field, which is the most recently bound
                // header, not the local one.
                viewHolderHeaderDiscover.textViewOpen.setTextColor(ActivityCompat.getColor(context,R.color.colorPrimary));
                viewHolderHeaderDiscover.textViewVersus.setTextColor(ActivityCompat.getColor(context,R.color.colorBlackText));

                viewHolderHeaderDiscover.viewUnderLineOpen.setVisibility(View.VISIBLE);
                viewHolderHeaderDiscover.viewUnderLineVersus.setVisibility(View.INVISIBLE);

                // Skips the callback when Open is already the active type, so tapping the current
                // tab does not reload.
                if (delegate != null && delegate.getIndexBattleType() != 0)
                    delegate.showOpen();

            }
        });

        viewHolder.layoutVersus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewHolderHeaderDiscover.textViewOpen.setTextColor(ActivityCompat.getColor(context,R.color.colorBlackText));
                viewHolderHeaderDiscover.textViewVersus.setTextColor(ActivityCompat.getColor(context,R.color.colorPrimary));

                viewHolderHeaderDiscover.viewUnderLineOpen.setVisibility(View.INVISIBLE);
                viewHolderHeaderDiscover.viewUnderLineVersus.setVisibility(View.VISIBLE);

                // Same guard for Versus: showVersus runs only when the current type is not 1.
                if (delegate != null && delegate.getIndexBattleType() != 1)
                    delegate.showVersus();


            }
        });

        // The listeners above are already set, so the tabs still restyle without a delegate.
        if (delegate == null)
            return;

        viewHolder.render(context,baBoard,delegate.getIndexBattleType());


    }

    /**
     * Does nothing until a header has been bound at least once.
     */
    public void stopBannerAutoScroll(){
        if (viewHolderHeaderDiscover == null)
            return;

        viewHolderHeaderDiscover.stopBannerScroll();

    }

    public void startBannerAutoScroll(){

        if (viewHolderHeaderDiscover == null)
            return;
        viewHolderHeaderDiscover.startBannerAutoScroll();

    }
}
