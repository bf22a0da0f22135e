/*
 * Binds a list of BAMusic beats to RecyclerView rows whose buttons, icons and visibility depend on
 * which list it serves: indexMusic, an optional artist, and the starred or trending flags. Tapping
 * play toggles playingMusicId, sends a local broadcast so the hosting screen can play or pause,
 * redraws every row, and downloads the beat file when it is not on disk yet. Download callbacks
 * find the row again through mapId (music id to position), map (position to holder number) and
 * mHolders, and report the outcome with another local broadcast. An optional delegate supplies the
 * battle type, group data, row visibility and the recording entry point; star and unstar requests
 * go to the server and update the row on success.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.ProgressCallback;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BABeatDetailActivity;
import com.bravilin.hyperion.activity.BABeatsActivity;
import com.bravilin.hyperion.activity.BAMusicActivity;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BARecordMessage;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADownloadHelper;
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

public class AdapterMusic extends RecyclerView.Adapter<ViewHolderMusicCell>{
    private final String TAG = "AdapterMusic";
    private final List<BAMusic> baMusics;
    /**
     * When true, the last row shows the load-more footer; changed only through setLoadingMore.
     */
    private boolean isLoadingMore;
    private boolean isStarredBeats;
    private boolean isTrendingBeats;
    /**
     * Id of the beat marked as playing; each row compares its own id with it to choose the pause
     * or play icon, the mask, the detail layout and the button set. Pause and resetPlayingId set
     * it to null, stopMusicPlaying to an empty string.
     */
    private String playingMusicId;
    private Context context;
    /**
     * Selects the kind of list: below 3 without an artist, rows use the layout with an acapella
     * row at position 0; the value 2 also hides details of rows that are not playing and turns off
     * starring by long press.
     */
    private int indexMusic;
    private BAArtist baArtist;
    /**
     * Overwritten by the delegate's value in setDelegate; isStartBattle compares it with this same
     * default value.
     */
    private int battleType = 513;
    private BARecordMessage recordMessage;
    private AdapterMusicDelegate delegate;
    /**
     * Creation counter; each new holder receives the current value and is appended to mHolders, so
     * a holder's number equals its index in that list.
     */
    private int count = 0;
    /**
     * Adapter position to the number of the holder last bound at that position, refreshed on every
     * bind.
     */
    private SparseArray<Integer> map = new SparseArray<>();
    private ArrayList<ViewHolderMusicCell> mHolders = new ArrayList<ViewHolderMusicCell>();
    /**
     * Music id to the position it was last bound at; download callbacks start their row lookup
     * here.
     */
    private HashMap<String,Integer> mapId = new HashMap<>();
    /**
     * Ids whose download has started. An id is added by the play click handler and removed only by
     * clearDownloadingStatusForMusicId, and while listed a new play tap starts no second download
     * of that beat.
     */
    private ArrayList<String> musicIdDownloadingList = new ArrayList<String>();

    public void setLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
        // Redraws all rows so the last row's footer picks up the new flag.
        notifyDataSetChanged();
    }

    /**
     * Marks nothing as playing and redraws, so every row goes back to the play icon; no broadcast
     * is sent to the player.
     */
    public void stopMusicPlaying() {
        playingMusicId = "";
        notifyDataSetChanged();
    }

    /**
     * Until this runs for an id, a playing row of that beat keeps its progress bar visible on bind
     * and a later play tap does not start a new download for it.
     */
    public void clearDownloadingStatusForMusicId(String musicIdDownload) {
        if (musicIdDownloadingList.contains(musicIdDownload)) {
            musicIdDownloadingList.remove(musicIdDownload);
        }
    }

    /**
     * One-way switch; nothing in the adapter clears it. The trending branch is tested before the
     * starred one in onBindViewHolder, so trending wins if both are set.
     */
    public void setStarredBeats() {this.isStarredBeats = true;}

    public void setTrendingBeats() {this.isTrendingBeats = true;}

    public AdapterMusic(Context context, List<BAMusic> baMusics, int indexMusic) {
        this.baMusics = baMusics;
        this.context = context;
        this.indexMusic = indexMusic;
    }

    public AdapterMusic(Context context, List<BAMusic> baMusics, int indexMusic, BAArtist baArtist) {
        this.baMusics = baMusics;
        this.context = context;
        this.indexMusic = indexMusic;
        this.baArtist = baArtist;
    }

    /**
     * Unlike stopMusicPlaying, rows are not redrawn, so visible icons keep their old state until
     * their next bind.
     */
    public void resetPlayingId() {
        playingMusicId = null;
    }

    /**
     * The battle type is read from the delegate once, here; a later change in the delegate is not
     * seen, and a null delegate keeps the previous value.
     */
    public void setDelegate(AdapterMusicDelegate delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            battleType = delegate.getBattleType();
        }
    }

    public void setRecordMessage(BARecordMessage result) {this.recordMessage = result;}

    /**
     * Callbacks into the host screen. isVisible is asked with an adapter position by the download
     * callbacks, and the group getters fill the extras of the artist screen intent.
     */
    public interface AdapterMusicDelegate {
        int getBattleType();
        void startRecordingWithMusic(BAMusic music);
        String getGroupId();
        ArrayList<String> getGroupImageUrls();
        boolean is1V1group();
        String getGroupName();
        String getGroupImageUrl();
        BAChallenge getChallenge();
        boolean isVisible(int position);
        void requestPermissionToMusicPlaying();
    }

    @Override
    public ViewHolderMusicCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_view_music, parent, false);
        // count++ hands out 0, 1, 2 and so on, matching the index the holder takes in mHolders on
        // the next line.
        ViewHolderMusicCell holder = new ViewHolderMusicCell(view, count++);
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolderMusicCell holder, final int position) {
        // Records which holder now shows this position, so download callbacks that know only a
        // position can reach it through mHolders.
        map.put(position,holder.position);
        final BAMusic baMusic = baMusics.get(position);

        // Three layouts follow: lists with an acapella row at position 0, the starred list, and
        // the artist list. Each branch sets visibility explicitly because holders are reused
        // across positions and would otherwise keep the previous row's state.
        if ( (indexMusic < 3 && baArtist == null) || isTrendingBeats ) { // From Manage beat, Free style, Drafts.
            // Position 0 is a fixed acapella entry: its BAMusic data is not shown, and play,
            // progress, star and artist views are hidden.
            if (position == 0) { // Freestyle
                if (isStartBattle()) {
                    holder.layoutMusicDetail.setVisibility(View.VISIBLE);
                    showButtonIndex(2,holder);
                } else {
                    holder.layoutMusicDetail.setVisibility(View.GONE);
                    showButtonIndex(2,holder);
                }
                holder.imageViewAlbum.setImageResource(R.drawable.freestyle);
                holder.textViewTitle.setText(R.string.acapella);
                holder.textViewSubtitle.setText(R.string.acapella_30_seconds);
                holder.viewPlayStatusMask.setVisibility(View.GONE);
                holder.imageViewPlayStatus.setVisibility(View.GONE);
                holder.progressbarDownload.setVisibility(View.GONE);
                holder.imageButtonPlay.setVisibility(View.GONE);
                holder.layoutProfileArtist.setVisibility(View.GONE);
                holder.imageViewStarBeat.setVisibility(View.GONE);
            } else { // Free style player
                // In the indexMusic 2 list, details stay hidden unless this beat is playing;
                // trending lists always show them.
                holder.layoutMusicDetail.setVisibility((indexMusic == 2 && !baMusic.getId().equals(playingMusicId) && !isTrendingBeats)?View.GONE:View.VISIBLE);
                // In a start-battle flow the playing row shows the info button; all other rows
                // show the artist detail button.
                if (baMusic.getId().equals(playingMusicId) && isStartBattle()) {
                    showButtonIndex(2,holder);
                } else {
                    showButtonIndex(0,holder);
                }
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(baMusic.getPictureUrl()).apply(options).into(holder.imageViewAlbum);
                holder.textViewTitle.setText(baMusic.getTitle());
                holder.textViewSubtitle.setText(baMusic.getSubtitle());
                holder.layoutProfileArtist.setVisibility(View.GONE);
                holder.imageViewPlayStatus.setVisibility(View.VISIBLE);
                holder.imageButtonPlay.setVisibility(View.VISIBLE);

                holder.imageViewStarBeat.setVisibility(baMusic.hasStar()?View.VISIBLE:View.GONE);
            }
        } else if (isStarredBeats) { // From Starred Beats screen
            holder.layoutMusicDetail.setVisibility(View.VISIBLE);
            if (baMusic.getId().equals(playingMusicId) && isStartBattle()) {
                showButtonIndex(2,holder);
            } else {
                showButtonIndex(1,holder);
            }
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(baMusic.getPictureUrl()).apply(options).into(holder.imageViewAlbum);
            holder.textViewTitle.setText(baMusic.getTitle());
            holder.textViewSubtitle.setText(baMusic.getSubtitle());
            holder.layoutProfileArtist.setVisibility(View.GONE);
            holder.imageViewPlayStatus.setVisibility(View.VISIBLE);
            holder.imageButtonPlay.setVisibility(View.VISIBLE);

            holder.imageViewStarBeat.setVisibility(View.GONE);
            // The right star icon mirrors hasStar here, while the left star is always hidden in
            // this list.
            holder.imageViewStarBeatRight.setBackgroundResource(baMusic.hasStar()? R.mipmap.ico_star:R.mipmap.ico_unstar);
        } else { // Otherwise
            holder.layoutMusicDetail.setVisibility(View.VISIBLE);

            holder.imageViewPlayStatus.setVisibility(View.VISIBLE);
            holder.imageButtonPlay.setVisibility(View.VISIBLE);

            if (baMusic.getId().equals(playingMusicId) && isStartBattle()) {
                showButtonIndex(2,holder);
            } else {
                showButtonIndex(1,holder);
            }


            // Only the first row carries the artist header, and only when the artist has a
            // picture.
            if (position == 0 && baArtist.getPictureUrl() != null) {
                holder.layoutProfileArtist.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                // Artist picture is shown as a circle
                Glide.with(context).asBitmap().load(baArtist.getPictureUrl()).apply(options).into(new BitmapImageViewTarget(holder.imageViewProfileArtist) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.imageViewProfileArtist.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                holder.layoutProfileArtist.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(baMusic.getPictureUrl()).apply(options).into(holder.imageViewAlbum);
            holder.textViewTitle.setText(baMusic.getTitle());
            holder.textViewSubtitle.setText(baMusic.getSubtitle());

            holder.imageViewStarBeatRight.setBackgroundResource(baMusic.hasStar()? R.mipmap.ico_star:R.mipmap.ico_unstar);
            holder.imageViewStarBeat.setVisibility(View.GONE);
        }

        // The list is read at click time with the position captured at bind, so recording starts
        // with whatever item sits at that position then.
        holder.relativeLayoutMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delegate == null) return;
                delegate.startRecordingWithMusic(baMusics.get(position));
            }
        });

        holder.linearLayoutCellMusic.setOnClickListener(null);

        // Set play status
        if (baMusic.getId().equals(playingMusicId)) {
            holder.imageViewPlayStatus.setBackgroundResource(R.mipmap.ico_pause);
            holder.viewPlayStatusMask.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewPlayStatus.setBackgroundResource(R.mipmap.ico_play);
            holder.viewPlayStatusMask.setVisibility(View.GONE);
        }

        // Refreshed on every bind; if the same id appears at two positions, the last bound one
        // wins.
        mapId.put(baMusic.getId(),position);
        // Set long tap to toggle star/unstar
        if ((indexMusic < 3 && baArtist == null && position == 0)) { // Beats manage/Free style/Drafts
            // The acapella row has no star to toggle, so long press is switched off there.
            holder.relativeLayoutMusic.setOnLongClickListener(null);
        } else {
            holder.relativeLayoutMusic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Toggling by long press happens only at positions above 0 in lists that are
                    // not starred, not artist and not indexMusic 2; otherwise it returns false so
                    // the press is not consumed.
                    if (isStarredBeats || (baArtist != null) || position <= 0 || indexMusic == 2) {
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
            public void onClick(View view) {
                Intent intent = new Intent(context, BABeatDetailActivity.class);
                intent.putExtra("BA_INTENT_MUSIC", baMusic);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.in_from_left, R.anim.hold);
            }
        });

        holder.layoutStarBeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (baMusic.hasStar()) {
                    unstar(holder, baMusic, position);
                } else {
                    star(holder, baMusic, position);
                }
            }
        });

        holder.layoutArtistDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the beats list of this beat's artist, forwarding the battle type and
                // record message, plus group and challenge data when a delegate is set.
                Intent intent = new Intent(context, BABeatsActivity.class);
                intent.putExtra("BA_INTENT_SEARCH_USERID", baMusic.getArtistId());
                intent.putExtra("BA_INTENT_BATTLE_TYPE", battleType);
                intent.putExtra("BA_INTENT_RECORD_MESSAGE", recordMessage);
                if (delegate != null) {
                    intent.putExtra("BA_INTENT_GROUP_ID", delegate.getGroupId());
                    intent.putExtra("BA_INTENT_GROUP_NAME", delegate.getGroupName());
                    intent.putExtra("BA_INTENT_GROUP_PROFILE_URL", delegate.getGroupImageUrl());
                    intent.putStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS", delegate.getGroupImageUrls());
                    intent.putExtra("BA_INTENT_GROUP_TYPE_1V1", delegate.is1V1group());
                    intent.putExtra("BA_INTENT_CHALLENGE", delegate.getChallenge());
                }
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
            }
        });

        // Show download progress only for the playing music that is downloading
        holder.progressbarDownload.setVisibility(
                (musicIdDownloadingList.contains(baMusic.getId()) && baMusic.getId().equals(playingMusicId))
                ? View.VISIBLE : View.GONE);

        // Play a music
        holder.imageButtonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without write storage permission nothing changes; the delegate is asked to
                // request it, and the user has to tap again afterwards.
                if (!BAPermissionHelper.isWriteStoragePermissionGranted(context)) {
                    if ( delegate != null ) {
                        delegate.requestPermissionToMusicPlaying();
                    }
                    return;
                }

                String musicId = baMusic.getId();

                /*
                Possible toggle play/pause,
                Possible download currently
                possible downloaded
                 */
                // Pause: Toggle icon only
                if (musicId.equals(playingMusicId)) {
                    // Pause: the id is cleared and a broadcast goes out with a null music id and
                    // downloading set to true.
                    playingMusicId = null;
                    notifyMusicActivityToPlay(null, true, indexMusic, position);
                    holder.progressbarDownload.setVisibility(View.GONE);
                    if (indexMusic == 2) {
                        holder.layoutMusicDetail.setVisibility(View.GONE);
                    }
                }
                // Start: Play current if cached, set loading last if not cached
                else {
                    // Play: if the beat is already downloading the broadcast says so and the bar
                    // shows; otherwise downloading is false, even when the file is absent and the
                    // download below is about to start.
                    holder.layoutMusicDetail.setVisibility(View.VISIBLE);
                    showButtonIndex(2,holder);
                    if (musicIdDownloadingList.contains(musicId)) {
                        notifyMusicActivityToPlay(musicId, true, indexMusic, position);
                        holder.progressbarDownload.setVisibility(View.VISIBLE);
                    } else {
                        notifyMusicActivityToPlay(musicId, false, indexMusic, position);
                    }
                    playingMusicId = musicId;
                }
                // Redraws all rows so the previously playing row drops its pause icon and mask.
                notifyDataSetChanged();

                // Start downloading if necessary
                boolean isFileExist = isMusicFileExistWithId(musicId);
                if (isFileExist) {
                    return;
                }

                // Downloading check
                if (musicIdDownloadingList.contains(musicId)) {
                    return;
                }

                // Start downloading and show progress
                musicIdDownloadingList.add(musicId);
                holder.progressbarDownload.setVisibility(View.VISIBLE);

                Logger.d("Start downloading music");

                // The beat is fetched to a temporary path and moved to the final path only on
                // success; a failed attempt deletes the temporary file.
                final String tempUriMusic = BAFileHelper.getUriWithMusicIdTemp(context, musicId);
                final String uriMusic = BAFileHelper.getUriWithMusicId(context, musicId);
                BADownloadHelper.downloadMedia(context, baMusic.getMusicUrl(), tempUriMusic, new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {

                        // The row is found through mapId, then map, then mHolders, because the
                        // holder captured at bind may now show a different beat.
                        int index = mapId.get(baMusic.getId());

                        boolean isVisible = delegate.isVisible(index);

                        if (isVisible){
                            int i = map.get(index);

                            ViewHolderMusicCell holderMusicCell = mHolders.get(i);
                            // Notify progress bar
                            if (holderMusicCell != null && holderMusicCell.progressbarDownload != null) {
                                if (baMusic.getId().equals(playingMusicId)) {
                                    if (holderMusicCell.progressbarDownload.getVisibility() == View.GONE) {
                                        return;
                                    }
                                    // Progress is a fraction of the total, for example 512 of 2048
                                    // bytes gives 0.25; only the playing beat's visible bar is
                                    // updated.
                                    holderMusicCell.progressbarDownload.setProgress((float)downloaded / (float)total);
                                }
                            }
                        }
                    }
                }, new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File result) {
                        // The bar is hidden on the current holder only when its row is visible;
                        // the broadcast below is sent in either case.
                        int index = mapId.get(baMusic.getId());

                        boolean isVisible = delegate.isVisible(index);

                        if (isVisible){

                            int i = map.get(index);

                            ViewHolderMusicCell holderMusicCell = mHolders.get(i);
                            if (holderMusicCell == null || holderMusicCell.progressbarDownload == null) {
                                return;
                            }
                            // Hide progress bar
                            holderMusicCell.progressbarDownload.setVisibility(View.GONE);
                        }

                        // Notify
                        Intent intent = new Intent("BA_LOCAL_BROADCAST_MUSIC_DOWNLOAD");
                        intent.putExtra("BA_INTENT_MUSIC_ID", baMusic.getId());
                        // An exception or a missing result counts as failure: the partial
                        // temporary file is removed and the broadcast reports false.
                        if (e != null || result == null) {
                            File mFile = new File(tempUriMusic);
                            if (mFile.exists()) {
                                mFile.delete();
                                Logger.d("Okay, the file exists even not finished, have to be deleted!");
                            }
                            intent.putExtra("BA_INTENT_DOWNLOADING_SUCCEED", false);
                        } else {
                            File file = new File(tempUriMusic);
                            File newFilePath = new File(uriMusic);
                            // Success moves the temporary file to the final path and reports true.
                            file.renameTo(newFilePath);
                            intent.putExtra("BA_INTENT_DOWNLOADING_SUCCEED", true);
                        }
                        // The id is still listed in musicIdDownloadingList at this point;
                        // receivers get the id and outcome and can clear it through
                        // clearDownloadingStatusForMusicId.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                });

            }
        });

        // The footer shows only on the last row while loading more: with 10 beats and
        // isLoadingMore true, position 9 shows it and positions 0 to 8 hide it.
        holder.layoutLoadMoreMusic.setVisibility((baMusics.size() == 0 || position != baMusics.size() - 1 || !isLoadingMore) ? View.GONE : View.VISIBLE);

    }

    /**
     * 0 shows the artist detail button, 1 the star button and 2 the info button; any other value
     * leaves all three as they were.
     */
    private void showButtonIndex(int index , ViewHolderMusicCell hold) {

        if ( index == 0 ) {
            hold.layoutArtistDetailButton.setVisibility(View.VISIBLE);
            hold.layoutInfoButton.setVisibility(View.GONE);
            hold.layoutStarBeatButton.setVisibility(View.GONE);
        } else if ( 1 == index ) {
            hold.layoutArtistDetailButton.setVisibility(View.GONE);
            hold.layoutInfoButton.setVisibility(View.GONE);
            hold.layoutStarBeatButton.setVisibility(View.VISIBLE);
        } else if ( 2 == index ) {
            hold.layoutArtistDetailButton.setVisibility(View.GONE);
            hold.layoutInfoButton.setVisibility(View.VISIBLE);
            hold.layoutStarBeatButton.setVisibility(View.GONE);
        }
    }
    /**
     * Only onNext changes state, so an error leaves icon and model as they were. In the starred,
     * artist, position 0 or indexMusic 2 cases it sends a star notification instead of showing the
     * left star and a toast.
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
                holder.imageViewStarBeatRight.setBackgroundResource(R.mipmap.ico_star);
                baMusic.star(SCMultiUserHelper.getUserId(context));

                if (isStarredBeats || baArtist != null || position <= 0 || indexMusic == 2) {
                    BANotificationHelper.sendStarBeatNotification(context, baMusic.getId(), true);
                } else {
                    holder.imageViewStarBeat.setVisibility(View.VISIBLE);
                    BAToastHelper.showStarToast(context, "Beat Starred!");
                }
            }
        }, SCMultiUserHelper.getUserId(context), baMusic.getId(), SCMultiUserHelper.getToken(context));
    }

    /**
     * Mirrors star: on success the right icon and model are unstarred, then either a notification
     * is sent or the left star is hidden with a toast, under the same conditions.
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
                holder.imageViewStarBeatRight.setBackgroundResource(R.mipmap.ico_unstar);
                baMusic.unStar();
                if (isStarredBeats || baArtist != null || position <= 0 || indexMusic == 2) {
                    BANotificationHelper.sendStarBeatNotification(context, baMusic.getId(), false);
                } else {
                    holder.imageViewStarBeat.setVisibility(View.GONE);
                    BAToastHelper.showUnstarToast(context, "Beat Unstarred!");
                }
            }

        }, SCMultiUserHelper.getUserId(context), baMusic.getId(), SCMultiUserHelper.getToken(context));
    }
    public void startPlayingMusicWithId(String musicId){}

    /**
     * Checks only that the file exists, not its size or content.
     */
    private boolean isMusicFileExistWithId(String musicId) {
        final File file = BAFileHelper.getFileWithMusicId(context, musicId);
        return file.exists();
    }

    /**
     * A BAMusicActivity host gets the first action name and any other host the second. The
     * indexMusic parameter shadows the field; both callers pass the field's value.
     */
    private void notifyMusicActivityToPlay(String musicId, boolean downloading, int indexMusic, int position) {
        String action = "BA_LOCAL_BROADCAST_MUSIC_PLAY";
        if ( this.context instanceof BAMusicActivity ) {
            action = "BA_LOCAL_BROADCAST_MUSIC_PLAY";
        } else {
            action = "BA_LOCAL_BROADCAST_MUSIC_PLAY2";
        }
        Intent intent2 = new Intent(action);
        intent2.putExtra("BA_INTENT_MUSIC_ID", musicId);
        intent2.putExtra("BA_INTENT_DOWNLOADING", downloading);
        intent2.putExtra("BA_INTENT_MUSIC_INDEX", indexMusic);
        intent2.putExtra("BA_INTENT_MUSIC_POSITION", position);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
    }

    @Override
    public int getItemCount() { return baMusics.size(); }

    /**
     * True only with a delegate whose battle type equals the default value; the playing row then
     * shows the info button.
     */
    private boolean isStartBattle() { return (delegate != null && battleType == 513); }
}
