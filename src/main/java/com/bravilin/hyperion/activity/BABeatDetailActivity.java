/*
 * Shows one beat's detail screen. The beat appears as a grid header above a paged three-column
 * grid of battles recorded on it, split into an open tab and a versus tab, with starring, playback
 * and a fading title bar. indexBattleType picks whether getOpenBattles or getVersusBattles fills
 * the shared feeds list; each pages with its own last-id cursor and has-more flag, while isRefresh
 * and isLoadingMore keep scroll-triggered loads from overlapping a tab reset. Tapping play either
 * downloads the beat to a temporary file and renames it into place, or toggles a single
 * MediaPlayer whose position a self-rescheduling runnable pushes to the adapter every 100 ms. A
 * broadcast about a newly posted battle prepends that battle while the open tab is showing, and
 * initVariables must run before initViews and loadData, since both read baMusic.
 */
package com.bravilin.hyperion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderSpanSizeLookup;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.ProgressCallback;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterBeatDetail;
import com.bravilin.hyperion.adapter.GridSpacingItemDecoration;
import com.bravilin.hyperion.entity.BABattleResponses;
import com.bravilin.hyperion.entity.BABattleResult;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BAStarStatus;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.Post;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADensityUtil;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.view.iOSDialog.AlertDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;

/**
 * Acts as the adapter's delegate for play, tab and artist actions and as the completion listener
 * of its own MediaPlayer, so the adapter drives playback and paging through the callbacks below.
 */
public class BABeatDetailActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, AdapterBeatDetail.AdapterBeatDetailDelegate {

    private final String TAG = BABeatDetailActivity.class.getSimpleName();
    /**
     * Set while a download is in flight so repeated play taps don't start a second one; the
     * download callback clears it whether the download failed or succeeded.
     */
    protected boolean isDownloading;
    /**
     * Backing list handed to the adapter; fetch callbacks and the broadcast path change it in
     * place and then notify the adapter, so it must not be replaced by a new list.
     */
    private ArrayList<Feed> feeds = new ArrayList<>();
    private ReceiverPostBattleSucceed receiverPostBattleSucceed;
    private AdapterBeatDetail adapterBeatDetail;
    /**
     * Created on each successful start in startPlayBeat; tryToPlayBeat and releaseMediaPlayer
     * reuse it to post or cancel progress polling.
     */
    private RunnablePlaybackProgress runnablePlaybackProgress;

    //绑定
    Button buttonBackBeatDetail;
    Button buttonStarBeatDetail;
    ProgressBar progressBeatDetail;
    RecyclerView recyclerViewBeatDetail;
    TextView textViewTitleBeatDetail;
    FrameLayout activityBabeatDetail;
    ImageView imageViewStarBeatDetail;
    ImageView imageViewBackToTopBeatDetail;

    //外部引入
    private BAMusic baMusic;

    //Handler
    private Handler handler;

    //内部使用
    private BABoard baBoard;

    //媒体播放器
    private MediaPlayer mediaPlayer;

    /**
     * 0 selects the open tab and 1 the versus tab; fetch callbacks compare against it to drop
     * responses for a tab no longer shown.
     */
    private int indexBattleType = 0;
    private int NUMBER_OF_COLUMNS = 3;

    /**
     * True from a tab reset until its first response arrives; it blocks scroll-triggered loads and
     * makes that response clear the list before adding to it.
     */
    private boolean isRefresh;
    /**
     * True while a next-page request runs; its onStart then leaves the full-screen spinner hidden
     * because the grid footer shows progress.
     */
    private boolean isLoadingMore;
    private int perPage;
    /**
     * Paging cursors hold the id of the last post in each tab's most recent page; each is sent
     * with that tab's next request and reset to null when the tab is reselected.
     */
    private String maxIdOpen;
    /**
     * A tab's has-more flag is true only if its last page held exactly perPage feeds; for example,
     * perPage 20 with 20 feeds allows another load, while 13 feeds stops further loads.
     */
    private boolean hasMoreOpen;
    private boolean hasMoreVersus;
    private String maxIdVersus;
    private boolean isGiveMeABeat;


