/*
 * Runs a people picker: it loads the user's mutual friends as suggestions, searches users as text
 * is typed after the "To: " prefix, and collects picks as tokens in the search field. Taps in
 * either list go through selectUser/deselectUser, which add or remove tokens; token callbacks then
 * enable the done button and clear the typed term. Both adapters receive the same usersNewSelected
 * list, which retrieveSelectedUser sends back to the caller. When the intent asks for a group, or
 * for sharing, it first creates a team through TeamCreateHelper and adds the team id to the
 * result.
 */
package com.bravilin.hyperion.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterPeople;
import com.bravilin.hyperion.adapter.AdapterSuggested;
import com.bravilin.hyperion.entity.SCMutualFriend;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.utils.TypefaceUtil;
import com.bravilin.hyperion.view.BAContactsCompletionView;
import com.netease.nim.demo.team.TeamCreateHelper;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BASelectPeopleActivity extends BaseActivity implements TokenCompleteTextView.TokenListener, AdapterPeople.AdapterPeopleDelegate {

    /**
     * Used only as the log tag.
     */
    private String TAG = BASelectPeopleActivity.class.getSimpleName();

    private ProgressBar progressBarPeople;
    private TextView textViewDoneSelect;

    /**
     * Backing list of adapterPeople; cleared and refilled on each search response that is still
     * current.
     */
    private List<User> usersSearchResult = new ArrayList<>();
    /**
     * The same instance is given to both adapters and placed in the result intent, so it must not
     * be reassigned.
     */
    private ArrayList<User> usersNewSelected = new ArrayList<>();
    /**
     * Ids passed in by the caller; both adapters receive this list, and a non-empty list switches
     * the title to "INVITE FRIENDS".
     */
    private ArrayList<String> userIdsUnMutableSelected = new ArrayList<>();
    /**
     * Backing list of adapterSuggested, filled once by getFollowing.
     */
    private ArrayList<User> following = new ArrayList<>();
    private String token;
    private String userId;

    private BAContactsCompletionView searchView;
    private RecyclerView recyclerViewSelectPeople;
    private RecyclerView recyclerViewSuggested;

    private AdapterPeople adapterPeople;
    private AdapterSuggested adapterSuggested;

    /**
     * One-shot flag: set when a token is removed so the text change that follows does not start a
     * search, and cleared by the next afterTextChanged.
     */
    private boolean isAvoidSearch = false;
    /**
     * Term of the most recent search request, removed from the field text when a token is added
     * and reset to null afterwards.
     */
    private String term;
    /**
     * Latest term typed; search responses for any other term are dropped.
     */
    private String currentTerm;
    private boolean isCreateNewGroup = false;
    private boolean isCreateNewGroupFromUserInfo = false;
    private String avatarFromUserInfo;
    private String nameFromUserInfo;
    private boolean isFromShare = false;

    public static final String SC_IS_SHARE = "SC_IS_SHARE";

    /**
     * Opens the picker in share mode with SCChooseContactActivity.REQUEST_SHARE as the request
     * code, so the result returns to that activity's onActivityResult.
     */
    public static void startForResult(SCChooseContactActivity activity, boolean isFromShare) {
        Intent intent = new Intent(activity, BASelectPeopleActivity.class);
        intent.putExtra(SC_IS_SHARE, isFromShare);
        activity.startActivityForResult(intent, SCChooseContactActivity.REQUEST_SHARE);
    }

    @Override
    protected void initVariables() {
        // Token and user id read here are the ones searchWithTerm sends; getFollowing reads its
        // own through SCMultiUserHelper.
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        token = preferenceUtil.getToken();
        userId = preferenceUtil.getUserId();
        // A missing extra leaves the preselected list empty instead of null.
        ArrayList<String> userIds = getIntent().getStringArrayListExtra("BA_INTENT_USER_ID_SELECTED");
        if (userIds != null) {
            userIdsUnMutableSelected.addAll(userIds);
        }

        isCreateNewGroup = getIntent().getBooleanExtra("BA_INTENT_CREATE_NEW_GROUP", false);
        isCreateNewGroupFromUserInfo = getIntent().getBooleanExtra("BA_INTENT_CREATE_NEW_GROUP_FROM_USERINFO", false);
        avatarFromUserInfo = getIntent().getStringExtra("BA_INTENT_CREATE_NEW_GROUP_USERINFO_AVATAR");
        nameFromUserInfo = getIntent().getStringExtra("BA_INTENT_CREATE_NEW_GROUP_USERINFO_NAME");
        isFromShare = getIntent().getBooleanExtra(SC_IS_SHARE, false);
    }

    @Override
    protected void initViews(Bundle bundle) {
        setContentView(R.layout.activity_baselect_people);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        TextView textViewTitle = findViewById(R.id.textViewTitleSelectPeople);
        // Preselected ids mean members are being added to an existing set, so the screen is titled
        // as an invitation.
        textViewTitle.setText(userIdsUnMutableSelected.size() > 0 ? "INVITE FRIENDS" : "NEW MESSAGE");
        textViewTitle.setTextColor(getResources().getColor(R.color.colorWhite));

        setSupportActionBar(myToolbar);

        textViewDoneSelect = findViewById(R.id.textViewDoneSelect);
        // In new-group mode the button reads "CHAT", since done then creates a team before
        // returning.
        textViewDoneSelect.setText(isCreateNewGroup ? "CHAT" : "DONE");
        View buttonCancelSelect = findViewById(R.id.buttonCancelSelect);
        buttonCancelSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewDoneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrieveSelectedUser();
            }
        });

        recyclerViewSelectPeople = findViewById(R.id.recyclerViewSelectPeople);
        recyclerViewSuggested = findViewById(R.id.rvFollowAndFollowing);
        recyclerViewSuggested.setLayoutManager(new LinearLayoutManager(this));
        // Suggested list shows followed users; the adapter also gets the shared selection and the
        // fixed ids so it can render their state.
        adapterSuggested = new AdapterSuggested(following, usersNewSelected);
        adapterSuggested.setUserIdsUnMutableSelected(userIdsUnMutableSelected);
        adapterSuggested.setDelegate(this);
        recyclerViewSuggested.setAdapter(adapterSuggested);
        recyclerViewSelectPeople.setLayoutManager(new LinearLayoutManager(this));
        adapterPeople = new AdapterPeople(usersSearchResult, usersNewSelected, this);
        adapterPeople.setUserIdsUnMutableSelected(userIdsUnMutableSelected);
        adapterPeople.setDelegate(this);
        recyclerViewSelectPeople.setAdapter(adapterPeople);

        progressBarPeople = findViewById(R.id.progressBarPeople);
        progressBarPeople.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        searchView = findViewById(R.id.searchView);
        searchView.allowCollapse(false);
        // Duplicate tokens are also blocked in selectUser by comparing user ids.
        searchView.allowDuplicates(false);
        searchView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select);
        searchView.setTokenListener(this);
        Typeface typeface = TypefaceUtil.getSemiBoldTypeface(BASelectPeopleActivity.this);
        // Styles the first three characters of the "To: " prefix; getTerm removes the same literal
        // before searching.
        searchView.setPrefix(StringHelper.getSpannableBuilder(this, "To: ", typeface, getResources().getColor(R.color.colorBlackText), 0, 3));
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: " + s);
                // Skips exactly one text change, the one caused by removing a token, then re-arms
                // normal searching.
                if (isAvoidSearch) {
                    isAvoidSearch = false;
                    return;
                }
                // An empty or placeholder term becomes null, which searchWithTerm treats as "clear
                // results and show suggestions".
                currentTerm = getTerm(s);
                searchWithTerm(currentTerm);
            }
        });
    }

    /**
     * Pulls the typed search text out of the field, which also holds the prefix and token
     * separators. Example: "To: ,, ali " loses "To: " and ",, " to give "ali ", which trims to
     * "ali". A blank result or the hint text "Search by username..." yields null.
     */
    private String getTerm(Editable s) {
        String term = s.toString();
        Log.d(TAG, "Term rawstr:" + term);
        term = term.replace("To: ", "");
        term = term.replace(",, ", "");
        Log.d(TAG, "Term:" + term + "end");

        // The hint is compared before trimming, so only an exact match counts.
        if (TextUtils.isEmpty(term.trim()) || "Search by username...".equals(term)) {
            term = null;
        } else {
            term = term.trim();
        }
        return term;
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity loses focus.
        BAKeyboardHelper.hideKeyboardAnyway(BASelectPeopleActivity.this, searchView);
        super.onPause();
    }

    @Override
    protected void loadData() {
        getFollowing();
    }

    private void getFollowing() {
        // Shows a dialog while mutual friends load; every callback dismisses it.
        Subscriber s = new Subscriber<List<SCMutualFriend>>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialog(null);
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onNext(List<SCMutualFriend> following) {
                dismissDialog();
                // A null or empty response leaves the suggested list empty and does not change
                // which list is visible.
                if (following != null && following.size() != 0) {
                    for (SCMutualFriend user : following) {
                        // Each mutual-friend entry contributes the user returned by getFollowing,
                        // appended to the list that adapterSuggested displays.
                        BASelectPeopleActivity.this.following.add(user.getFollowing());
                    }
                    Log.d(TAG, "following size:" + BASelectPeopleActivity.this.following.size());
                    showSelectPeopleRecyclerView(false);
                    adapterSuggested.notifyDataSetChanged();
                }
            }
        };

        HttpMethods.getInstance().getMutualFriends(s, SCMultiUserHelper.getUserId(getBaseContext()), SCMultiUserHelper.getToken(getBaseContext()));
    }

    /**
     * Builds the result with the selected users under "BA_INTENT_USER_SELECTED". In group or share
     * mode it also collects member ids, a comma-joined team name that starts with
     * userNameBaseActivity, and an avatar list that starts with the current user's avatar. A team
     * is created in user-info mode, or when more than one user is picked; otherwise the result
     * returns at once. On success the team id is added and the activity finishes. On failure a
     * toast appears and the screen stays open.
     */
    private void retrieveSelectedUser() {
        Log.d(TAG, "usersNewSelected size:" + usersNewSelected.size());
        Intent result = new Intent();
        result.putParcelableArrayListExtra("BA_INTENT_USER_SELECTED", usersNewSelected);
        if (isCreateNewGroup || isCreateNewGroupFromUserInfo || isFromShare) {
            ArrayList<String> userIds = new ArrayList<>();
            ArrayList<String> avatars = new ArrayList<>();
            StringBuilder teamName = new StringBuilder(userNameBaseActivity);
            String me = SCMultiUserHelper.getProfileUrl(this);
            // Users without a profile picture get a "DEFAULT_AVATAR-<id>" marker instead of a URL,
            // so each avatar slot stays tied to one member.
            String defaultAvatarMe = "DEFAULT_AVATAR" + "-" + SCMultiUserHelper.getUserId(this);
            me = TextUtils.isEmpty(me) ? defaultAvatarMe : me;
            avatars.add(0, me);
            String defaultAvatar = "DEFAULT_AVATAR";
            String teamTitle = "";
            // User-info mode adds the person the screen was opened from as a member; it expects at
            // least one preselected id, since it reads index 0.
            if (isCreateNewGroupFromUserInfo) {
                teamName.append(", ");
                teamName.append(nameFromUserInfo);

                avatars.add(TextUtils.isEmpty(avatarFromUserInfo) ? defaultAvatar : avatarFromUserInfo);

                userIds.add(userIdsUnMutableSelected.get(0));

            }

            for (int i = 0; i < usersNewSelected.size(); i++) {
                User u = usersNewSelected.get(i);
                // The first picked username becomes the team title, and it stays empty if nothing
                // was picked.
                if (i == 0) {
                    teamTitle = u.getUsername();
                }
                userIds.add(u.getId());
                Log.d(TAG, "selected userId:" + u.getId());
                teamName.append(", ");
                teamName.append(u.getUsername());

                // at most 9 avatars are used for the group picture
                if (avatars.size() < 9) {
                    String defaultAvatarCustomer = "DEFAULT_AVATAR" + "-" + u.getId();
                    avatars.add(TextUtils.isEmpty(u.getProfilePictureUrl()) ? defaultAvatarCustomer
                            : u.getProfilePictureUrl());
                }
            }
            if (isCreateNewGroupFromUserInfo) {
                // The member count is 1 + picks here because the user-info person is added on top
                // of the picks.
                TeamCreateHelper.createAdvancedTeam(this, userIds, teamName.toString(), teamTitle, 1 + usersNewSelected.size(), avatars, teamId -> {
                    if (TextUtils.isEmpty(teamId)) {
                        Toast.makeText(this, "Failed to create group", Toast.LENGTH_SHORT).show();
                    } else {
                        result.putExtra("BA_INTENT_TEAM_ID", teamId);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                });

            } else if (usersNewSelected.size() > 1) {
                TeamCreateHelper.createAdvancedTeam(this, userIds, teamName.toString(), teamTitle, usersNewSelected.size(), avatars, teamId -> {
                    if (TextUtils.isEmpty(teamId)) {
                        Toast.makeText(this, "Failed to create group", Toast.LENGTH_SHORT).show();
                    } else {
                        result.putExtra("BA_INTENT_TEAM_ID", teamId);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                });
            } else {
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        } else {
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    /**
     * A null term, or text holding the prompt string, clears the results and shows suggestions
     * again without a network call.
     */
    private void searchWithTerm(final String term) {
        if (term == null || term.contains("Who would you like to battle with?")) {
            Log.d(TAG, "empty term, ignore, do not search");
            usersSearchResult.clear();
            adapterPeople.notifyDataSetChanged();
            showSelectPeopleRecyclerView(false);
            return;
        }
        Log.d(TAG, "search term:" + term);
        // Saved so onTokenAdded can remove the typed text once a result is picked.
        BASelectPeopleActivity.this.term = term;
        Subscriber s = new Subscriber<List<User>>() {

            @Override
            public void onStart() {
                super.onStart();
                Log.d(TAG, "search term on start");
                shouldShowProgressbar(true);
            }

            @Override
            public void onCompleted() {
                shouldShowProgressbar(false);

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "search term error: " + e.toString());
                shouldShowProgressbar(false);
            }

            @Override
            public void onNext(List<User> users) {
                shouldShowProgressbar(false);
                // Responses may arrive out of order. Example: typing "al" then "ali" sends two
                // requests, and if the "al" response arrives last it is dropped because
                // currentTerm is "ali".
                if (!term.equals(currentTerm)) {
                    return;
                }
                usersSearchResult.clear();
                for (User user : users) {
                    // remove self
                    if (SCMultiUserHelper.isSelf(getBaseContext(), user.getId())) {
                        continue;
                    }
                    usersSearchResult.add(user);
                }
                adapterPeople.notifyDataSetChanged();
                showSelectPeopleRecyclerView(true);
                Log.d(TAG, "search term on next users count: " + usersSearchResult.size());
            }
        };

        HttpMethods.getInstance().getSearchResults(s, userId, term, token);
    }

    /**
     * The results list is hidden while loading. Afterwards it becomes INVISIBLE if suggestions are
     * showing, otherwise VISIBLE, so the two lists never show together.
     */
    private void shouldShowProgressbar(boolean isShow) {
        recyclerViewSelectPeople.setVisibility(isShow ? View.GONE
                : (recyclerViewSuggested.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        progressBarPeople.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when the last token is removed, so done can't return an empty pick.
     */
    public void disableButton() {
        textViewDoneSelect.setEnabled(false);
        textViewDoneSelect.setClickable(false);
        textViewDoneSelect.setTextColor(ActivityCompat.getColor(this, R.color.colorLightGray));
    }

    public void enableButton() {
        textViewDoneSelect.setEnabled(true);
        textViewDoneSelect.setClickable(true);
        // Restores the state-dependent color of the enabled button.
        textViewDoneSelect.setTextColor(getResources().getColorStateList(R.color.selector_done_button_color));
    }

    @Override
    public void onTokenAdded(Object token) {
        Log.d(TAG, "onTokenAdded");
        Editable editable = searchView.getText();
        enableButton();
        // Null when the token came from the suggested list or no search is pending, so there is
        // nothing to delete.
        if (term == null) {
            return;
        }
        if (editable.toString().contains(term)) {
            int startIndex = editable.toString().indexOf(term);
            editable.delete(startIndex, startIndex + term.length());
        }
        term = null;
    }

    @Override
    public void onTokenRemoved(Object token) {
        // Must be set before anything else, so the text change from the removal does not start a
        // search.
        setAvoidSearch();
        Log.d(TAG, "onTokenRemoved");
        // Keeps the search adapter's selection state in step with the removed token.
        adapterPeople.deselectUser((User) token);

        List<User> users = searchView.getObjects();
        if (users == null || users.size() == 0) {
            disableButton();
        } else {
            enableButton();
        }

    }

    @Override
    public void getSelectedUserName(String name) {

    }

    @Override
    public void selectUser(final User user) {
        showSelectPeopleRecyclerView(false);
        List<User> users = searchView.getObjects();
        boolean isUserAdded = false;
        for (User u : users) {
            if (u.getId().equals(user.getId())) {
                isUserAdded = true;
            }
        }
        if (!isUserAdded) {
            searchView.addObject(user);
        }
    }

    @Override
    public void deselectUser(final User user) {
        List<User> users = searchView.getObjects();
        if (users == null) {
            return;
        }
        for (User u : users) {
            if (u.getId().equals(user.getId())) {
                searchView.removeObject(u);
            }
        }
    }

    @Override
    public void setAvoidSearch() {
        isAvoidSearch = true;
    }

    /**
     * Makes exactly one of the two lists visible; the other becomes INVISIBLE, so it keeps its
     * layout space.
     */
    private void showSelectPeopleRecyclerView(boolean isShowSelectPeople) {
        recyclerViewSelectPeople.setVisibility(isShowSelectPeople ? View.VISIBLE : View.INVISIBLE);
        recyclerViewSuggested.setVisibility(isShowSelectPeople ? View.INVISIBLE : View.VISIBLE);
    }
}
