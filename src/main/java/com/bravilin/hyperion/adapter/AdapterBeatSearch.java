/*
 * Binds a list of BAMusic items to music cells in a RecyclerView and tracks which beat is playing
 * and which beats are still downloading. Tapping a cell's play button posts a prepare-to-play
 * event. If no local file exists and no download is already running, it also downloads the beat to
 * a temporary path, renames it to the final path on success and posts a download event. Download
 * progress reaches the cell showing that beat through mapId, then map, then mHolders, all filled
 * during binding. Star and unstar requests go through HttpMethods, update the model, and touch a
 * holder's icons only if it still shows the same position.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.ProgressCallback;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BABeatDetailActivity;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BARecordMessage;
import com.bravilin.hyperion.entity.eventbus.BAEventDownloadBeat;
import com.bravilin.hyperion.entity.eventbus.BAEventPrepareToPlay;
import com.bravilin.hyperion.entity.eventbus.BAEventShowArtistFromSearchBeat;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAToastHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * Keeps per-row listeners that capture the bound position, the holder and the BAMusic, so any
 * later change to the list needs a rebind to refresh them.
 */
public class AdapterBeatSearch extends RecyclerView.Adapter<ViewHolderMusicCell> {
    /**
     * Host callbacks: isVisible gates progress writes to a cell, startRecordingWithMusic runs on a
     * row tap, getBattleType is read once in setDelegate, and requestPermissionToMusicPlaying runs
     * when storage permission is missing.
     */
    public interface AdapterBeatSearchDelegate {
        String getGroupId();
        boolean isVisible(int position);
        void startRecordingWithMusic(BAMusic baMusic);
        int getBattleType();
        void requestPermissionToMusicPlaying();
    }
    
    /**
     * Compared with 513 in isStartBattle; setDelegate replaces it with the delegate's value.
     */
    private int battleType = 513;
    private final List<BAMusic> baMusics;
    private Context context;
    /**
     * Id of the beat shown as playing; null and the empty string both mean none, since equals
     * against a real id fails for either.
     */
    private String playingMusicId;
    /**
     * Chooses the list mode: 2 hides the detail layout for rows that are not playing (unless
     * trending) and blocks long-press starring; any value below 3 without an artist makes row 0
     * ignore long presses.
     */
    private int indexMusic;

    private BAArtist baArtist;
    private boolean isStarredBeats;
    private boolean isTrendingBeats;
    private final String TAG = "AdapterBeatSearch";

    /**
     * Passed to each new holder and then incremented, in the same order holders are appended to
     * mHolders, so the nth holder created gets n-1, matching its index there.
     */
    private int count = 0;
    // adapter position -> index of the holder in mHolders
    private SparseArray<Integer> map = new SparseArray<>();
    private ArrayList<ViewHolderMusicCell> mHolders = new ArrayList<>();
    // music id -> adapter position
    private HashMap<String, Integer> mapId = new HashMap<>();

    private boolean isLoadingMore;

    private AdapterBeatSearchDelegate delegate;

    /**
     * Rebinds every row so the last row can show or hide its load-more indicator.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the previously playing one returns to its play icon.
     */
    public void stopMusicPlaying() {
        playingMusicId = "";
        notifyDataSetChanged();
    }

    /**
     * Ids whose download is in flight; added on a play tap and removed when the download
     * completes, so a second tap on the same beat starts no second download.
     */
    private ArrayList<String> musicIdDownloadingList = new ArrayList<>();

    /**
     * Does nothing when the id is not in the list.
     */
    public void clearDownloadingStatusForMusicId(String musicIdDownload) {
        if (musicIdDownloadingList.contains(musicIdDownload)) {
            musicIdDownloadingList.remove(musicIdDownload);
        }
    }

    /**
     * Only ever set to true here and never cleared; rows already bound keep their old state until
     * they are rebound.
     */
    public void setStarredBeats() {
        this.isStarredBeats = true;
    }

    public void setTrendingBeats() {
        this.isTrendingBeats = true;
    }

    public void resetPlayingId() {
        this.playingMusicId = null;
    }

    /**
     * The battle type is copied once, so a later change in the delegate is not seen; a null
     * delegate keeps the previous type.
     */
    public void setDelegate(AdapterBeatSearchDelegate delegate) {
        this.delegate = delegate;
        if(null != delegate) {
            battleType = delegate.getBattleType();
        }
    }

