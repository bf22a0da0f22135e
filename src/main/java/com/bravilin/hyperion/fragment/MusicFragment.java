/*
 * Shows a paged, pull-to-refresh list of music tracks in a RecyclerView. The tracks come either
 * from the starred-beats endpoint or from the music endpoint for this fragment's index, both
 * through HttpMethods with RxJava subscribers. The fields musics, page, hasMore, isRefresh and
 * isLoadingMore are shared by the scroll listener, the refresh listener and the subscriber
 * callbacks. A new request starts only while isLoadingMore is false, and the onNext, onError and
 * onCompleted callbacks clear it. Adapter callbacks are forwarded to an optional
 * MusicFragmentDelegate, so setData, setStartBeats, setTrendingBeats and setDelegate must be
 * called before initView reads them to build the adapter.
 */
package com.bravilin.hyperion.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BABeatsActivity;
import com.bravilin.hyperion.adapter.AdapterMusic;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BAMusicResult;
import com.bravilin.hyperion.entity.BARecordMessage;
import com.bravilin.hyperion.entity.BAStarredBeatsResult;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Lazily loaded list page that also serves as the adapter's delegate, answering its calls for
 * recording, permission, row visibility and group details.
 */
public class MusicFragment extends BaseLazyFragment implements AdapterMusic.AdapterMusicDelegate {

    private static final String TAG = "MusicFragment";

    /**
     * The same list instance is handed to AdapterMusic, so changes made here show up once
     * notifyDataSetChanged is called; it is final so the adapter's reference stays valid.
     */
    private final List<BAMusic> musics = new ArrayList<>();
    private ProgressBar progressBarMusic;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Set by swipe refresh, so the next non-empty reply replaces the list instead of appending to
     * it.
     */
    private boolean isRefresh;
    private RecyclerView recyclerView;
    private AdapterMusic adapterMusic;
    /**
     * Guards against overlapping requests: it is set before a refresh or load-more starts and
     * cleared in each reply callback.
     */
    private boolean isLoadingMore;
    /**
     * Page number sent to the server, starting at 1; it advances only after a non-empty page
     * arrives and is reset to 1 on refresh.
     */
    private int page = 1;
    private Subscriber<BAMusicResult> subscriber;
    /**
     * Read from the arguments in onCreate; the value 1280 skips both the free-style row and the
     * first fetch, and the server is sent indexMusic + 1.
     */
    private int indexMusic;
    private LinearLayoutManager linearLayoutManager;
    private int perPage;
    /**
     * True when the last page was full; with perPage 20, a reply of 20 items allows another fetch,
     * while 13 items stops further fetches.
     */
    private boolean hasMore;
    private MusicFragmentDelegate delegate;
    private BAArtist baArtist;
    private boolean isStarredBeats, isTrendingBeats;
    /**
     * Loading more starts once the last visible row is within 5 of the end; with 30 items, that
     * happens when position 25 becomes visible.
     */
    private int visibleThreshold = 5;

