/*
 * Lets the user rewrite the caption of a comment passed in through the intent, with @-mention
 * completion, and sends it to the server. BAEditTextView reports a mention being typed through
 * enterSearchMode, which fills a people list with recent users or search results. A pick from
 * AdapterPeople comes back through getSelectedUserName, which splices the name into the text. Done
 * runs updateCaption, which on success updates the comment, posts it on the event bus and returns
 * it as the activity result.
 */
package com.bravilin.hyperion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterPeople;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAUserRecent;
import com.bravilin.hyperion.entity.BAUserRecentResult;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventEditCaption;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.view.BAEditTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BAEditCaptionActivity extends BaseActivity implements BAEditTextView.BAEditTextViewDelegate, AdapterPeople.AdapterPeopleDelegate {
    private final String TAG = "BAEditCaptionActivity";

    private boolean isUser1;
    private TextView textViewDoneEditCaption;
    private SCComment comment;
    /**
     * Offset in the caption just past the '@' that began the current mention, set by
     * enterSearchMode.
     */
    private int replaceStart;
    /**
     * Text typed after that '@'; empty when only the '@' has been typed, which getSelectedUserName
     * treats as a plain insert.
     */
    private String replaceTerm;
    private boolean isSearchMode;
    private BAEditTextView editTextCaption;
    private FrameLayout flUser;
    private RecyclerView rvUser;
    private ProgressBar pbUser;
    private ArrayList<User> userSelected = new ArrayList<>();
    /**
     * Handed to AdapterPeople at construction; getRecentUsers refills this same list in place so
     * the adapter sees the change.
     */
    private List<User> recentUsers = new ArrayList<>();
    private AdapterPeople adapterPeople;
    private boolean isStartBattle;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.ba_slide_down);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baedit_caption);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        setSupportActionBar(toolbar);
        flUser = findViewById(R.id.fl_user);
        isStartBattle = getIntent().getBooleanExtra("BA_INTENT_IS_START_BATTLE", false);
        isUser1 = getIntent().getBooleanExtra("BA_INTENT_IS_USER1", false);
        // The comment must be present, since its content seeds the editor right away.
        comment = (SCComment) getIntent().getSerializableExtra("BA_INTENT_COMMENT1");

        editTextCaption = findViewById(R.id.editTextCaption);
        editTextCaption.setDelegate(this);
        editTextCaption.setText(comment.getContent());
        editTextCaption.requestFocus();
        findViewById(R.id.textViewCancelEditCaption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textViewDoneEditCaption = findViewById(R.id.textViewDoneEditCaption);
        textViewDoneEditCaption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCaption();
            }
        });

        rvUser = findViewById(R.id.rv_selectUser);
        pbUser = findViewById(R.id.pb_user);
        LinearLayoutManager lnmInput = new LinearLayoutManager(this);
        lnmInput.setOrientation(RecyclerView.VERTICAL);
        rvUser.setLayoutManager(lnmInput);
        adapterPeople = new AdapterPeople(recentUsers, userSelected, this);
        adapterPeople.setDelegate(this);
        rvUser.setAdapter(adapterPeople);
    }

    private void updateCaption() {
        // Hashtags are taken from the trimmed caption, so they match the text that is sent.
        final String captionNew = editTextCaption.getText().toString().trim();
        String hashTags = BAHashTagHelper.getHashTags(captionNew);
        HttpMethods.getInstance().updateCaption(new Subscriber<BAHttpResponse>() {
            // Built together with the subscriber, shown in onStart and dismissed in onError or
            // onNext; onCompleted leaves it alone.
            KProgressHUD dialog = BAProgressHelper.getLoadingProgress(BAEditCaptionActivity.this);

            @Override
            public void onStart() {
                super.onStart();
                dialog.show();

            }

            @Override
            public void onError(Throwable e) {
                BAProgressHelper.getErrorDialog(BAEditCaptionActivity.this, getString(R.string.hint_failed_update_caption)).show();
                dialog.dismiss();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                // The comment changes only after the server accepts the caption, so a failed
                // request leaves it untouched.
                comment.setContent(captionNew);
                dialog.dismiss();

                // The updated comment goes to event bus listeners, with flags for a battle start
                // and for which user's comment it is, and back to the caller under the same key it
                // arrived with.
                BAEventBusHelper.postEditCaption(new BAEventEditCaption(comment, isStartBattle, isUser1));
                Intent intent = new Intent();
                intent.putExtra("BA_INTENT_COMMENT1", comment);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, userIdBaseActivity, comment.getBattleId(), captionNew, hashTags, tokenBaseActivity);
    }

    @Override
    public void setAvoidSearch() {

    }

    @Override
    public void getSelectedUserName(String userName) {
        Log.d(TAG, "the selected user name is:" + userName);
        String text = editTextCaption.getText().toString();
        Log.d(TAG, "replaceTerm:" + replaceTerm);
        // Example: text 'hi @', replaceStart 4 and userName 'bob' give 'hi @bob'; this branch
        // appends no space.
        if ("".equals(replaceTerm)) {
            // replaceStart is just past the '@', so the name goes right there.
            String startText = text.substring(0, replaceStart);
            String endText = "";
            if (text.length() > replaceStart) {
                endText = text.substring(replaceStart, text.length());
            }
            text = startText + userName + endText;
        } else {
            // replaceStart is just past the '@' of the mention being edited.
            int index = text.lastIndexOf("@" + replaceTerm, replaceStart);
            if (index >= 0) {
                text = text.substring(0, index) + "@" + userName + " " + text.substring(index + replaceTerm.length() + 1);
            }
        }
        editTextCaption.setText(text);
        // The cursor goes to the end of the whole text, not just after the inserted name.
        editTextCaption.setSelection(text.length());
        endSearchMode();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void enterSearchMode(String termSearch, int replaceStart, int afterStart) {
        // Each call overwrites replaceStart and replaceTerm, so a later selection applies to the
        // mention reported last.
        isSearchMode = true;
        flUser.setVisibility(View.VISIBLE);
        adapterPeople.setSingleChoiceMode(true);
        this.replaceStart = replaceStart;
        if (termSearch.equals("")) {
            // Search results may have replaced the adapter's list; recent users are shown again.
            adapterPeople.update(recentUsers);
            // Recent users are fetched only while the list is empty, so they load once unless the
            // server returned none.
            if (recentUsers.size() == 0) {
                getRecentUsers();
            }
            this.replaceTerm = "";
            return;
        }
        this.replaceTerm = termSearch;
        // Each non-empty term starts a new request, and its results replace what the adapter
        // shows.
        HttpMethods.getInstance().getSearchResults(new Subscriber<List<User>>() {
            @Override
            public void onStart() {
                super.onStart();
                shouldShowProgressbar(true);
            }

            @Override
            public void onCompleted() {
                shouldShowProgressbar(false);
            }

            @Override
            public void onError(Throwable e) {
                shouldShowProgressbar(false);
            }

            @Override
            public void onNext(List<User> users) {
                shouldShowProgressbar(false);
                adapterPeople.update(users);
            }
        }, userIdBaseActivity, termSearch, tokenBaseActivity);

    }

    @Override
    public void endSearchMode() {
        // replaceStart and replaceTerm are not cleared here; the next enterSearchMode overwrites
        // them.
        isSearchMode = false;
        flUser.setVisibility(View.GONE);
    }

    /**
     * Replaces the contents of recentUsers, the list handed to the adapter at construction, then refreshes it. A
     * null result or null data leaves the list unchanged.
     */
    private void getRecentUsers() {
        HttpMethods.getInstance().getRecentUsers(new Subscriber<BAUserRecentResult>() {
            @Override
            public void onStart() {
                super.onStart();
                shouldShowProgressbar(true);
            }

            @Override
            public void onCompleted() {
                shouldShowProgressbar(false);
            }

            @Override
            public void onError(Throwable e) {
                shouldShowProgressbar(false);
            }

            @Override
            public void onNext(BAUserRecentResult baUserRecentResult) {
                if (baUserRecentResult != null && baUserRecentResult.getData() != null) {
                    recentUsers.clear();
                    for (BAUserRecent recent : baUserRecentResult.getData()) {
                        // Each recent entry adds its user to the list, in the order the server
                        // returned them.
                        recentUsers.add(recent.getUser());
                    }
                    adapterPeople.notifyDataSetChanged();
                }
            }
        }, userIdBaseActivity, tokenBaseActivity);
    }

    private void shouldShowProgressbar(boolean isShow) {
        // The progress bar and the list are never visible at the same time.
        pbUser.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvUser.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectUser(User user) {

    }

    @Override
    public void deselectUser(User user) {

    }
}