    private BARecordMessage recordMessage;
    public void setRecordMessage(BARecordMessage recordMessage) {
        this.recordMessage = recordMessage;
    }

    /**
     * The list is held by reference, so the caller's later edits show up once the adapter is
     * notified.
     */
    public AdapterBeatSearch(Context context, List<BAMusic> baMusics, int indexMusic) {
        this.baMusics = baMusics;
        this.context = context;
        this.indexMusic = indexMusic;
    }

    public AdapterBeatSearch(Context context, List<BAMusic> baMusics, int indexMusic, BAArtist baArtist) {
        this.baMusics = baMusics;
        this.context = context;
        this.indexMusic = indexMusic;
        this.baArtist = baArtist;
    }

    @Override
    public ViewHolderMusicCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_view_music, parent, false);
        // Each holder is kept in mHolders for good, so that download callbacks can reach it by
        // index later.
        ViewHolderMusicCell holder = new ViewHolderMusicCell(view, count++);
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolderMusicCell holder, final int position) {
        // Recycling means another holder may bind this position later; this entry is then
        // overwritten, so it always points at the holder bound to the position most recently.
        map.put(position,holder.position);

        final BAMusic baMusic = baMusics.get(position);

        // Example: with indexMusic 2, a row that is not playing and not trending is hidden; the
        // playing row or any trending row stays visible.
        holder.layoutMusicDetail.setVisibility((indexMusic == 2 && !baMusic.getId().equals(playingMusicId) && !isTrendingBeats) ? View.GONE : View.VISIBLE);

        // The info button appears only on the playing row while isStartBattle holds; every other
        // row shows the artist button.
        if (baMusic.getId().equals(playingMusicId) && isStartBattle()) {
            showButtonIndex(2, holder);
        } else {
            showButtonIndex(0, holder);
        }

        // ALL caches both the original download and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(baMusic.getPictureUrl())
                .apply(requestOptions)
                .into(holder.imageViewAlbum);
        holder.textViewTitle.setText(baMusic.getTitle());
        holder.textViewSubtitle.setText(baMusic.getSubtitle());

        holder.layoutProfileArtist.setVisibility(View.GONE);
        holder.imageViewPlayStatus.setVisibility(View.VISIBLE);

        holder.imageButtonPlay.setVisibility(View.VISIBLE);
        holder.imageViewStarBeat.setVisibility(baMusic.hasStar() ? View.VISIBLE : View.GONE);

        // Reads the list again at the position captured at bind time when tapped.
        holder.relativeLayoutMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null == delegate) {
                    return;
                }
                delegate.startRecordingWithMusic(baMusics.get(position));
            }
        });

      // Clears any listener left over from the holder's previous row.
      holder.linearLayoutCellMusic.setOnClickListener(null);

        if (baMusic.getId().equals(playingMusicId)) {
            holder.imageViewPlayStatus.setBackgroundResource(R.mipmap.ico_pause);
            holder.viewPlayStatusMask.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewPlayStatus.setBackgroundResource(R.mipmap.ico_play);
            holder.viewPlayStatusMask.setVisibility(View.GONE);
        }

        // Later binds overwrite this, so the entry holds the latest position bound for the id.
        mapId.put(baMusic.getId(), position);

        // Row 0 gets no long-press handler in these modes.
        if (indexMusic < 3 && baArtist == null && position == 0) {
            holder.relativeLayoutMusic.setOnLongClickListener(null);
        } else {
            holder.relativeLayoutMusic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false lets the long press go on to other handling; this is the
                    // same condition that star and unstar use to pick a notification over a toast.
                    if (isStarredBeats || baArtist != null || position <= 0 || indexMusic == 2) {
                        return false;
                    }
                    if (baMusic.hasStar()) {
                        unstar(holder, baMusic, position);
                    } else {
                        star(holder, baMusic, position);
                    }
                    return true;
                }
            });
        }

        holder.layoutInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BABeatDetailActivity.class);
                // The music object is passed in the intent extras.
                intent.putExtra("BA_INTENT_MUSIC", baMusic);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        holder.layoutStarBeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baMusic.hasStar()) {
                    unstar(holder, baMusic, position);
                } else {
                    star(holder, baMusic, position);
                }
            }
        });

        holder.layoutArtistDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BAEventBusHelper.postShowArtistDetailFromSearchBeats(new BAEventShowArtistFromSearchBeat(baMusic.getArtistId()));
            }
        });

        // The bar shows only for a beat that is both downloading and playing.
        holder.progressbarDownload.setVisibility(musicIdDownloadingList.contains(baMusic.getId()) && baMusic.getId().equals(playingMusicId)? View.VISIBLE : View.GONE);
        holder.imageButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission the adapter asks the delegate and changes no state.
                if (!BAPermissionHelper.isWriteStoragePermissionGranted(context)) {
                    if (delegate != null) {
                        delegate.requestPermissionToMusicPlaying();
                    }
                    return;
                }

                String uriMusic = baMusic.getId();

                // Tapping the playing beat stops it: the event carries a null id, and in mode 2
                // the row collapses again.
                if (uriMusic.equals(playingMusicId)) {
                    playingMusicId = null;
                    notifyMusicActivityToPlay(null, true);
                    holder.progressbarDownload.setVisibility(View.GONE);
                    if(indexMusic == 2) {
                        holder.layoutMusicDetail.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutMusicDetail.setVisibility(View.VISIBLE);
                    showButtonIndex(2, holder);
                    // The downloading flag tells the receiver whether the file is still arriving.
                    if(musicIdDownloadingList.contains(uriMusic)) {
                        notifyMusicActivityToPlay(uriMusic, true);
                        holder.progressbarDownload.setVisibility(View.VISIBLE);
                    } else {
                        notifyMusicActivityToPlay(uriMusic, false);
                    }
                    // Set only after the event is posted.
                    playingMusicId = uriMusic;
                }

                // Rebinds every row so the old playing row loses its pause icon and mask.
                notifyDataSetChanged();

                // Playback was already requested above; what follows only starts a download when
                // one is needed.
                if (isMusicFileExistWithId(uriMusic)) {
                    return;
                }

                if (musicIdDownloadingList.contains(uriMusic)) {
                    return;
                }

                musicIdDownloadingList.add(uriMusic);

                holder.progressbarDownload.setVisibility(View.VISIBLE);
                Logger.d("Start downloading music");
                // The beat downloads to a temporary path and is renamed to the final path only on
                // success, so the final path never holds a partial download.
                final String tempUriMusic = BAFileHelper.getUriWithMusicIdTemp(context, uriMusic);
                final String realUriMusic = BAFileHelper.getUriWithMusicId(context, uriMusic);
                BADownloadHelper.downloadMedia(context, baMusic.getMusicUrl(), tempUriMusic, new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        // The id is always in mapId because this row's bind put it there before
                        // the listener was attached.
                        int id = mapId.get(baMusic.getId());
                        if(null != delegate && delegate.isVisible(id)){
                            // Example: if map says position 4 is shown by holder slot 1, progress
                            // goes to mHolders.get(1); 512 of 2048 bytes sets 0.25.
                            int i = map.get(id);
                            ViewHolderMusicCell h = mHolders.get(i);
                            if(null != h && null != h.progressbarDownload && baMusic.getId().equals(playingMusicId)){
                                // A hidden bar means playback moved on, so progress is not shown.
                                if(h.progressbarDownload.getVisibility() == View.GONE)
                                    return;
                                h.progressbarDownload.setProgress((float) downloaded/total);
                            }
                        }
                        
                    }
                }, new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File result) {
                        // Uses the same lookup as the progress callback to find the cell and hide
                        // its bar.
                        int id = mapId.get(baMusic.getId());
                        if(null != delegate && delegate.isVisible(id)){
                            int i = map.get(id);
                            ViewHolderMusicCell h = mHolders.get(i);
                            if(null == h || null == h.progressbarDownload){
                                return;
                            }
                            h.progressbarDownload.setVisibility(View.GONE);
                        }
                        
                        BAEventDownloadBeat eventDownloadBeat = new BAEventDownloadBeat(baMusic.getId());
                        // On success the temporary file is renamed into place; on failure any
                        // partial temporary file is deleted.
                        if(e == null && result != null) {
                            File musicFile = new File(tempUriMusic);
                            musicFile.renameTo(new File(realUriMusic));
                            eventDownloadBeat.setDownloadSuccess(true);
                        } else {
                            File musicFile = new File(tempUriMusic);
                            if(musicFile.exists()) {
                                musicFile.delete();
                            }
                            eventDownloadBeat.setDownloadSuccess(false);
                        }
                        // The id is cleared only after the event is posted, so a later tap can
                        // download again.
                        BAEventBusHelper.postDownloadBeat(eventDownloadBeat);
                        clearDownloadingStatusForMusicId(baMusic.getId());
                    }
                });
            }
        });

        // Example: with 10 items and loading on, only position 9 shows the indicator.
        holder.layoutLoadMoreMusic.setVisibility(baMusics.size() != 0 && (position == (baMusics.size() - 1)) && isLoadingMore ? View.VISIBLE : View.GONE);
    }      

    /**
     * 0 shows the artist button, 1 the star button, 2 the info button; any other value leaves
     * visibility unchanged.
     */
    private void showButtonIndex(int index, ViewHolderMusicCell hold) {

        if (index == 0) {
            hold.layoutArtistDetailButton.setVisibility(View.VISIBLE);
            hold.layoutInfoButton.setVisibility(View.GONE);
            hold.layoutStarBeatButton.setVisibility(View.GONE);
        } else if (1 == index) {
            hold.layoutArtistDetailButton.setVisibility(View.GONE);
            hold.layoutInfoButton.setVisibility(View.GONE);
            hold.layoutStarBeatButton.setVisibility(View.VISIBLE);
        } else if (2 == index) {
            hold.layoutArtistDetailButton.setVisibility(View.GONE);
            hold.layoutInfoButton.setVisibility(View.VISIBLE);
            hold.layoutStarBeatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the model and the UI as they were.
     */
    public void star(final ViewHolderMusicCell holder, final BAMusic baMusic, final int position) {
        HttpMethods.getInstance().starBeat(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // The holder may have been recycled for another row while the request ran; its
                // icons change only if it still shows this position.
                boolean bound = holder.getAdapterPosition() == position;
                if (bound) {
                    holder.imageViewStarBeatRight.setBackgroundResource(R.mipmap.ico_star);
                }
                // The model records the star under the current user's id.
                baMusic.star(SCMultiUserHelper.getUserId(context));
                // Same condition as the long-press guard: these modes send a notification instead
                // of showing the star icon and a toast.
                if (isStarredBeats || baArtist != null || position <= 0 || indexMusic == 2) {
                    BANotificationHelper.sendStarBeatNotification(context, baMusic.getId(), true);
                } else {
                    if (bound) {
                        holder.imageViewStarBeat.setVisibility(View.VISIBLE);
                    }
                    BAToastHelper.showStarToast(context,"Beat Starred!");
                }
            }
        }, SCMultiUserHelper.getUserId(context), baMusic.getId(), SCMultiUserHelper.getToken(context));
    }

    /**
     * Mirrors star: errors are ignored, icons change only on a still-bound holder, and the model
     * drops the star.
     */
    public void unstar(final ViewHolderMusicCell holder, final BAMusic baMusic, final int position) {
        HttpMethods.getInstance().unStarBeat(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                boolean bound = holder.getAdapterPosition() == position;
                if (bound) {
                    holder.imageViewStarBeatRight.setBackgroundResource(R.mipmap.ico_unstar);
                }
                baMusic.unStar();
                // Same mode condition as in star, choosing between a notification and a toast.
                if (isStarredBeats || baArtist != null || position <= 0 || indexMusic == 2) {
                    BANotificationHelper.sendStarBeatNotification(context, baMusic.getId(), false);
                } else {
                    if (bound) {
                        holder.imageViewStarBeat.setVisibility(View.GONE);
                    }
                    BAToastHelper.showUnstarToast(context, "Beat Unstarred!");
                }
            }
        }, SCMultiUserHelper.getUserId(context), baMusic.getId(), SCMultiUserHelper.getToken(context));
    }

    /**
     * Checks for a finished file only; a temporary download in progress does not count.
     */
    private boolean isMusicFileExistWithId(String musicId) {
        return BAFileHelper.getFileWithMusicId(context, musicId).exists();
    }

    /**
     * A null uri asks the receiver to stop playback.
     */
    private void notifyMusicActivityToPlay(String musicUri, boolean isDownloading) {
        BAEventBusHelper.postPrepareToPlay(new BAEventPrepareToPlay(isDownloading, musicUri));
    }

    @Override
    public int getItemCount() {
        return baMusics.size();
    }

    /**
     * False when there is no delegate, even if battleType is still 513.
     */
    private boolean isStartBattle() {
        return null != delegate && battleType == 513;
    }

    public void startPlayingMusicWithId(String musicId) {
    }
}
