/*
 * Shows a beat's detail screen as a RecyclerView with a header for the music, rows of battle feeds
 * and a footer. The header holder is kept in a field while it is bound or attached and cleared on
 * detach. The playback, download and tab setters all act on that field and do nothing when it is
 * null. Clicks on the header and rows go to a delegate supplied by the hosting screen, which owns
 * playback and the open/versus switching. Tapping a feed row hands the same feed list to
 * BAFeedsActivity through a static field on MyApplication.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.Feed;

import java.util.ArrayList;

/**
 * The generic parameters give the header data type (BAMusic), the item type (Feed) and the footer
 * type (String).
 */
public class AdapterBeatDetail extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, BAMusic, Feed, String> {

    private final String TAG = "AdapterBeatDetail";

    private Point point;
    private Context context;
    private final ArrayList<Feed> feeds;
    /**
     * Current header holder, or null while none is bound or attached; every header setter checks
     * it first.
     */
    private ViewHolderHeaderBeatDetail viewHolderHeaderBeatDetail;
    private AdapterBeatDetailDelegate delegate;

    public AdapterBeatDetail(Point point, Context context, ArrayList<Feed> feeds) {
        this.point = point;
        this.context = context;
        this.feeds = feeds;
        // The feeds list is kept both as the adapter's items and in the field that is later handed
        // to BAFeedsActivity, so both refer to the same list object.
        this.setItems(feeds);
    }
    /**
     * Playing-off state: play icon, with the hint and playback progress bar hidden.
     */
    public void setStop() {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.imageButtonPlay.setBackgroundResource(R.mipmap.btn_play_beat_detail);
        viewHolderHeaderBeatDetail.layoutSeperateHint.setVisibility(View.INVISIBLE);
        viewHolderHeaderBeatDetail.progressBarBeatDetail.setVisibility(View.INVISIBLE);
    }
    /**
     * Playing-on state: pause icon, with the hint and playback progress bar shown.
     */
    public void setStart() {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.imageButtonPlay.setBackgroundResource(R.mipmap.btn_pause_beat_detail);
        viewHolderHeaderBeatDetail.layoutSeperateHint.setVisibility(View.VISIBLE);
        viewHolderHeaderBeatDetail.progressBarBeatDetail.setVisibility(View.VISIBLE);
    }
    public void showDownloadProgress(boolean shouldShow) {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.progressbarDownloadBeatDetail.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
    public void setDownloadProgress(float progress) {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.progressbarDownloadBeatDetail.setProgress(progress);
    }

    //设置进度条总长度
    public void setMaxProgress(int maxProgress) {
        // The playback bar's maximum should be set before setPlayingProgress values are meaningful
        // against it.
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.progressBarBeatDetail.setMax(maxProgress);
    }

    public void setPlayingProgress(int playProgress) {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.progressBarBeatDetail.setProgress(playProgress);
    }

    /**
     * Applies the same tab styling as the open tab's click handler, but without calling the
     * delegate.
     */
    public void selectOpen() {
        if (viewHolderHeaderBeatDetail == null) return;
        viewHolderHeaderBeatDetail.textViewOpenBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
        viewHolderHeaderBeatDetail.textViewVersusBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorWhite));
        viewHolderHeaderBeatDetail.viewUnderLineOpenBeatsDetail.setVisibility(View.VISIBLE);
        viewHolderHeaderBeatDetail.viewUnderLineVersusBeatsDetail.setVisibility(View.INVISIBLE);
    }

    public void setDelegate(AdapterBeatDetailDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Implemented by the hosting screen; getIndexBattleType reports which tab is current, and the
     * clicks are forwarded to the other methods.
     */
    public interface AdapterBeatDetailDelegate {
        int getIndexBattleType();
        boolean isPlaying();
        void showOpen();
        void showVersus();
        void tryToPlayBeat();
        void startRecordWithThisMusic();
        void showBeatsFromArtist();
    }

    @Override protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderHeaderBeatDetail(getLayoutInflater(parent).inflate(R.layout.header_beats_detail, parent, false), context);
    }
    @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderBattle(getLayoutInflater(parent).inflate(R.layout.cell_recyclerview_discover, parent, false));
    }
    @Override protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderFooterOpenBattle(context,getLayoutInflater(parent).inflate(R.layout.footer_profile, parent, false));
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The music is read once per bind and captured by the author click handler below.
        final BAMusic baMusic = getHeader();
        if(!(holder instanceof ViewHolderHeaderBeatDetail)) return;
        // Storing the holder here lets the setters update the header even before the attach
        // callback runs.
        viewHolderHeaderBeatDetail = (ViewHolderHeaderBeatDetail) holder;
        final ViewHolderHeaderBeatDetail headerHolder = viewHolderHeaderBeatDetail;
        viewHolderHeaderBeatDetail.render(baMusic);
        // The play state comes from the delegate on each bind, so a rebound header matches the
        // current playback.
        if(delegate != null) {
            if(delegate.isPlaying()) {
                setStart();
            } else {
                setStop();
            }
        }

        // The tab styling changes at once; the delegate is asked to switch only when its index is
        // not already 0.
        viewHolderHeaderBeatDetail.layoutOpenBeatsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.textViewOpenBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
                headerHolder.textViewVersusBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorWhite));
                headerHolder.viewUnderLineOpenBeatsDetail.setVisibility(View.VISIBLE);
                headerHolder.viewUnderLineVersusBeatsDetail.setVisibility(View.INVISIBLE);
                if (delegate == null) return;
                if (delegate.getIndexBattleType() == 0) return;
                delegate.showOpen();
            }
        });


        viewHolderHeaderBeatDetail.layoutVersusBeatsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.textViewOpenBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorWhite));
                headerHolder.textViewVersusBeatsDetail.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
                headerHolder.viewUnderLineOpenBeatsDetail.setVisibility(View.INVISIBLE);
                headerHolder.viewUnderLineVersusBeatsDetail.setVisibility(View.VISIBLE);
                if (delegate == null) return;
                // Mirrors the open tab: the delegate switches only when its index is not already
                // 1.
                if (delegate.getIndexBattleType() == 1) return;
                delegate.showVersus();
            }
        });

        // Play taps go to the delegate only; the icon changes later through setStart or setStop.
        viewHolderHeaderBeatDetail.imageButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null) return;
                delegate.tryToPlayBeat();
            }
        });

        viewHolderHeaderBeatDetail.layoutUseBeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null) return;
                delegate.startRecordWithThisMusic();
            }
        });

        viewHolderHeaderBeatDetail.layoutAuthorBeatsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null) return;

                // Freestyle music has no artist to show, so the tap is ignored.
                if(baMusic.isFreeStyle()) {
                    // 如果是不能点击的，则返回
                    return;
                }

                delegate.showBeatsFromArtist();
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of other types and missing feeds are skipped without binding.
        if(!(holder instanceof ViewHolderBattle)) return;
        final ViewHolderBattle viewHolderBattle = (ViewHolderBattle) holder;
        Feed feed = getItem(position);

        if(feed == null) return;

        viewHolderBattle.squareLayoutBattle.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorStormDust));
        viewHolderBattle.render(context, feed);
        viewHolderBattle.layoutCellOpenBattle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "position: " + position);
                Intent intent = new Intent(context, BAFeedsActivity.class);
                // The list reference is passed through a static field instead of the intent, so
                // BAFeedsActivity sees the same ArrayList object.
                MyApplication.feeds = feeds;
                // Index 0 gives "OPEN", and any other index, or a missing delegate, gives
                // "VERSUS".
                intent.putExtra("BA_INTENT_TITLE_ACTIVITY", delegate != null && delegate.getIndexBattleType() == 0 ? "OPEN" : "VERSUS");
                // The position is shifted down by one and clamped at zero: 3 becomes 2, while 0
                // and 1 both become 0.
                intent.putExtra("BA_INTENT_FEEDS_POSITION", position - 1 < 0 ? 0 : position - 1);
                intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE", true);
                intent.putExtra("BA_INTENT_CAN_LOAD_MORE", true);
                // The new screen scales up from the centre of the tapped cell, starting at size
                // zero.
                ActivityOptionsCompat options2 = ActivityOptionsCompat.makeScaleUpAnimation(viewHolderBattle.layoutCellOpenBattle, viewHolderBattle.layoutCellOpenBattle.getWidth() / 2, viewHolderBattle.layoutCellOpenBattle.getHeight() / 2,0, 0);
                ActivityCompat.startActivity(context, intent, options2.toBundle());
            }
        });
    }
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only a footer of the expected type gets its background set.
        if(!(holder instanceof ViewHolderFooterOpenBattle)) return;
        ViewHolderFooterOpenBattle viewHolderFooterOpenBattle = (ViewHolderFooterOpenBattle) holder;
        viewHolderFooterOpenBattle.setbackgroud();
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ViewHolderHeaderBeatDetail) {
            // Dropping the reference stops setters from touching an off-screen header. The next
            // header bind or attach sets it again.
            viewHolderHeaderBeatDetail = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reattaching restores the reference cleared on detach and resyncs the play state from the
        // delegate.
        if(holder instanceof ViewHolderHeaderBeatDetail) {
            viewHolderHeaderBeatDetail = (ViewHolderHeaderBeatDetail) holder;
            if(delegate != null) {
                if(delegate.isPlaying()) {
                    setStart();
                } else {
                    setStop();
                }
            }
        }
    }
}
