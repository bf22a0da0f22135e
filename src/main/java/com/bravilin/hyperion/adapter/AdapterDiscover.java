/*
 * Feeds a header-plus-items RecyclerView for the discover screen. It shows one header with a
 * banner and two tabs (open and versus), one battle cell per item, and a footer. Tapping a tab
 * restyles the header at once, and asks the delegate to switch lists only when its
 * getIndexBattleType differs from that tab (0 for open, 1 for versus). Tapping a cell hands the
 * adapter's feed list to BAFeedsActivity through the static MyApplication.feeds, together with
 * position and title extras. The last bound header holder is kept so the host can start and stop
 * the banner's auto-scroll.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.Feed;

import java.util.List;

public class AdapterDiscover extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, BABoard, Feed, String> {

    private final String TAG = AdapterDiscover.class.getSimpleName();
    private List<Feed> feeds;
    private Context context;
    private BABoard baBoard;
    /**
     * Set in onBindHeaderViewHolder to the most recently bound header holder. It stays null until
     * the header is first bound, and the banner scroll methods do nothing while it is null.
     */
    private ViewHolderHeaderDiscover mViewHolderHeaderDiscover;


    // interface for delegate
    public interface AdapterDiscoverDelegate {
        /**
         * Called only when the versus tab is tapped while the delegate reports a battle type other
         * than 1.
         */
        void showVersus();

        /**
         * Called only when the open tab is tapped while the delegate reports a battle type other
         * than 0.
         */
        void showOpen();

        /**
         * Current tab, where 0 means open and 1 means versus. It picks the header's initial tab,
         * gates both tab callbacks and decides the title sent to BAFeedsActivity.
         */
        int getIndexBattleType();
    }

    /**
     * Optional. Every use checks it for null, falling back to tab index 0 when rendering the
     * header and to the "VERSUS" title when launching a cell.
     */
    private AdapterDiscoverDelegate delegate;

    public AdapterDiscover(Context context, List<Feed> feeds) {
        this.context = context;
        this.feeds = feeds;
    }

    public void setDelegate(AdapterDiscoverDelegate delegate) {
        this.delegate = delegate;
    }

    public void updateLeadBoard(BABoard baBoardNew) {
        baBoard = baBoardNew;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View headerView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.header_discover_new, parent, false);
        return new ViewHolderHeaderDiscover(context, headerView);
    }


    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindHeaderViewHolder(holder, position);
        if (holder instanceof ViewHolderHeaderDiscover) {
            final ViewHolderHeaderDiscover viewHolderHeaderDiscover = (ViewHolderHeaderDiscover) holder;
            mViewHolderHeaderDiscover = viewHolderHeaderDiscover;
            // Without a delegate the header renders with tab index 0, the open tab.
            viewHolderHeaderDiscover.render(context, getHeader(), delegate == null ? 0 : delegate.getIndexBattleType());

            viewHolderHeaderDiscover.layoutOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Colours and underlines change before the delegate is consulted, so the
                    // header restyles even when no reload follows; the versus listener below
                    // mirrors this.
                    viewHolderHeaderDiscover.textViewOpen.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
                    viewHolderHeaderDiscover.textViewVersus.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
                    viewHolderHeaderDiscover.viewUnderLineOpen.setVisibility(View.VISIBLE);
                    viewHolderHeaderDiscover.viewUnderLineVersus.setVisibility(View.INVISIBLE);
                    if (delegate != null) {
                        // Skips showOpen when the delegate already reports 0, so tapping the
                        // active tab does not reload its list.
                        if (delegate.getIndexBattleType() != 0) {
                            delegate.showOpen();
                        }
                    }
                }
            });

            viewHolderHeaderDiscover.layoutVersus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolderHeaderDiscover.textViewOpen.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
                    viewHolderHeaderDiscover.textViewVersus.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
                    viewHolderHeaderDiscover.viewUnderLineOpen.setVisibility(View.INVISIBLE);
                    viewHolderHeaderDiscover.viewUnderLineVersus.setVisibility(View.VISIBLE);
                    if (delegate != null) {
                        if (delegate.getIndexBattleType() != 1) {
                            delegate.showVersus();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_recyclerview_discover, parent, false);
        return new ViewHolderBattle(view);
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderBattle) {
            final ViewHolderBattle viewHolderBattle = (ViewHolderBattle) holder;
            viewHolderBattle.render(context, getItem(position));
            viewHolderBattle.layoutCellOpenBattle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "position: " + position);

                    Intent intent = new Intent(context, BAFeedsActivity.class);
                    // Publishes the list given to the constructor through the static field before
                    // the activity is started.
                    MyApplication.feeds = feeds;
                    // The title follows the delegate's index at click time: 0 gives "OPEN", and
                    // any other value or a missing delegate gives "VERSUS".
                    intent.putExtra("BA_INTENT_TITLE_ACTIVITY", delegate != null && delegate.getIndexBattleType() == 0 ? "OPEN" : "VERSUS");
                    // Subtracts one from the adapter position and clamps at 0. Position 3 sends 2,
                    // and positions 0 and 1 both send 0.
                    intent.putExtra("BA_INTENT_FEEDS_POSITION", position - 1 < 0 ? 0 : position - 1);
                    intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE", true);
                    intent.putExtra("BA_INTENT_CAN_LOAD_MORE", true);
                    // Scales the new activity up from the centre of the tapped cell, starting from
                    // zero width and height.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(viewHolderBattle.layoutCellOpenBattle, viewHolderBattle.layoutCellOpenBattle.getWidth() / 2,
                            viewHolderBattle.layoutCellOpenBattle.getHeight() / 2, 0, 0);
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, v);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindFooterViewHolder(holder, position);
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ((ViewHolderFooterOpenBattle) holder).setbackgroud();
        }
    }

    /**
     * Acts only on the most recently bound header. It does nothing before the first header bind.
     */
    public void stopBannerAutoScroll() {
        if (mViewHolderHeaderDiscover == null) return;
        mViewHolderHeaderDiscover.stopBannerScroll();
    }

    public void startBannerAutoScroll() {
        if (mViewHolderHeaderDiscover == null) return;
        mViewHolderHeaderDiscover.startBannerAutoScroll();
    }
}
