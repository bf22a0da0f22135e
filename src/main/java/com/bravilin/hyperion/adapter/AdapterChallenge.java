/*
 * Drives a RecyclerView with one challenge header, a grid of feed cells and a footer, built on
 * HeaderRecyclerViewAdapter. The header shows the challenge with play, use-this-music and
 * recent/popular sort controls, and each tap is forwarded to an AdapterChallengeDelegate that the
 * host supplies. The adapter keeps a reference to the header holder only while it is bound or
 * attached, so the host's public setters (playing state, progress, sort highlight) reach the
 * header only then. Tapping a feed cell puts the feed list in MyApplication.feeds and opens
 * BAFeedsActivity at that cell, passing paging state read from the delegate.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAFeedsActivity;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.utils.BADensityUtil;

import java.util.ArrayList;

/**
 * 챌린지 목록 Adapter
 */
public class AdapterChallenge extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, BAChallenge, Feed, String> {
    /**
     * TAG
     */
    private final String TAG = AdapterChallenge.class.getSimpleName();

    /**
     * Used to read colors, convert 3dp to pixels, build the feed Intent and start the activity.
     */
    private Context context;
    /**
     * The caller's list reference is stored as is and only handed to MyApplication.feeds on a cell
     * tap; the cells themselves are bound from getItem.
     */
    private ArrayList<Feed> feeds;
    /**
     * Set on header bind and on attach, and cleared on detach; every public header setter returns
     * early while it is null, so calls made while the header is off the window are dropped.
     */
    private ViewHolderHeaderChallenge viewHolderHeaderChallenge;
    /**
     * Read once when the adapter is built; only its x is used, to size item cells.
     */
    private Point point;
    /**
     * May be null; every read is guarded, and without it taps only change the sort colors.
     */
    private AdapterChallengeDelegate delegate;
    /**
     * Starts true and turns false the first time an inactive challenge header is bound; nothing
     * resets it, so the popular default is applied at most once per adapter.
     */
    private boolean isNotSetBefore = true;

    /**
     * 생성자
     *
     * @param context context
     * @param feeds   feeds
     */
    public AdapterChallenge(Context context, ArrayList<Feed> feeds) {
        super();

        this.context = context;
        this.feeds = feeds;
        point = MyApplication.getMyApplication().getPointSize();
    }