    //结束此Activity
    @Override
    public void finish() {
        // Overridden so every close that goes through finish, including the back button set up in
        // initViews, slides the screen out to the right.
        super.finish();
        //自定义退场动画
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void onDestroy() {
        // A player paused by the user is kept across onPause so a tap resumes it; it is freed here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler = null;
        // Pairs with the registerReceiver call in initVariables; the receiver stays registered for
        // the whole lifetime of the screen, not just while it is visible.
        unregisterReceiver(receiverPostBattleSucceed);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Marks the adapter stopped before releaseMediaPlayer runs, so the play control resets
        // even when no player exists and releaseMediaPlayer returns early.
        adapterBeatDetail.setStop();
        releaseMediaPlayer();
        super.onPause();
    }

    //释放媒体播放器
    private void releaseMediaPlayer() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        adapterBeatDetail.setStop();
        // Cancels the 100 ms progress polling whether or not the player was freed above, so a
        // paused player kept in place no longer pushes positions.
        if (runnablePlaybackProgress != null) {
            handler.removeCallbacks(runnablePlaybackProgress);
        }
    }

    @Override
    protected void initVariables() {
        // Both extras come from the launching intent; baMusic must be non-null, since initViews
        // and loadData dereference it without a check.
        isGiveMeABeat = getIntent().getBooleanExtra("BA_INTENT_GIVE_ME_A_BEAT", false);
        baMusic = (BAMusic) getIntent().getSerializableExtra("BA_INTENT_MUSIC");
        // Bound to the looper of the thread running initVariables, so progress polling posted to
        // it runs on that thread and can update views.
        handler = new Handler();

        receiverPostBattleSucceed = new ReceiverPostBattleSucceed();
        // Listens for the battle-posted broadcast until onDestroy; ReceiverPostBattleSucceed
        // decides whether the list changes.
        registerReceiver(receiverPostBattleSucceed, new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_babeat_detail);

        //绑定视图
        recyclerViewBeatDetail = findViewById(R.id.recyclerViewBeatDetail);
        textViewTitleBeatDetail = findViewById(R.id.textViewTitleBeatDetail);
        buttonBackBeatDetail = findViewById(R.id.buttonBackBeatDetail);
        buttonStarBeatDetail = findViewById(R.id.buttonStarBeatDetail);
        progressBeatDetail = findViewById(R.id.progressBeatDetail);
        activityBabeatDetail = findViewById(R.id.activity_babeat_detail);
        imageViewStarBeatDetail = findViewById(R.id.imageViewStarBeatDetail);
        imageViewBackToTopBeatDetail = findViewById(R.id.imageViewBackToTopBeatDetail);

        //设置TextViewBackground Alpha
        textViewTitleBeatDetail.setText(baMusic.getTitle());
        // The title bar starts fully transparent; onScrolled raises this alpha as the grid
        // scrolls, so the bar fades in over the header.
        textViewTitleBeatDetail.getBackground().setAlpha(0);//0~255透明度值

        //返回键
        buttonBackBeatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //按钮

        buttonStarBeatDetail.setVisibility(baMusic.isFreeStyle() ? View.GONE : View.VISIBLE);
        imageViewStarBeatDetail.setVisibility(baMusic.isFreeStyle() ? View.GONE : View.VISIBLE);

        buttonStarBeatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local hasStar state picks which request to send. It is updated only on a
                // successful response, so a failed call is just logged and leaves the icon and the
                // state unchanged.
                if (baMusic.hasStar()) {
                    HttpMethods.getInstance()
                            .unStarBeat(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    Log.d(TAG, "" + e);
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    Log.d(TAG, "baHttpResponse: " + baHttpResponse.getMessage());
                                    imageViewStarBeatDetail.setBackground(ActivityCompat.getDrawable(BABeatDetailActivity.this, R.mipmap.ico_unstar));
                                    baMusic.unStar();
                                }
                            }, userIdBaseActivity, baMusic.getId(), tokenBaseActivity);
                } else {
                    HttpMethods.getInstance()
                            .starBeat(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    Log.d(TAG, "" + e);
                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    imageViewStarBeatDetail.setBackground(ActivityCompat.getDrawable(BABeatDetailActivity.this, R.mipmap.ico_star_text));
                                    baMusic.star(userIdBaseActivity);
                                }

                            }, userIdBaseActivity, baMusic.getId(), tokenBaseActivity);
                }

            }
        });

        imageViewBackToTopBeatDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewBeatDetail.smoothScrollToPosition(0);
            }
        });

        progressBeatDetail
                .getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorWhite),
                PorterDuff.Mode.MULTIPLY);

        //Adapter
        adapterBeatDetail = new AdapterBeatDetail(MyApplication.getMyApplication().getPointSize(), this, feeds);
        adapterBeatDetail.setDelegate(this);
        adapterBeatDetail.setHeader(baMusic);
        adapterBeatDetail.setFooter("");
        adapterBeatDetail.hideFooter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, NUMBER_OF_COLUMNS);
        // The Karumi lookup makes the header and footer rows span all columns, while each feed
        // item takes one of the three.
        HeaderSpanSizeLookup spanSizeLookup = new HeaderSpanSizeLookup(adapterBeatDetail, layoutManager);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        recyclerViewBeatDetail.setHasFixedSize(true);
        recyclerViewBeatDetail.setLayoutManager(layoutManager);
        recyclerViewBeatDetail.setAdapter(adapterBeatDetail);
        // Half a dip of spacing between grid cells, converted to pixels for this display.
        recyclerViewBeatDetail.addItemDecoration(new GridSpacingItemDecoration(BADensityUtil.dip2px(this, 0.5f)));
        recyclerViewBeatDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running total of vertical scroll in pixels since the listener was added; it drives
            // the title fade and can drop back below 1000 when the user scrolls up.
            int dy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                // When scrolling stops away from the top, the back-to-top button appears and hides
                // itself 2000 ms later, unless the user is dragging again by then.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (findFirstVisibleItemPosition == 0) {
                        imageViewBackToTopBeatDetail.setVisibility(View.INVISIBLE);

                    } else {
                        imageViewBackToTopBeatDetail.setVisibility(View.VISIBLE);
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerViewBeatDetail.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    return;
                                }
                                imageViewBackToTopBeatDetail.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging anywhere below the first item shows the button right away, before
                    // the scroll settles.
                    if (findFirstVisibleItemPosition != 0) {
                        imageViewBackToTopBeatDetail.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dxParam, int dyParam) {
                super.onScrolled(recyclerView, dxParam, dyParam);

                //控制顶部Alpha变化
                if (dy < 1000) {
                    dy += dyParam;
                    textViewTitleBeatDetail.setAlpha(dy / 1000.0f);
                    textViewTitleBeatDetail.getBackground().setAlpha((int)(dy * 255 / 1000.0f));
                    Log.d("alphaset", "set ratio distance:" + dy);
                } else {
                    dy += dyParam;
                    textViewTitleBeatDetail.setAlpha(1);
                    textViewTitleBeatDetail.getBackground().setAlpha(255);
                    Log.d("alphaset", "set 1");
                }

                int visibleItemCount = recyclerView.getChildCount();
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int threshold = 3;
                // Near-bottom test with a three-item margin. For example, 40 items, 12 visible
                // children and first visible position 25 give 28 <= 28, so the next page loads. An
                // empty feeds list never counts as the bottom.
                boolean isBottom = layoutManager.getItemCount() - visibleItemCount <= layoutManager.findFirstVisibleItemPosition() + threshold && feeds.size() > 0;

                // When the current tab has no further page, the listener returns here after
                // updating the title fade.
                if (indexBattleType == 0 && !hasMoreOpen) {
                    return;
                }

                if (indexBattleType == 1 && !hasMoreVersus) {
                    return;
                }

                // Both flags stop a second request while one is pending or while a tab reset is
                // replacing the list.
                if (isBottom && !isLoadingMore && !isRefresh) {

                    // Set before the fetch, so its onStart keeps the full-screen spinner hidden
                    // and the footer shown here marks progress instead.
                    isLoadingMore = true;
                    adapterBeatDetail.showFooter();

                    if (indexBattleType == 0) {
                        getOpenBattles();
                    } else {
                        getVersusBattles();
                    }
                }

            }
        });
    }

    @Override
    protected void loadData() {
        // Runs the star lookup and the first open-tab page; isRefresh is false and maxIdOpen is
        // null at this point, so the page is simply appended to the empty list.
        getStarStatus();
        getOpenBattles();
    }

    private void getStarStatus() {

        if (baMusic.isFreeStyle()) {
            return;
        }

        HttpMethods.getInstance()
                .getBeatStarStatus(new Subscriber<BAStarStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed lookup disables the star button, so no toggle is sent from the
                        // unconfirmed local state.
                        buttonStarBeatDetail.setEnabled(false);
                    }

                    @Override
                    public void onNext(BAStarStatus baStarStatus) {

                        if (baStarStatus == null) {
                            return;
                        }

                        // Only sets the starred state; a not-starred reply leaves baMusic as it
                        // arrived, while the icon below follows the reply either way.
                        if (baStarStatus.isStarred()) {
                            baMusic.star(userIdBaseActivity);
                        }

                        imageViewStarBeatDetail.setBackground(ActivityCompat.getDrawable(BABeatDetailActivity.this, baStarStatus.isStarred() ? R.mipmap.ico_star_text : R.mipmap.ico_unstar));
                        imageViewStarBeatDetail.setVisibility(View.VISIBLE);
                        buttonStarBeatDetail.setEnabled(true);

                    }
                }, userIdBaseActivity, baMusic.getId(), tokenBaseActivity);
    }


    // open battle
    private void getOpenBattles() {
        HttpMethods.getInstance()
                .getOpenBattlesOfMusic(new Subscriber<BABattleResponses>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        // A next-page load returns before showing the spinner, since the footer
                        // row already shows progress.
                        if (isLoadingMore) {
                            return;
                        }

                        progressBeatDetail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // Success and error both hide the spinner and footer and clear
                        // isLoadingMore, so the next near-bottom scroll can load again.
                        progressBeatDetail.setVisibility(View.GONE);
                        isLoadingMore = false;
                        adapterBeatDetail.hideFooter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "" + e);

                        progressBeatDetail.setVisibility(View.GONE);
                        isLoadingMore = false;
                        adapterBeatDetail.hideFooter();
                    }

                    @Override
                    public void onNext(BABattleResponses baBattleData) {

                        // Cleared first so that a null or discarded response still lets the scroll
                        // listener request again.
                        isLoadingMore = false;

                        // An empty body also ends a reset, leaving the list as showOpen cleared
                        // it.
                        if (baBattleData == null || baBattleData.getData() == null) {
                            isRefresh = false;
                            return;
                        }

                        // Drops a late open-tab page that arrives after the user switched to
                        // versus, so it can't mix into the versus list.
                        if (indexBattleType != 0) return;

                        perPage = baBattleData.getPerPage();

                        ArrayList<Post> battleList = baBattleData.getData();
                        ArrayList<Feed> feeds = Feed.createFromBattles(battleList);
                        hasMoreOpen = perPage == feeds.size();

                        if (!battleList.isEmpty()) {
                            // The cursor comes from the last raw post rather than the last built
                            // feed, so the next page starts after everything this page returned.
                            int index = battleList.size() - 1;
                            maxIdOpen = battleList.get(index).getId();
                        }

                        // A reset response empties the list again before adding, dropping anything
                        // inserted since showOpen cleared it, such as a prepended battle.
                        if (isRefresh) {
                            BABeatDetailActivity.this.feeds.clear();
                            BABeatDetailActivity.this.isRefresh = false;
                        }

                        BABeatDetailActivity.this.feeds.addAll(feeds);
                        // The whole list is notified because it may have been cleared as well as
                        // appended to.
                        adapterBeatDetail.notifyDataSetChanged();

                    }
                }, userIdBaseActivity, maxIdOpen, baMusic.getId(), tokenBaseActivity);


    }

    /**
     * Versus-tab counterpart of getOpenBattles, with its own cursor and has-more flag; the two
     * need to stay in step when either one changes.
     */
    private void getVersusBattles() {
        HttpMethods.getInstance()
                .getVersusBattlesOfMusic(new Subscriber<BABattleResponses>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        if (isLoadingMore) {
                            return;
                        }

                        progressBeatDetail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                        progressBeatDetail.setVisibility(View.GONE);
                        isLoadingMore = false;
                        adapterBeatDetail.hideFooter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBeatDetail.setVisibility(View.GONE);
                        Log.d(TAG, e.toString());
                        adapterBeatDetail.hideFooter();
                        isLoadingMore = false;
                    }

                    @Override
                    public void onNext(BABattleResponses baBattleData) {

                        isLoadingMore = false;

                        if (baBattleData == null || baBattleData.getData() == null) {
                            isRefresh = false;
                            return;
                        }

                        // Drops a versus page that arrives after the user returned to the open
                        // tab.
                        if (1 != indexBattleType) {
                            return;
                        }

                        perPage = baBattleData.getPerPage();

                        ArrayList<Post> battleList = baBattleData.getData();
                        ArrayList<Feed> feedsVersusBattle = Feed.createFromBattles(battleList);

                        hasMoreVersus = perPage == feedsVersusBattle.size();

                        if (!battleList.isEmpty()) {
                            int index = battleList.size() - 1;
                            maxIdVersus = battleList.get(index).getId();
                        }

                        Log.d(TAG, "open battle feedsVersusBattle:" + feedsVersusBattle.size());

                        if (isRefresh) {
                            BABeatDetailActivity.this.feeds.clear();
                            BABeatDetailActivity.this.isRefresh = false;
                        }

                        BABeatDetailActivity.this.feeds.addAll(feedsVersusBattle);
                        adapterBeatDetail.notifyDataSetChanged();

                    }
                }, userIdBaseActivity, maxIdVersus, baMusic.getId(), tokenBaseActivity);
    }

    ///////////////////////////////////Adapter  Delegate//////////////////////////////////////////

    @Override
    public void showBeatsFromArtist() {
        // Opens the beat list filtered by this beat's artist, sliding in from the left.
        Intent intent = new Intent(BABeatDetailActivity.this, BABeatsActivity.class);
        intent.putExtra("BA_INTENT_SEARCH_USERID", baMusic.getArtistId());
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    @Override
    public void tryToPlayBeat() {

        // The beat's local file decides the path: a missing file is downloaded first, while a
        // present one is played or the existing player is toggled.
        File fileBeat = BAFileHelper.getFileWithMusicId(this, baMusic.getId());

        if (!fileBeat.exists()) {

            // While a download runs, further taps are ignored; downloadBeat starts playback itself
            // once the download finishes.
            if (isDownloading) {
                return;
            }

            Log.d("tryToPlay", "downloading beat");
            downloadBeat(
                    BAFileHelper.getUriWithMusicId(this, baMusic.getId()),
                    BAFileHelper.getUriWithMusicIdTemp(this, baMusic.getId())
            );
        } else {

            // An existing player, kept after a pause or after playback completed, is toggled
            // rather than rebuilt. Starting it after completion plays from the beginning and posts
            // progress polling again.
            if (mediaPlayer != null) {

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    adapterBeatDetail.setStop();
                    Log.d("tryToPlay", "stop beat");
                    handler.removeCallbacks(runnablePlaybackProgress);
                } else {
                    mediaPlayer.start();
                    adapterBeatDetail.setStart();
                    Log.d("tryToPlay", "start beat");
                    handler.post(runnablePlaybackProgress);
                }

                return;
            }

            startPlayBeat(fileBeat);
        }
    }

    @Override
    public boolean isPlaying() {
        // Null-safe, so the adapter can ask before any beat has played or after the player was
        // freed.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    private void downloadBeat(final String destinationUri, final String tempDestinationUri) {
        isDownloading = true;
        adapterBeatDetail.showDownloadProgress(true);

        // Writes to the temporary location first, so a partial download never sits at the final
        // path that tryToPlayBeat checks.
        BADownloadHelper.downloadMedia(BABeatDetailActivity.this, baMusic.getMusicUrl(), tempDestinationUri, new ProgressCallback() {
            @Override
            public void onProgress(long downloaded, long total) {
                // Fraction of bytes received; for example, 512000 of 2048000 gives 0.25.
                adapterBeatDetail.setDownloadProgress((float) downloaded / (float) total);
            }
        }, new FutureCallback<File>() {
            @Override
            public void onCompleted(Exception e, File file) {
                isDownloading = false;
                adapterBeatDetail.showDownloadProgress(false);
                // On failure, any file at the final path is deleted so the next tap won't try to
                // play it. A dialog then offers Retry, which calls downloadBeat again with the
                // same two paths.
                if (null != e) {

                    File file2 = new File(destinationUri);
                    if (file2.exists()) {
                        file2.delete();
                        Logger.d("Okay, the file exists even not finished, have to be deleted!");
                    }

                    (new AlertDialog(BABeatDetailActivity.this)
                            .builder()
                            .setTitle(getString(R.string.title_error))
                            .setMsg(getString(R.string.message_failed_download_beat))
                            .setPositiveButton("Retry", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downloadBeat(destinationUri, tempDestinationUri);
                                }
                            }))
                            .show();

                    return;
                }

                File fileTemp = new File(tempDestinationUri);
                File fileDownloaded =  new File(destinationUri);
                // The rename puts the finished file at the path tryToPlayBeat looks for, and
                // playback then starts from that path.
                fileTemp.renameTo(fileDownloaded);

                startPlayBeat(fileDownloaded);
            }
        });
    }

    private void startPlayBeat(File fileBeat) {
        // Switches the control to playing before prepare; the catch below switches it back if the
        // file can't be played.
        adapterBeatDetail.setStart();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        Uri uriBeat = Uri.fromFile(fileBeat);
        try {
            mediaPlayer.setDataSource(this, uriBeat);
            // prepare is synchronous, so it returns only once the file is ready and start can
            // follow directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d(TAG, "" + e);
            mediaPlayer.release();
            mediaPlayer = null;
            adapterBeatDetail.setStop();
            return;
        }

        mediaPlayer.setOnCompletionListener(this);

        // Duration and current position are both in milliseconds, so the adapter's progress range
        // matches the values later passed to setPlayingProgress.
        adapterBeatDetail.setMaxProgress(mediaPlayer.getDuration());
        Log.d(TAG, "duration:" + mediaPlayer.getDuration());

        // A fresh runnable is made for each player; it stops rescheduling itself once the player
        // is no longer playing.
        runnablePlaybackProgress = new RunnablePlaybackProgress();
        handler.post(runnablePlaybackProgress);
    }

    @Override
    public void startRecordWithThisMusic() {

        if (baMusic == null) {
            return;
        }

        // On the versus tab this switches the adapter's selection and reloads the open tab; on the
        // open tab it does nothing.
        if (indexBattleType == 1) {
            adapterBeatDetail.selectOpen();
            showOpen();
        }

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only resets the control; the player stays non-null, so the next tap restarts it through
        // tryToPlayBeat rather than building a new one.
        adapterBeatDetail.setStop();
    }

    @Override
    public void showOpen() {
        // Resetting the cursor to null requests the first page, and isRefresh holds off scroll
        // loads until that page arrives.
        indexBattleType = 0;
        isRefresh = true;
        maxIdOpen = null;
        feeds.clear();
        adapterBeatDetail.notifyDataSetChanged();

        getOpenBattles();
    }

    @Override
    public void showVersus() {

        // Mirrors showOpen for the versus tab, with its own cursor.
        indexBattleType = 1;
        isRefresh = true;
        maxIdVersus = null;
        feeds.clear();
        adapterBeatDetail.notifyDataSetChanged();

        getVersusBattles();
    }

    @Override
    public int getIndexBattleType() {
        // Lets the adapter read which tab is active.
        return indexBattleType;
    }
    //////////////////////////////////////////////////////////////////////////////////////////////

    private class RunnablePlaybackProgress implements Runnable {

        @Override
        public void run() {

            // Polls every 100 ms while the player is playing; once it is paused or finished the
            // runnable stops posting itself, and tryToPlayBeat posts it again on resume.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                Log.d(TAG, "current position:" + mediaPlayer.getCurrentPosition());

                adapterBeatDetail.setPlayingProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 100);
            }
        }
    }

    private class ReceiverPostBattleSucceed extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without a share id are ignored.
            String shareId = intent.getStringExtra("BA_INTENT_BATTLE_SHAREID");

            if (shareId == null) {
                return;
            }

            // The new battle is only prepended on the open tab; the versus list is left as it is.
            if (1 == indexBattleType) {
                return;
            }

            fetchBattleWithShareId(shareId);

        }

    }

    private void fetchBattleWithShareId(String shareId) {

        HttpMethods.getInstance()
                .getBattleByShareId(new Subscriber<BABattleResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the full-screen spinner for this single lookup; completion or
                        // error hides it again.
                        progressBeatDetail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        progressBeatDetail.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "" + e);
                        progressBeatDetail.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BABattleResult baBattleResult) {

                        if (baBattleResult == null || baBattleResult.getPost() == null) {
                            return;
                        }

                        Post post = baBattleResult.getPost();
                        // Posts for which isTypeOnePicture is true are skipped and never added to
                        // the grid.
                        if (post.isTypeOnePicture()) {
                            return;
                        }

                        // Inserted at list index 0 but notified at position 1, one past the header
                        // row set on the adapter in initViews.
                        BABeatDetailActivity.this.feeds.add(0, Feed.createFromBattle(post));
                        adapterBeatDetail.notifyItemInserted(1);
                    }
                }, userIdBaseActivity, shareId, tokenBaseActivity);

    }

}
