/*
 * Hosts a beat search: the user types a term, submits it with the keyboard's search action, and
 * matching beats from HttpMethods.searchMusicWithTerm are shown page by page in a RecyclerView
 * over the shared musics list. Paging state (page, hasMore, isLoadingMore) is shared by the scroll
 * listener, the search action and the request subscriber. initVariables starts BAMusicService,
 * joins the event bus and registers two receivers, which onDestroy undoes. Star broadcasts update
 * matching items in place, and an artist event opens BABeatsActivity with the group extras this
 * screen received.
 */
package com.bravilin.hyperion.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterBeatSearch;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BAMusicResult;
import com.bravilin.hyperion.entity.eventbus.BAEventPlayerOnCompletion;
import com.bravilin.hyperion.entity.eventbus.BAEventReleasePlayer;
import com.bravilin.hyperion.entity.eventbus.BAEventShowArtistFromSearchBeat;
import com.bravilin.hyperion.entity.eventbus.BAEventStopPlayer;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.service.BAMusicService;
import com.bravilin.hyperion.utils.BADownloadHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class BABeatSearchActivity extends BaseActivity implements TextWatcher, AdapterBeatSearch.AdapterBeatSearchDelegate{

    private final String TAG = BABeatSearchActivity.class.getSimpleName();

    EditText editTextViewBeatSearch;
    TextView textViewCancelBeatSearch;
    RecyclerView recyclerViewBeatSearch;
    ProgressBar progressBarBeatSearch;
    LinearLayout layoutClearEditText;
    private LinearLayoutManager linearLayoutManager;
    private AdapterBeatSearch adapterBeatSearch;
    private MyReceiver myReceiver;
    private BAChallenge challenge;
    private ReceiverStarBeat receiverStarBeat;
    /**
     * The same list instance is handed to the adapter, so results are cleared and appended in
     * place rather than replaced, and the adapter only needs a notify call.
     */
    private final List<BAMusic> musics = new ArrayList<>();
    /**
     * Trimmed editor text, refreshed on every edit and read when a request is built.
     */
    private String termSearch;
    /**
     * Last term submitted with the search action, used to skip a repeat submission of the same
     * term.
     */
    private String preSearchedTerm;
    private int perpage;
    /**
     * One-based page to request next; a new search resets it to 1, and each non-null result
     * advances it.
     */
    private int page = 1;
    private boolean hasMore;
    /**
     * Set while a load-more request is in flight, so scroll events don't start a second one and
     * the full-screen progress bar stays hidden.
     */
    private boolean isLoadingMore;
    private String groupId;
    private String groupName;
    private int battleType = 513;
    private ArrayList<String> profileUrls;
    private String imageUrl;
    private boolean is1V1Group;

    @Override
    protected void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Undoes initVariables: cancels queued downloads, leaves the event bus, stops the music
        // service and unregisters both receivers, which must have been registered there.
        BADownloadHelper.cancelFutureDownloading(this);
        BAEventBusHelper.unregister(this);
        Intent intent = new Intent(this, BAMusicService.class);
        stopService(intent);
        unregisterReceiver(myReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverStarBeat);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback stops whenever the screen leaves the foreground, not only on destroy.
        releaseMusicPlayer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initVariables() {
        final Intent aIntent = new Intent(BABeatSearchActivity.this, BAMusicService.class);
        startService(aIntent);

        BAEventBusHelper.register(this);

        myReceiver = new MyReceiver();
        receiverStarBeat = new ReceiverStarBeat();
        // The battle-posted receiver is registered system-wide, while the star receiver uses the
        // local broadcast manager, so each needs the matching unregister call.
        registerReceiver(myReceiver, new IntentFilter("BA_BROADCAST_POST_BATTLE_SUCCESSFUL"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverStarBeat, new IntentFilter("BA_LOCAL_BROADCAST_UNSTAR_BEAT"));

        // Apart from battleType, these extras are only stored to be forwarded when an artist is
        // opened.
        battleType = getIntent().getIntExtra("BA_INTENT_BATTLE_TYPE", 513);
        groupId = getIntent().getStringExtra("BA_INTENT_GROUP_ID");
        profileUrls = getIntent().getStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS");
        imageUrl = getIntent().getStringExtra("BA_INTENT_GROUP_PROFILE_URL");
        is1V1Group = getIntent().getBooleanExtra("BA_INTENT_GROUP_TYPE_1V1", false);
        groupName = getIntent().getStringExtra("BA_INTENT_GROUP_NAME");
        challenge = (BAChallenge) getIntent().getSerializableExtra("BA_INTENT_CHALLENGE");
    }

    @Override
    protected void initViews(Bundle savedInstanceSate) {
        setContentView(R.layout.activity_babeat_search);

        editTextViewBeatSearch = (EditText) findViewById(R.id.editTextViewBeatSearch);
        layoutClearEditText = (LinearLayout) findViewById(R.id.layoutClearEditText);
        recyclerViewBeatSearch = (RecyclerView) findViewById(R.id.recyclerViewBeatSearch);
        progressBarBeatSearch = (ProgressBar) findViewById(R.id.progressBarBeatSearch);
        textViewCancelBeatSearch = (TextView) findViewById(R.id.textViewCancelBeatSearch);

        recyclerViewBeatSearch.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewBeatSearch.setLayoutManager(linearLayoutManager);

        // The adapter shares the musics list owned by this activity.
        adapterBeatSearch = new AdapterBeatSearch(this, musics, 1,  null);
        adapterBeatSearch.setDelegate(this);
        recyclerViewBeatSearch.setAdapter(adapterBeatSearch);

        // Load the next page when the list is scrolled close to its end
        recyclerViewBeatSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and item 15 as the last visible one, 20 <= 15 + 5 holds
                // and the next page is requested.
                int visibleThreshold = 5;

                if (hasMore && !isLoadingMore && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // The flag is set before the request starts so that scroll events fired
                    // meanwhile fail the check.
                    isLoadingMore = true;
                    adapterBeatSearch.setLoadingMore(true);
                    searchTerm();
                }
            }
        });

        BAKeyboardHelper.showKeyboardWithFocusOnViewDelay600(this, editTextViewBeatSearch);
        editTextViewBeatSearch.addTextChangedListener(this);
        editTextViewBeatSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    BAKeyboardHelper.hideKeyboardAnyway(BABeatSearchActivity.this, editTextViewBeatSearch);
                    // A submission identical to the last non-empty submitted term is consumed
                    // without a new request; an empty term is still sent.
                    if (!TextUtils.isEmpty(preSearchedTerm) && !TextUtils.isEmpty(termSearch) && preSearchedTerm.equals(termSearch)){
                        return true;
                    }
                    preSearchedTerm = termSearch;
                    // Playback is stopped before the list is reset so nothing keeps playing for a
                    // row that is about to be replaced.
                    BAEventBusHelper.postStopMusicPlayer(new BAEventStopPlayer());
                    adapterBeatSearch.stopMusicPlaying();
                    // Page 1 makes onNext clear the old results before adding the new ones.
                    page = 1;
                    searchTerm();
                    return true;
                }
                // Other editor actions fall through to default handling.
                return false;
            }
        });

        layoutClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also runs afterTextChanged, which sets termSearch to an empty
                // string.
                editTextViewBeatSearch.setText("");
                editTextViewBeatSearch.requestFocus();
                layoutClearEditText.setVisibility(View.INVISIBLE);
                BAKeyboardHelper.showKeyboardWithFocusOnView(BABeatSearchActivity.this, editTextViewBeatSearch);
                BAEventBusHelper.postStopMusicPlayer(new BAEventStopPlayer());
                adapterBeatSearch.stopMusicPlaying();
            }
        });

        textViewCancelBeatSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Serves both a new search (page 1) and load-more (later pages), sending termSearch, page and
     * the base activity's user id and token; isLoadingMore tells the two cases apart in the
     * callbacks.
     */
    private void searchTerm(){
        HttpMethods.getInstance().searchMusicWithTerm(new Subscriber<BAMusicResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // A new search shows the full progress bar, while load-more relies on the
                // adapter's own loading indicator.
                progressBarBeatSearch.setVisibility(isLoadingMore ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                // The flags are cleared on completion and on error alike, so scrolling can trigger
                // another request either way.
                isLoadingMore = false;
                adapterBeatSearch.setLoadingMore(false);
                progressBarBeatSearch.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "e:" + e);
                // On failure page is not advanced, so the next attempt asks for the same page.
                isLoadingMore = false;
                adapterBeatSearch.setLoadingMore(false);
                progressBarBeatSearch.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BAMusicResult baMusicResult) {
                if (baMusicResult != null && baMusicResult.getData() != null) {
                    // Page 1 means a fresh search, so earlier results are dropped.
                    if (1 == page) {
                        musics.clear();
                    }

                    ArrayList<BAMusic> temp = baMusicResult.getData();
                    // Example: perPage 20 with 20 items returned sets hasMore true, while 12 items
                    // sets it false and stops load-more.
                    perpage = baMusicResult.getPerPage();
                    // A full page means there may be more results to fetch
                    hasMore = perpage == temp.size();
                    // Incremented only when data arrived, so a null result leaves page and hasMore
                    // as they were.
                    page++;
                    musics.addAll(baMusicResult.getData());
                    adapterBeatSearch.notifyDataSetChanged();
                } else {
                    Log.d(TAG, "search result is empty");
                }
            }
        }, termSearch, page, userIdBaseActivity, tokenBaseActivity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        termSearch = String.valueOf(s).trim();
        // The clear button is shown only while there is non-blank text.
        layoutClearEditText.setVisibility(TextUtils.isEmpty(termSearch) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean isVisible(int index) {
        // Lets the adapter ask whether a row is on screen; with no visible rows both ends are
        // RecyclerView.NO_POSITION (-1).
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();

        return first <= index && index <= last;
    }

    @Override
    public void requestPermissionToMusicPlaying() {

    }

    @Override
    public void startRecordingWithMusic(BAMusic music) {
        // Here starting a recording only releases the player.
        releaseMusicPlayer();
    }

    @Override
    public String getGroupId() {
        return null;
    }

    @Override
    public int getBattleType() {
        return battleType;
    }

    /**
     * Scans musics for the first item with the given id, stars it for the current user or unstars
     * it, then refreshes the list; id must be non-null because equals is called on it.
     */
    public void starBeatWithId(String id, boolean starBeat) {
        for (BAMusic music:musics) {
            String musicId = music.getId();
            if (id.equals(musicId)) {
                if (starBeat) {
                    music.star(SCMultiUserHelper.getUserId(this));

                }
                else {
                    music.unStar();
                }
                if (adapterBeatSearch != null) {
                    adapterBeatSearch.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Any broadcast this receiver gets, here a posted battle, closes the screen.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    class ReceiverStarBeat extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing flag reads as false, so the matching beat is unstarred.
            boolean starBeat = intent.getBooleanExtra("BA_INTENT_IS_STARRED_BEAT", false);
            String id = intent.getStringExtra("BA_INTENT_MUSIC_ID");
            starBeatWithId(id, starBeat);
        }
    }

    /**
     * Stops the adapter's playback state and posts a release event for the subscriber that holds
     * the player.
     */
    private void releaseMusicPlayer(){
        adapterBeatSearch.stopMusicPlaying();
        BAEventBusHelper.postEventRealeseMusicPlayer(new BAEventReleasePlayer());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowArtistFromSearchBeat(BAEventShowArtistFromSearchBeat event){
        // A null event is ignored.
        if (event == null) return;
        // Passes the artist id, battle type and every group and challenge extra this screen
        // received on to BABeatsActivity.
        Intent intent = new Intent(this, BABeatsActivity.class);
        intent.putExtra("BA_INTENT_SEARCH_USERID", event.getArtistId());
        intent.putExtra("BA_INTENT_BATTLE_TYPE", battleType);
        intent.putExtra("BA_INTENT_GROUP_ID", groupId);
        intent.putExtra("BA_INTENT_GROUP_NAME", groupName);
        intent.putExtra("BA_INTENT_GROUP_PROFILE_URL", imageUrl);
        intent.putStringArrayListExtra("BA_INTENT_GROUP_PROFILE_URLS", profileUrls);
        intent.putExtra("BA_INTENT_GROUP_TYPE_1V1", is1V1Group);
        intent.putExtra("BA_INTENT_CHALLENGE", challenge);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostPlayerOnCompletion(BAEventPlayerOnCompletion event){
        if (event == null) return;
        // When a track finishes, the adapter's playing state is reset so its rows stop showing
        // playback.
        adapterBeatSearch.stopMusicPlaying();

    }
}