    /**
     * The index is stored in the arguments bundle so it survives recreation, and onCreate reads it
     * back.
     */
    public static MusicFragment newInstance(int index) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putInt("BA_BUNDLE_MUSIC_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Playback is stopped only when b is true; otherwise the call does nothing.
     */
    public void stopMusicPlaying(boolean b) {
        if (b)
            adapterMusic.stopMusicPlaying();
    }

    public void startPlayingMusicWithId(String musicId) {
        adapterMusic.startPlayingMusicWithId(musicId);
    }

    /**
     * May be called before the view exists, in which case there is no adapter yet and nothing
     * happens.
     */
    public void clearDownloadingStatusForMusicId(String musicIdDownload) {
        if (adapterMusic == null)
            return;

        adapterMusic.clearDownloadingStatusForMusicId(musicIdDownload);
    }


    public void selectPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Parses board JSON; for a non-null board, a free-style entry is appended first and then the
     * board's music. If parsing yields null, nothing is added.
     */
    public void setData(String musicJsonStr) {
        BABoard baBoard = new Gson().fromJson(musicJsonStr, BABoard.class);
        if (baBoard != null) {
            musics.add(BAMusic.getFreeStyleMusic());
            musics.addAll(baBoard.getMusic());
        }
    }

    /**
     * Appends the tracks only when the list is non-empty. The artist is stored for initView to
     * pass to the adapter, so call this before the view is built.
     */
    public void setData(List<BAMusic> musicArrayList, BAArtist artist) {
        if (musicArrayList != null && musicArrayList.size() > 0)
            musics.addAll(musicArrayList);

        baArtist = artist;
    }

    /**
     * Flag read by initView, initData and the refresh and scroll listeners to choose the
     * starred-beats endpoint.
     */
    public void setStartBeats() {
        isStarredBeats = true;
    }

    public void setTrendingBeats() {
        isTrendingBeats = true;
    }

    /**
     * Changes the star state in place on the first track whose id matches, then stops searching;
     * musicId must be non-null because equals is called on it.
     */
    public void starBeatWithId(String musicId, boolean star) {
        for (BAMusic music : musics) {
            if (musicId.equals(music.getId())) {
                if (star)
                    music.star(SCMultiUserHelper.getUserId(getActivity()));
                else
                    music.unStar();

                if (adapterMusic != null)
                    adapterMusic.notifyDataSetChanged();

                break;
            }
        }
    }

    public void setDelegate(MusicFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * When the page becomes hidden, it asks the delegate to stop playback and reset its play id,
     * then clears the adapter's playing id; nothing happens without a delegate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//相当于Fragment的onResume

        } else {//相当于Fragment的onPause
            if (delegate != null) {
                delegate.stopMusic(true);
                delegate.resetPlayId();
                // The view may not be built yet, so the adapter step is skipped in that case.
                if (adapterMusic == null)
                    return;

                adapterMusic.resetPlayingId();
                adapterMusic.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            indexMusic = getArguments().getInt("BA_BUNDLE_MUSIC_INDEX");
    }

    /**
     * Builds the list, swipe refresh and infinite scroll; swipe refresh stays disabled until the
     * first reply (onNext or onError) enables it.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        progressBarMusic = (ProgressBar) view.findViewById(R.id.progressBarMusic);
        progressBarMusic.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainerMusic);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A load-more still under way is not raced; its reply stops the spinner.
                if (isLoadingMore) return;
                // Resetting the page makes the request fetch page 1 again, and setting
                // isLoadingMore stops the scroll listener from starting a second request.
                isRefresh = true;
                page = 1;
                isLoadingMore = true;
                if (isStarredBeats) {
                    getStarredBeats();
                } else {
                    getMusics();
                }
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recylerViewMusic);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A free-style row is put at the top unless the index is 1280.
        if (indexMusic != 1280)
            musics.add(BAMusic.getFreeStyleMusic());
        adapterMusic = new AdapterMusic(getActivity(), musics, indexMusic, baArtist);
        if (isStarredBeats) {
            adapterMusic.setStarredBeats();
        }

        if (isTrendingBeats) {
            adapterMusic.setTrendingBeats();

        }

        recyclerView.setAdapter(adapterMusic);
        adapterMusic.setDelegate(this);
        // The record message is passed only if a delegate was set before the view was created.
        if (delegate != null)
            adapterMusic.setRecordMessage(delegate.getRecordMessage());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // A fetch needs the last page to have been full and no request in flight; for
                // example, with 30 items and last visible position 25, 30 <= 25 + 5 triggers it.
                if (hasMore && !isLoadingMore && totalItemCount <= (lastVisibleItemPosition + visibleThreshold)) {
                    isLoadingMore = true;
                    // Shows the adapter's load-more indicator, which every reply callback turns
                    // off.
                    adapterMusic.setLoadingMore(true);
                    if (isStarredBeats) {
                        getStarredBeats();
                    } else {
                        getMusics();
                    }
                }
            }
        });
        // Disabled so pull-to-refresh cannot run before the first fetch has answered.
        swipeContainer.setEnabled(false);

        return view;
    }

    /**
     * First fetch for the page; when the index is 1280 and the starred flag is not set, nothing is
     * fetched and the list shows only rows given through setData.
     */
    @Override
    protected void initData() {
        if (isStarredBeats) {
            getStarredBeats();
        } else if (indexMusic != 1280) {
            getMusics();
        }
    }

    /**
     * Requests the current page of starred beats for the user and merges the reply into musics,
     * following the same paging rules as getMusics except for how an empty page is handled.
     */
    private void getStarredBeats() {
        HttpMethods.getInstance().getStarBeats(new Subscriber<BAStarredBeatsResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // The centre spinner appears only on the first load; during a refresh or
                // load-more, the swipe indicator or the adapter footer shows progress instead.
                progressBarMusic.setVisibility(isRefresh || isLoadingMore ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
                swipeContainer.setEnabled(true);
            }

            @Override
            public void onNext(BAStarredBeatsResult baStarredBeatsResult) {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
                swipeContainer.setEnabled(true);

                // A null result or list only stops the indicators and leaves the data unchanged.
                if (baStarredBeatsResult != null && baStarredBeatsResult.getMusicArrayList() != null) {
                    perPage = baStarredBeatsResult.getPerPage();
                    ArrayList<BAMusic> data = baStarredBeatsResult.getMusicArrayList();
                    hasMore = data.size() == perPage;
                    // An empty page does not advance page. During a refresh it clears the list,
                    // because no starred beats remain. If the list ends up empty and the host is
                    // BABeatsActivity, an empty hint is shown.
                    if (data.size() == 0) {
                        if (isRefresh) {
                            musics.clear();
                            isRefresh = false;
                            adapterMusic.notifyDataSetChanged();
                        }
                        if (musics.size() == 0 && getActivity() instanceof BABeatsActivity)
                            ((BABeatsActivity) getActivity()).showEmptyStarredBeatsHint();
                        return;
                    }
                    page++;
                    // The old rows are cleared only once new data has arrived, so they stay
                    // visible while the request runs.
                    if (isRefresh) {
                        musics.clear();
                        isRefresh = false;
                    }

                    musics.addAll(data);
                    adapterMusic.notifyDataSetChanged();
                }
            }
        }, SCMultiUserHelper.getUserId(getActivity()), page, SCMultiUserHelper.getToken(getActivity()));
    }

    /**
     * Same flow as getStarredBeats, but an empty page leaves the list untouched even during a
     * refresh, and a refresh puts the free-style row back first.
     */
    private void getMusics() {
        subscriber = new Subscriber<BAMusicResult>() {
            @Override
            public void onStart() {
                super.onStart();
                progressBarMusic.setVisibility(isRefresh || isLoadingMore ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
                swipeContainer.setEnabled(true);
            }

            @Override
            public void onNext(BAMusicResult baMusicResult) {
                isLoadingMore = false;
                adapterMusic.setLoadingMore(false);
                swipeContainer.setRefreshing(false);
                progressBarMusic.setVisibility(View.GONE);
                swipeContainer.setEnabled(true);
                if (baMusicResult != null && baMusicResult.getData() != null) {
                    perPage = baMusicResult.getPerPage();
                    ArrayList<BAMusic> data = baMusicResult.getData();
                    hasMore = data.size() == perPage;
                    // Returns without clearing, so isRefresh stays set and the next non-empty
                    // reply still replaces the list.
                    if (data.size() == 0)
                        return;

                    page++;
                    if (isRefresh) {
                        musics.clear();
                        isRefresh = false;
                        // The free-style row is added back at the top on every refresh, whatever
                        // indexMusic is.
                        musics.add(BAMusic.getFreeStyleMusic());
                    }

                    musics.addAll(data);
                    adapterMusic.notifyDataSetChanged();
                }
            }
        };
        // The server receives indexMusic + 1, so index 0 requests 1; the page is read when the
        // call is made, before the reply changes it.
        HttpMethods.getInstance().getMusic(subscriber, indexMusic + 1, SCMultiUserHelper.getUserId(getActivity()), page, SCMultiUserHelper.getToken(getActivity()));
    }

    /**
     * Without a delegate, the host activity is used and cached if it implements
     * MusicFragmentDelegate; otherwise the request is dropped.
     */
    @Override
    public void startRecordingWithMusic(BAMusic musicObj) {
        if (delegate == null) {
            if (getActivity() instanceof MusicFragmentDelegate) {
                delegate = (MusicFragmentDelegate) getActivity();
                delegate.startRecordingWithMusic(musicObj);
            }
        } else {
            delegate.startRecordingWithMusic(musicObj);
        }
    }

    @Override
    public void requestPermissionToMusicPlaying() {
        checkStoragePermission();
    }

    @Override
    public int getBattleType() {
        // Falls back to 0x201 when no delegate is set.
        if (delegate == null) {
            return 0x201;
        } else {
            return delegate.getBattleType();
        }
    }

    /**
     * This and the group getters below forward to the delegate and return null when none is set.
     */
    @Override
    public ArrayList<String> getGroupImageUrls() {
        if (delegate != null) {
            return delegate.getGroupImageUrls();
        } else {
            return null;
        }
    }

    @Override
    public String getGroupId() {
        if (delegate != null) {
            return delegate.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public String getGroupImageUrl() {
        if (delegate != null) {
            return delegate.getGroupImageUrl();
        } else {
            return null;
        }
    }

    @Override
    public String getGroupName() {
        if (delegate != null) {
            return delegate.getGroupName();
        } else {
            return null;
        }
    }

    @Override
    public boolean is1V1group() {
        // False when no delegate is set.
        return delegate != null && delegate.is1V1group();
    }

    @Override
    public BAChallenge getChallenge() {
        if (delegate != null) {
            return delegate.getChallenge();
        } else {
            return null;
        }
    }


    /**
     * Implemented by the host to control playback and to supply group, challenge and record
     * context for the adapter.
     */
    public interface MusicFragmentDelegate {
        void startRecordingWithMusic(BAMusic musicObj);

        int getBattleType();

        void stopMusic(boolean b);

        void resetPlayId();

        ArrayList<String> getGroupImageUrls();

        String getGroupId();

        String getGroupImageUrl();

        String getGroupName();

        boolean is1V1group();

        BAChallenge getChallenge();

        /**
         * Read once, in initView, to pass to the adapter.
         */
        BARecordMessage getRecordMessage();
    }

    /**
     * Request code that matches the storage permission result in onRequestPermissionsResult.
     */
    private final int REQUEST_ID_PERMISSION = 2;

    /**
     * Prompts only when the permission is not yet granted; the user's answer arrives in
     * onRequestPermissionsResult.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_ID_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_ID_PERMISSION == requestCode) {
            // The map is pre-filled as granted, so a result without a storage entry counts as
            // granted; the actual results then overwrite it.
            Map<String, Integer> permissionsMap = new HashMap<>();
            permissionsMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty result array, which happens when the request is interrupted, leads to no
            // dialog at all.
            if (grantResults.length > 0) {
                for (int j = 0; j < permissions.length; j++) {
                    permissionsMap.put(permissions[j], grantResults[j]);
                }

                //storage permission
                if (permissionsMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // If a rationale should be shown, the Allow button asks again. Otherwise the
                    // system will not prompt, for example after "don't ask again", so Allow opens
                    // the app's settings page instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_storage_permission),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkStoragePermission();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_storage_permission),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens this package's details page in system settings;
                                        // the flags keep it out of the back history and the
                                        // recents list.
                                        Intent intent =
                                                new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    }


                }
            }
        }
    }

    /**
     * True when position lies between the first and last visible rows, inclusive; when nothing is
     * visible, both lookups return -1, so any non-negative position gives false.
     */
    @Override
    public boolean isVisible(int position) {
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        return firstVisibleItemPosition <= position && position <= lastVisibleItemPosition;
    }
}