    /**
     * Set Delegate
     *
     * @param delegate delegate
     */
    public void setDelegate(AdapterChallengeDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_challenge, parent, false);
        return new ViewHolderHeaderChallenge(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first, then the header renders from getHeader().
        super.onBindHeaderViewHolder(holder, position);
        if (holder instanceof ViewHolderHeaderChallenge) {
            ViewHolderHeaderChallenge holderChallenge = (ViewHolderHeaderChallenge) holder;
            // Stored so the play and progress setters can reach this holder after binding.
            this.viewHolderHeaderChallenge = holderChallenge;
            holderChallenge.render(context, getHeader());

            // The play icon, progress bar and hint layouts are set again on each bind so they
            // match the delegate's current playing state.
            if (delegate != null) {
                if (delegate.isPlaying()) {
                    setStart();
                } else {
                    setStop();
                }
            }

            // 재생 버튼 터치 리스너 설정
            holderChallenge.imageButtonPlayChallenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate == null) return;
                    delegate.tryToPlayBeat();
                }
            });

            // 이 음악으로 챌린지 참여하기 버튼 터치 리스너 설정
            holderChallenge.layoutUseBeatChallenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate == null) return;
                    delegate.startRecordWithThisMusic();
                }
            });

            // 최신 순 버튼 터치 리스너 설정
            holderChallenge.textViewRecent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Colors change before the delegate check, so the toggle switches even when no
                    // delegate is set.
                    holderChallenge.textViewRecent.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary30));
                    holderChallenge.textViewRecent.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
                    holderChallenge.textViewPopular.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorWhite));
                    holderChallenge.textViewPopular.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));

                    if (delegate == null) return;
                    // Index 0 means recent is already shown, so a second tap on recent does not
                    // trigger a reload.
                    if (delegate.getIndexChallengeType() == 0) return;

                    delegate.showRecentChallenge();
                }
            });

            // 인기 순 버튼 터치 리스너 설정
            holderChallenge.textViewPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holderChallenge.textViewRecent.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorWhite));
                    holderChallenge.textViewRecent.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
                    holderChallenge.textViewPopular.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary30));
                    holderChallenge.textViewPopular.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));

                    if (delegate == null) return;
                    // Index 1 means popular is already shown, so repeated taps on popular do
                    // nothing beyond recoloring.
                    if (delegate.getIndexChallengeType() == 1) return;

                    delegate.showPopularChallenge();
                }
            });

            // An active challenge keeps the layout's default highlight; for an inactive one, only
            // the first bind highlights popular, and later binds leave the user's choice alone.
            if (getHeader().isActive() || !isNotSetBefore) return;

            isNotSetBefore = false;
            holderChallenge.textViewRecent.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorWhite));
            holderChallenge.textViewRecent.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
            holderChallenge.textViewPopular.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary30));
            holderChallenge.textViewPopular.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_challenge, parent, false);

        FrameLayout layoutChallengeCell = view.findViewById(R.id.layoutChallengeCell);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) layoutChallengeCell.getLayoutParams();
        // The cell height is a third of point.x after removing 3dp; with point.x 1080 and 3dp as
        // 9px this gives (1080 - 9) / 3 = 357 pixels.
        layoutParams.height = (point.x - BADensityUtil.dip2px(context, 3.0F)) / 3;
        layoutChallengeCell.setLayoutParams(layoutParams);
        return new ViewHolderChallenge(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderChallenge) {
            Feed feed = getItem(position);
            ViewHolderChallenge viewHolderChallenge = (ViewHolderChallenge) holder;
            viewHolderChallenge.render(feed.getPost());

            viewHolderChallenge.layoutChallengeCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BAFeedsActivity.class);
                    // The static field carries the whole list to BAFeedsActivity and must be set
                    // before the activity starts, since the Intent carries only the index.
                    MyApplication.feeds = feeds;
                    BAChallenge header = getHeader();
                    // A missing header gives an empty title instead of failing on getHashtag.
                    intent.putExtra("BA_INTENT_TITLE_ACTIVITY", header == null ? "" : header.getHashtag());
                    // The index is one less than the bind position, clamped at zero: position 4
                    // sends 3, and positions 0 and 1 both send 0.
                    intent.putExtra("BA_INTENT_FEEDS_POSITION", position - 1 < 0 ? 0 : position - 1);
                    intent.putExtra("BA_BUNDLE_IS_OPEN_BATTLE", true);
                    intent.putExtra("BA_INTENT_CAN_LOAD_MORE", true);
                    intent.putExtra("BA_INTENT_IS_CHALLENGE", true);
                    // Without a delegate the extras fall back to not recent, a null max id and
                    // page 1.
                    intent.putExtra("BA_INTENT_IS_CHALLENGE_RECENT", delegate != null && delegate.getIndexChallengeType() == 0);
                    intent.putExtra("BA_INTENT_CHALLENGE_MAX_ID", delegate != null ? delegate.getChallengeMaxId() : null);
                    intent.putExtra("BA_INTENT_CHALLENGE_PAGE", delegate != null ? delegate.getChallengePage() : 1);
                    // The challenge id extra is left out entirely when there is no header.
                    if (header != null) {
                        intent.putExtra("BA_INTENT_CHALLENGE_ID", header.getId());
                    }

                    // The new activity scales up from the cell's center, starting from zero width
                    // and height.
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(
                            viewHolderChallenge.layoutChallengeCell,
                            viewHolderChallenge.layoutChallengeCell.getWidth() / 2,
                            viewHolderChallenge.layoutChallengeCell.getHeight() / 2,
                            0,
                            0);
                    ActivityCompat.startActivity(context, intent, optionsCompat.toBundle());
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_profile, parent, false);
        return new ViewHolderFooterOpenBattle(context, view);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFooterOpenBattle) {
            ViewHolderFooterOpenBattle viewHolderFooterOpenBattle = (ViewHolderFooterOpenBattle) holder;
            // The footer holder is restyled on every bind.
            viewHolderFooterOpenBattle.setbackgroud();
        }
    }


    /**
     * 다운로드 프로그레스 표시
     *
     * @param isShow 표시 유무
     */
    public void showDownloadProgress(boolean isShow) {
        // Does nothing while the header is detached.
        if (viewHolderHeaderChallenge == null) return;
        viewHolderHeaderChallenge.progressbarDownloadChallenge.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolderHeaderChallenge) {
            // Dropping the reference stops setters from changing a header view that is off the
            // window until it is attached or bound again.
            this.viewHolderHeaderChallenge = null;
        }
    }

    /**
     * Takes the header reference back when the header returns to the window without a new bind,
     * and applies the delegate's playing state again.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolderHeaderChallenge) {
            this.viewHolderHeaderChallenge = (ViewHolderHeaderChallenge) holder;
            if (delegate != null) {
                if (delegate.isPlaying()) {
                    setStart();
                } else {
                    setStop();
                }
            }
        }
    }

    /**
     * 다운로드 프로그레스 설정
     *
     * @param progress 프로그레스
     */
    public void setDownloadProgress(float progress) {
        if (viewHolderHeaderChallenge == null) return;
        viewHolderHeaderChallenge.progressbarDownloadChallenge.setProgress(progress);
    }

    /**
     * 재생 상태 표시하기
     */
    public void setStart() {
        if (viewHolderHeaderChallenge == null) return;
        // Shows the pause icon and the playback bar; the hint layouts change only when a delegate
        // exists.
        viewHolderHeaderChallenge.imageButtonPlayChallenge.setBackgroundResource(R.mipmap.btn_pause_beat_detail);
        viewHolderHeaderChallenge.progressBarChallenge.setVisibility(View.VISIBLE);
        if (delegate != null) {
            // getIs30s picks the 30s or the 60s hint; the other one is set INVISIBLE, so it keeps
            // its space and the header layout does not shift.
            if (delegate.getIs30s()) {
                viewHolderHeaderChallenge.layoutSeperateHintChallenge.setVisibility(View.VISIBLE);
                viewHolderHeaderChallenge.layoutSeperateHintChallenge60.setVisibility(View.INVISIBLE);
            } else {
                viewHolderHeaderChallenge.layoutSeperateHintChallenge60.setVisibility(View.VISIBLE);
                viewHolderHeaderChallenge.layoutSeperateHintChallenge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 정지 상태 표시하기
     */
    public void setStop() {
        if (viewHolderHeaderChallenge == null) return;
        // Restores the play icon and hides both hints and the playback bar, again keeping their
        // layout space.
        viewHolderHeaderChallenge.imageButtonPlayChallenge.setBackgroundResource(R.mipmap.btn_play_beat_detail);
        viewHolderHeaderChallenge.layoutSeperateHintChallenge.setVisibility(View.INVISIBLE);
        viewHolderHeaderChallenge.layoutSeperateHintChallenge60.setVisibility(View.INVISIBLE);
        viewHolderHeaderChallenge.progressBarChallenge.setVisibility(View.INVISIBLE);
    }

    /**
     * 최대 프로그레스 설정
     *
     * @param maxProgress 최대 프로그레스
     */
    public void setMaxProgress(int maxProgress) {
        if (viewHolderHeaderChallenge == null) return;
        // Sets the playback bar's upper bound, which setPlayingProgress values are measured
        // against.
        viewHolderHeaderChallenge.progressBarChallenge.setMax(maxProgress);
    }

    /**
     * 음악 재생 현재 프로그레스 설정
     *
     * @param progress 음악 재생 현재 프로그레스
     */
    public void setPlayingProgress(int progress) {
        if (viewHolderHeaderChallenge == null) return;
        viewHolderHeaderChallenge.progressBarChallenge.setProgress(progress);
    }

    /**
     * 인기 순 선택하기
     */
    public void selectPopular() {
        // Uses the same colors as a tap on popular but never calls the delegate, so the host can
        // mark the sort it chose without starting a reload.
        if (viewHolderHeaderChallenge == null) return;
        viewHolderHeaderChallenge.textViewRecent.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorWhite));
        viewHolderHeaderChallenge.textViewRecent.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
        viewHolderHeaderChallenge.textViewPopular.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary30));
        viewHolderHeaderChallenge.textViewPopular.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * 최신 순 선택하기
     */
    public void selectRecent() {
        // Counterpart of selectPopular for recent, likewise changing only colors.
        if (viewHolderHeaderChallenge == null) return;
        viewHolderHeaderChallenge.textViewPopular.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorWhite));
        viewHolderHeaderChallenge.textViewPopular.setTextColor(ActivityCompat.getColor(context, R.color.colorBlackText));
        viewHolderHeaderChallenge.textViewRecent.setBackgroundColor(ActivityCompat.getColor(context, R.color.colorPrimary30));
        viewHolderHeaderChallenge.textViewRecent.setTextColor(ActivityCompat.getColor(context, R.color.colorPrimary));
    }


    /**
     * Delegate of AdapterChallenge
     */
    public interface AdapterChallengeDelegate {

        /**
         * Get is-playing
         *
         * @return is-playing
         */
        boolean isPlaying();

        /**
         * Get index of type-challenge
         *
         * @return index of type-challenge
         */
        int getIndexChallengeType();

        /**
         * Get max id of challenge
         *
         * @return max id of challenge
         */
        String getChallengeMaxId();

        /**
         * Get page of challenge
         *
         * @return page of challenge
         */
        int getChallengePage();

        /**
         * Whether is 30s or not
         *
         * @return whether is 30s or not
         */
        boolean getIs30s();

        /**
         * Try to play beat
         */
        void tryToPlayBeat();

        /**
         * Start record with this music
         */
        void startRecordWithThisMusic();

        /**
         * Start showing recent challenge
         */
        void showRecentChallenge();

        /**
         * Start showing popular challenge
         */
        void showPopularChallenge();
    }
}
