/*
 * Runs the comment screen for one post. It loads comments page by page, posts text and audio
 * comments, deletes comments, edits the caption and offers @-mention completion from a user list.
 * Each loaded page goes through a single-thread database executor that fills in the read state of
 * its audio comments. The page is then spliced into baComments on the UI thread. baComments is the
 * one list shared with AdapterComment: a caption entry (counted by countsCaption), then a
 * load-more entry while more pages exist, then comments. maxId is both the paging cursor and the
 * marker of whether the first page has loaded. The screen also runs a crop-and-upload chain for
 * the profile picture and a claim flow that unlocks audio comments.
 */
package com.bravilin.hyperion.activity.comment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAEditCaptionActivity;
import com.bravilin.hyperion.activity.SCStorageHelper;
import com.bravilin.hyperion.adapter.comment.AdapterComment;
import com.bravilin.hyperion.adapter.comment.users.SCAdapterCommentUsers;
import com.bravilin.hyperion.entity.BACommentResult;
import com.bravilin.hyperion.entity.BACommentSimple;
import com.bravilin.hyperion.entity.BACommentsData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.entity.BAUserRecent;
import com.bravilin.hyperion.entity.BAUserRecentResult;
import com.bravilin.hyperion.entity.SCComment;
import com.bravilin.hyperion.entity.SCInviteeWrapper;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;
import com.bravilin.hyperion.room.AppDatabase;
import com.bravilin.hyperion.room.DatabaseClient;
import com.bravilin.hyperion.room.entity.MessageEntity;
import com.bravilin.hyperion.utils.BADataTrackHelper;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.BAUriHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.BABattleCodeUserView;
import com.bravilin.hyperion.view.SCAudioInvitationPopup;
import com.bravilin.hyperion.view.SCAudioRecordPopup;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Subscriber;

/**
 * Handles adapter clicks, the keyboard's send action, both audio popups and the mention list. The
 * protected overrides below (initVariables, initViews, loadData, the recording hooks and the
 * content getters) implement hooks declared by BaseCommentActivity.
 */
public class SCCommentActivity extends BaseCommentActivity implements AdapterComment.AdapterCommentClickListener, TextView.OnEditorActionListener,
        SCAudioRecordPopup.SCAudioRecordPopupDelegate, SCAudioInvitationPopup.SCAudioInvitationPopupDelegate, SCAdapterCommentUsers.SCAdapterCommentUsersDeletegate {
    private String TAG = SCCommentActivity.class.getSimpleName();

    /**
     * Passed by reference to AdapterComment, so every add or remove here must be paired with the
     * matching notify call or adapter positions drift. Layout: caption rows first, then an
     * optional load-more row, then comments. Each new page is inserted just after those head rows,
     * ahead of rows already shown.
     */
    private final List<SCComment> baComments = new ArrayList<>();
    private AdapterComment adapterComment;
    private SCAdapterCommentUsers adapterCommentUsers;
    private RecyclerView recyclerView, recyclerViewUsers;
    private ProgressBar progressBarComment;
    private ProgressBar pbUser;

    /**
     * One HUD instance shared by the post, delete and profile-upload flows. It is created lazily
     * by whichever show method runs first.
     */
    private KProgressHUD loadingDialog;

    private ImageView circleImageUserComment;

    private EditText editTextComment;

    private String shareId;
    private String token;

    /**
     * Holds the picked image while read permission is being requested, so
     * onRequestPermissionsResult can resume cropping it.
     */
    private Uri mCropImageUri;
    private String postId;
    private String content;
    private String userNames;
    private String hashTags;
    /**
     * Cursor sent with each getComments call. It is null until a page is applied, which makes the
     * first request show the spinner and lets handleHasMoreComment add the load-more row exactly
     * once.
     */
    private String maxId;
    private String user1Id;
    private String userId;
    private String userNameToReply;
    /**
     * Index just after the '@' of the mention under the cursor; onUserSelected splices the chosen
     * name in from here.
     */
    private int replaceStart;
    /**
     * Partial name typed after that '@', or "" when only '@' was typed; its length tells
     * onUserSelected how much text to replace.
     */
    private String replaceTerm;
    private boolean isSearchMode;
    private SCComment commentCaption1;
    /**
     * Count of caption rows at the head of baComments, 0 or 1 here. It is the offset new pages are
     * inserted at and the index of the load-more row.
     */
    private int countsCaption;
    private AppDatabase db;
    /**
     * True from a page request's onStart until its onNext or onError. The adapter can read it
     * through isLoading().
     */
    private boolean isLoading;
    /**
     * Latest page request, kept so onPause can unsubscribe it and stop further callbacks.
     */
    private Subscriber<BACommentsData> subscriber;
    private boolean hasMore;

    /**
     * Rows of the mention list. A search result replaces the whole list, while recent users are
     * appended to it.
     */
    private final List<User> commentUsers = new ArrayList<>();

    private LinearLayout layoutAudioRecord;
    private BasePopupView basePopupViewRecording;
    private BasePopupView basePopupViewInvite;

    private ImageView imageViewMic;

    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 3;

    /**
     * Read once when the activity is created. Only a successful onClaimAudioComment sets it to
     * true; it decides what a mic tap does and which mic icon is shown.
     */
    private boolean isAudioRecordEnabled = SCMultiUserHelper.getAudioCommentIsEnabled();

    /**
     * Receives a page after processMessages has filled in read states; it is always invoked on the
     * UI thread.
     */
    interface OnUpdateRecyclerViewListener {
        void onUpdate(List<SCComment> scComments);
    }

    private KonfettiView viewKonfetti;

    @Override
    public void finish() {
        //cancel audio
        adapterComment.stopAudioPlay(false);

        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_right_out);
    }

    @Override
    protected void initVariables() {
        db = DatabaseClient.getInstance();
        userId = userIdBaseActivity;
        user1Id = getIntent().getStringExtra("BA_INTENT_USER1_ID");
        postId = getIntent().getStringExtra("BA_INTENT_BATTLEID");
        shareId = getIntent().getStringExtra("BA_INTENT_BATTLE_SHAREID");
        token = tokenBaseActivity;
        BACommentSimple simple = (BACommentSimple) getIntent().getSerializableExtra("BA_INTENT_COMMENT1");

        if (simple != null) {
            commentCaption1 = simple.generateComment();
        }
        userNameToReply = getIntent().getStringExtra("BA_INTENT_USERNAME");

        addCommentsCaption();
    }

    /**
     * A caption without text is skipped. An accepted one is flagged as a caption and counted, so
     * later page inserts start after it.
     */
    private void addCommentsCaption() {
        if (commentCaption1 != null && !TextUtils.isEmpty(commentCaption1.getContent())) {
            commentCaption1.setCommentCaption(true);
            baComments.add(commentCaption1);
            countsCaption++;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);

        // Status bar colouring needs API 21 or later; older devices keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        // A transparent title colour hides the toolbar title while keeping the back arrow.
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewKonfetti = findViewById(R.id.viewKonfetti);

        imageViewMic = findViewById(R.id.imageViewMic);
        // The icon reflects whether audio comments are unlocked; onClaimAudioComment swaps it when
        // they become enabled.
        int micResId = isAudioRecordEnabled ? R.mipmap.ic_mic_audio : R.mipmap.ic_mic_audio_disable;
        imageViewMic.setImageDrawable(ResourcesCompat.getDrawable(getResources(), micResId, null));

        progressBarComment = findViewById(R.id.progressBarComment);
        progressBarComment.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        pbUser = findViewById(R.id.pb_user);
        pbUser.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        layoutAudioRecord = findViewById(R.id.layoutAudioRecord);
        // A tap while audio comments are locked opens the invitation popup. Once they are enabled,
        // the tap goes to startRecordingWithPermissionCheck instead.
        layoutAudioRecord.setOnClickListener(v -> {
            if (!isAudioRecordEnabled) {
                showInviteFriendsPopup();
            } else {
                startRecordingWithPermissionCheck();
            }
        });

        recyclerView = findViewById(R.id.recyclerViewComment);
        recyclerView.setLayoutManager(new LinearLayoutManager(SCCommentActivity.this));
        recyclerViewUsers = findViewById(R.id.recyclerViewUsers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts item 0 at the bottom, so the mention list grows upward from the
        // input field.
        layoutManager.setReverseLayout(true);
        recyclerViewUsers.setLayoutManager(layoutManager);
        adapterCommentUsers = new SCAdapterCommentUsers(commentUsers, this);
        recyclerViewUsers.setAdapter(adapterCommentUsers);

        // The adapter is built over baComments itself, which is why every later list change must
        // notify it.
        adapterComment = new AdapterComment(SCCommentActivity.this, baComments, user1Id);
        adapterComment.setListener(this);
        recyclerView.setAdapter(adapterComment);

        circleImageUserComment = findViewById(R.id.circleImageUserComment);
        editTextComment = findViewById(R.id.editTextComment);
        editTextComment.setOnEditorActionListener(this);
        // Sets the type the keyboard is told about without changing the view's own text handling.
        editTextComment.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editTextComment.addTextChangedListener(new TextWatcher() {
            // Matches text made only of mentions, each followed by whitespace or the end. "@ann
            // @bob " matches, "@ann hi" does not. It keeps the mic visible while only names are
            // typed.
            private Pattern pattern = Pattern.compile("^(@[A-Za-z0-9_]+(\\s+|$))+$");

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Pattern pattern1 = Pattern.compile("(@[a-zA-Z0-9_]+)");
                int cursorPosition = editTextComment.getSelectionStart();
                if (cursorPosition >= 1 && '@' == s.charAt(cursorPosition - 1)) {
                    Log.d(TAG, ">>>>>>>>>>Enter Search Mode");
                    enterSearchMode("", cursorPosition, cursorPosition);
                } else {
                    isSearchMode = false;
                    Matcher m1 = pattern1.matcher(s);
                    while (m1.find()) {
                        int start1 = m1.start();
                        int end1 = m1.end();
                        if (start1 + 1 <= cursorPosition && cursorPosition <= end1) {
                            // Save the term to be replaced.
                            isSearchMode = true;
                            enterSearchMode(s.subSequence(start1 + 1, cursorPosition).toString(), start1 + 1, end1 - 1);
                        }
                    }
                    Log.d(TAG, "<<<<<<<<<<<<<<<<isSearchMode:" + isSearchMode);
                    // No mention holds the cursor, so the suggestion list is hidden.
                    if (!isSearchMode) {
                        Log.d(TAG, "<<<<<<<<<<<<<<<<End of Search Mode<<<<<<<<<<<<<<");
                        endSearchMode();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String matearial = s.toString();
                if (TextUtils.isEmpty(matearial) || pattern.matcher(matearial).matches()) {
                    layoutAudioRecord.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(matearial)) {
                        recyclerViewUsers.setVisibility(View.INVISIBLE);
                    }
                } else {
                    layoutAudioRecord.setVisibility(View.GONE);
                }
            }
        });

        // Pre-fills "@name " for a reply and focuses the field. The keyboard is opened 400 ms
        // later rather than at once.
        if (userNameToReply != null) {
            editTextComment.setText("@" + userNameToReply + " ");
            editTextComment.requestFocus();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    BAKeyboardHelper.showKeyboardWithFocusOnView(SCCommentActivity.this, editTextComment);
                }
            }, 400);
        }

        // get user photo url
        String url = new PreferenceUtil(this).getUserProfilePicture();
        // The saved avatar URL is loaded as a bitmap so it can be wrapped in a circular drawable;
        // with no saved URL, the layout's own image stays.
        if (url != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ico_avatar_34);

            Glide.with(this).asBitmap().load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(circleImageUserComment) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            circleImageUserComment.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    private void endSearchMode() {
        recyclerViewUsers.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the mention list and records the splice point. An empty term (just '@') shows recent
     * users, fetching them only when the list is empty, and clears replaceTerm. Any other term
     * fires a server search whose results replace the list.
     */
    private void enterSearchMode(String termSearch, int start, int end) {
        recyclerViewUsers.setVisibility(View.VISIBLE);
        replaceStart = start;
        Log.d(TAG, "term search:" + termSearch);
        if (termSearch.equals("")) {
            if (commentUsers.size() == 0) {
                getRecentUsers();
            }
            replaceTerm = "";
            return;
        }
        replaceTerm = termSearch;

        // Each keystroke inside a mention starts its own search request, and each result replaces
        // the list when it arrives.
        HttpMethods.getInstance().getSearchResults(
                new Subscriber<List<User>>() {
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
                    public void onNext(List<User> results) {
                        shouldShowProgressbar(false);
                        commentUsers.clear();
                        commentUsers.addAll(results);
                        adapterCommentUsers.notifyDataSetChanged();
                    }
                },
                userIdBaseActivity, termSearch, tokenBaseActivity);
    }

    /**
     * Recent users are appended without clearing first; a null result or null data leaves the list
     * unchanged.
     */
    private void getRecentUsers() {
        Log.d(TAG, "getRecentUsers");
        HttpMethods.getInstance().getRecentUsers(
                new Subscriber<BAUserRecentResult>() {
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
                    public void onNext(BAUserRecentResult recentResult) {
                        if (recentResult == null || recentResult.getData() == null) {
                            return;
                        }
                        for (BAUserRecent recent : recentResult.getData()) {
                            commentUsers.add(recent.getUser());
                        }
                        adapterCommentUsers.notifyDataSetChanged();
                    }
                },
                userIdBaseActivity, tokenBaseActivity);
    }

    private void shouldShowProgressbar(boolean showProgressbar) {
        pbUser.setVisibility(showProgressbar ? View.VISIBLE : View.GONE);
    }

    /**
     * The popup opens at once, then invitees are fetched under a progress dialog and handed to it.
     * On failure the popup stays open and a network hint is shown.
     */
    private void showInviteFriendsPopup() {
        SCAudioInvitationPopup popup = new SCAudioInvitationPopup(SCCommentActivity.this);
        basePopupViewInvite = new XPopup.Builder(SCCommentActivity.this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(false)
                .asCustom(popup)
                .show();

        showDialog(null);

        HttpMethods.getInstance().getInvitee(new Subscriber<List<SCInviteeWrapper>>() {
            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                BADialogHelper.showNetworkNotAvailableHint(SCCommentActivity.this);
            }

            @Override
            public void onNext(List<SCInviteeWrapper> wrappers) {
                popup.setUsers(wrappers);
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    /**
     * The popup cannot be closed by a touch outside it, and is destroyed on dismiss, so each
     * recording builds a new instance. onPause dismisses it explicitly.
     */
    private void showRecordingPopup() {
        basePopupViewRecording = new XPopup.Builder(SCCommentActivity.this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new SCAudioRecordPopup(SCCommentActivity.this))
                .show();
    }

    @Override
    protected void onRecordingStart() {
        showRecordingPopup();
    }

    @Override
    protected void onRecordingFileFailed(String failReason) {
        toast("Failed to record audio comment! Please try again later!");
    }

    /**
     * contentValid also refreshes content, userNames and hashTags, which the request then sends.
     * On success the field is cleared, and a local comment built from the sent content is appended
     * at the end and scrolled to. A notice carrying postId is then sent through
     * BANotificationHelper. Empty or whitespace-only input only shows a toast.
     */
    public void postComment() {
        if (contentValid()) {
            BADataTrackHelper.trackCommentPOST(false);

            HttpMethods.getInstance().postComment(

                    new Subscriber<BACommentResult>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            loadingDialogShouldBeShown(true);
                        }

                        @Override
                        public void onCompleted() {
                            loadingDialogShouldBeShown(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDialogShouldBeShown(false);
                            BAProgressHelper.getErrorDialog(SCCommentActivity.this, "Failed to post comment!").show();
                        }

                        @Override
                        public void onNext(BACommentResult result) {
                            loadingDialogShouldBeShown(false);

                            editTextComment.setText("");
                            editTextComment.clearFocus();

                            // The list size before adding is the new row's index, e.g. 7 rows
                            // means the new comment lands at 7.
                            int start = baComments.size();
                            baComments.add(SCComment.createComment(result.getCommentId(), SCMultiUserHelper.getSelf(SCCommentActivity.this), content));
                            adapterComment.notifyItemInserted(start);
                            adapterComment.notifyItemRangeChanged(start, 1);
                            recyclerView.smoothScrollToPosition(baComments.size() - 1);

                            BANotificationHelper.sendCommentSucces(SCCommentActivity.this, postId);
                        }
                    },
                    userId, postId, content, userNames, hashTags, token
            );
        } else {
            Toast.makeText(SCCommentActivity.this, "Comment cannot not be empty!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPostAudioCommentSuccess(BACommentResult comment, String audioUrl, float duration) {
        editTextComment.setText("");
        editTextComment.clearFocus();

        int start = baComments.size();
        baComments.add(SCComment.createAudioComment(comment.getCommentId(), SCMultiUserHelper.getSelf(SCCommentActivity.this), content, audioUrl, duration));
        adapterComment.notifyItemRangeInserted(start, 1);
        adapterComment.notifyItemRangeChanged(start, 1);
        recyclerView.smoothScrollToPosition(baComments.size() - 1);

        BANotificationHelper.sendCommentSucces(SCCommentActivity.this, postId);
    }

    /**
     * Asks for camera and storage together under request code 3, listing only the ones not yet
     * granted. Returns false while any is missing and true only when both are held.
     */
    private boolean checkAndRequestPermissions() {
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * The text is trimmed first, so whitespace alone counts as empty.
     */
    private boolean contentValid() {
        getContentAndHashTags();
        return content.length() > 0;
    }

    @Override
    protected void loadData() {
        getComments();
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriber.unsubscribe();
        if(basePopupViewRecording != null) {
            basePopupViewRecording.dismiss();
            basePopupViewRecording = null;
        }
        if(adapterComment != null) {
            adapterComment.stopAudioPlay(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A fresh subscriber is built per page and kept in the field so onPause can cancel it. The
     * spinner shows only for the first page. In onNext every comment gets postId as its battle id
     * and hasMore is stored. processMessages then fills in read states off the main thread before
     * the page is spliced in. An empty page just refreshes the adapter.
     */
    private void getComments() {
        subscriber = new Subscriber<BACommentsData>() {
            @Override
            public void onStart() {
                super.onStart();
                progressBarComment.setVisibility((maxId == null) ? View.VISIBLE : View.GONE);
                isLoading = true;
            }

            @Override
            public void onCompleted() {
                progressBarComment.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                progressBarComment.setVisibility(View.GONE);
                isLoading = false;
            }

            @Override
            public void onNext(BACommentsData commentsData) {
                isLoading = false;

                if (commentsData == null || commentsData.hasNoData()) {
                    progressBarComment.setVisibility(View.GONE);
                    adapterComment.notifyDataSetChanged();
                    return;
                }

                final List<SCComment> data = commentsData.getData();
                for (SCComment comment : data) {
                    comment.setBattleId(postId);
                }

                hasMore = commentsData.hasMore();

                processMessages(data, new OnUpdateRecyclerViewListener() {
                    @Override
                    public void onUpdate(List<SCComment> scComments) {
                        // Must run before the insert: it adds or removes the load-more row and
                        // returns the index the page goes to.
                        int captionSize = handleHasMoreComment();
                        Log.d(TAG, "captionSize: " + captionSize);

                        baComments.addAll(captionSize, scComments);
                        progressBarComment.setVisibility(View.GONE);
                        adapterComment.notifyItemRangeInserted(captionSize, scComments.size());
                        adapterComment.notifyItemRangeChanged(captionSize, baComments.size());

                        // The next request's cursor is the id of this page's first comment.
                        maxId = scComments.get(0).getId();
                    }
                });
            }
        };
        HttpMethods.getInstance().getComments(subscriber, postId, shareId, userId, maxId, token);
    }

    /**
     * One thread keeps all read-state database work off the main thread and in submission order.
     */
    private final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onDestroy() {
        // shutdown lets queued tasks finish but rejects any new ones submitted afterwards.
        databaseExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Text comments are skipped. An audio comment with no stored row gets one inserted as unread
     * and keeps its own read flag; otherwise the stored isRead is copied onto it. The listener
     * then gets the same list on the UI thread.
     */
    private void processMessages(List<SCComment> scComments, OnUpdateRecyclerViewListener listener) {
        databaseExecutor.execute(() -> {
            for (SCComment comment : scComments) {
                if (!comment.isAudio()) {
                    continue;
                }
                MessageEntity message = db.messageDao().getMessageById(comment.getId());
                if (message == null) {
                    message = new MessageEntity();
                    message.id = comment.getId();
                    message.isRead = false;
                    db.messageDao().insertMessage(message);
                } else {
                    comment.setRead(message.isRead);
                }
            }

            runOnUiThread(() -> {
                listener.onUpdate(scComments);
            });
        });
    }

    /**
     * Writes read = true, inserting a row if none exists or updating the existing one. It shares
     * the executor with processMessages, so it runs after any lookup queued earlier.
     */
    public void markAudioCommentRead(SCComment comment) {
        databaseExecutor.execute(() -> {
            MessageEntity message = db.messageDao().getMessageById(comment.getId());
            if (message == null) {
                message = new MessageEntity();
                message.id = comment.getId();
                message.isRead = true;
                db.messageDao().insertMessage(message);
            } else {
                db.messageDao().updateReadStatus(message.id, true);
            }
        });
    }

    @Override
    public void onUserSelected(String username) {
        Log.d(TAG, "the selected user name is:" + username);
        String content = editTextComment.getText().toString();
        Log.d(TAG, "replaceTerm:" + replaceTerm);
        String newContent;
        if ("".equals(replaceTerm)) {
            String headContent = content.substring(0, replaceStart);
            String tailContent = "";
            if (content.length() > replaceStart) {
                tailContent = content.substring(replaceStart, content.length());
            }
            newContent = headContent + username + tailContent;
        } else {
            // Only the term that follows the '@' at replaceStart is swapped, not other mentions in
            // the text. A trailing space is added after the inserted name.
            newContent = content.substring(0, replaceStart) + username + " "
                    + content.substring(replaceStart + replaceTerm.length());
        }

        // setText fires the text watcher again, so endSearchMode is called last to leave the list
        // hidden. The cursor is moved to the end of the new text.
        editTextComment.setText(newContent);
        editTextComment.setSelection(newContent.length());

        endSearchMode();
    }

    /**
     * Returns the insert offset for a page: the caption count, plus one while a load-more row
     * exists. On the first page with more to come, the row is appended while only captions are
     * present, landing right after them. On a later page with nothing more, the row at
     * countsCaption is removed. Example: one caption and hasMore on the first load adds the row at
     * 1 and returns 2.
     */
    private int handleHasMoreComment() {
        int captionSize = countsCaption;
        if (hasMore) {
            if (maxId == null) {
                baComments.add(SCComment.createLoadMoreComment());
                adapterComment.notifyItemInserted(baComments.size() - 1);
            }
            captionSize++;
        } else {
            if (maxId != null) {
                baComments.remove(countsCaption);
                adapterComment.notifyItemRemoved(countsCaption);
            }
        }

        return captionSize;
    }

    @Override
    public void addNametoEditText(String name) {
        // Verify if this user is already on the focused EditText
        if (!editTextComment.getText().toString().contains("@" + name)) {
            String currentText;
            if (TextUtils.isEmpty(editTextComment.getText().toString().trim())) {
                currentText = editTextComment.getText().toString().trim() + "@" + name + " ";
            } else {
                currentText = editTextComment.getText().toString().trim() + " @" + name + " ";
            }

            editTextComment.setText("");
            editTextComment.append(currentText);
            editTextComment.requestFocus();
        }

        BAKeyboardHelper.showKeyboardWithFocusOnView(this, editTextComment);

    }

    @Override
    public void loadingDialogShouldBeShown(boolean shouldBeShown) {
        if (shouldBeShown) {
            if (loadingDialog == null) {
                loadingDialog = BAProgressHelper.getLoadingProgress(SCCommentActivity.this);
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void deletCommentWithCommentId(final SCComment comment) {
        deleteComment(comment);
    }

    @Override
    public void editCaption(final SCComment baComment) {
        Log.d(TAG, "comment of postId:" + baComment.getBattleId());
        new ActionSheetDialog(SCCommentActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("Edit Caption", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent intent = new Intent(SCCommentActivity.this, BAEditCaptionActivity.class);
                intent.putExtra("BA_INTENT_COMMENT1", baComment);
                startActivityForResult(intent, 274);
                overridePendingTransition(R.anim.ba_slide_up, R.anim.hold);
            }
        }).show();
    }

    @Override
    public void loadMore() {
        getComments();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Once the server confirms, a removal notice is sent first. The comment's index is found via
     * indexOf, its audio is stopped, and it is removed. A comment no longer in the list only
     * triggers the notice.
     */
    private void deleteComment(final SCComment comment) {
        HttpMethods.getInstance().deleteComment(

                new Subscriber<BAHttpResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialogShouldBeShown(true);
                    }

                    @Override
                    public void onCompleted() {
                        loadingDialogShouldBeShown(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, e.toString());
                        loadingDialogShouldBeShown(false);
                    }

                    @Override
                    public void onNext(BAHttpResponse response) {
                        loadingDialogShouldBeShown(false);

                        BANotificationHelper.sendDeleteCommentSuccess(SCCommentActivity.this, postId);
                        Log.d(TAG, "remove comment finished");

                        int previousIndex = baComments.indexOf(comment);
                        if (previousIndex >= 0) {
                            //stop audio play before delete
                            adapterComment.stopAudioPlayForDeleteComment(comment);
                            baComments.remove(comment);

                            adapterComment.notifyItemRemoved(previousIndex);
                            // Rebinds the rows that shifted up. Example: 5 rows, delete at 2,
                            // leaves 4 rows, and the range is 2..3 with count 2.
                            adapterComment.notifyItemRangeChanged(previousIndex, baComments.size() - previousIndex);
                        }
                    }
                },
                userId, comment.getId(), token
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (274 == requestCode && RESULT_OK == resultCode) {
            SCComment result = (SCComment) data.getSerializableExtra("BA_INTENT_COMMENT1");
            // A cleared caption lowers countsCaption, floored at 0, and removes the first row with
            // a null id whose user is the current user. updateCaption still receives the result
            // either way.
            if (TextUtils.isEmpty(result.getContent())) {
                countsCaption--;
                if (countsCaption < 0) {
                    countsCaption = 0;
                }
                int i = 0;
                for (; i < baComments.size(); i++) {
                    SCComment baComment = baComments.get(i);
                    if (baComment.getId() == null && userId.equals(baComment.getUserId())) {
                        break;
                    }
                }
                // no caption found: fall back to the first item
                if (i >= baComments.size()) {
                    i = 0;
                }
                baComments.remove(i);
                adapterComment.notifyDataSetChanged();
            }
            adapterComment.updateCaption(result);
        }

        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            // A picked image goes straight to cropping, unless the library reports that read
            // permission is needed first.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permission to read the picked image
                mCropImageUri = imageUri;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
            } else {
                beginCrop(imageUri);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A cancelled crop has neither the OK nor the error code and is ignored.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                handleCrop(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0 && mCropImageUri != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            beginCrop(mCropImageUri);
        }
    }

    /**
     * Crops to a 1:1 square with a 320 by 320 requested size and guidelines on. The result comes
     * back through CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void beginCrop(Uri imageUri) {
        CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setRequestedSize(320, 320)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    /**
     * Shows the cropped image at once, then turns the uri into a file path and starts the upload
     * chain. The chain gets an upload url, uploads the file, then updates the profile picture url.
     */
    private void handleCrop(Uri resultUri) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);

        Glide.with(this).asBitmap().load(resultUri)
                .apply(options)
                .into(new BitmapImageViewTarget(circleImageUserComment) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageUserComment.setImageDrawable(circularBitmapDrawable);

                        // Update Profile Picture
                        BAImageHelper.generateCircleBitmap(resource, SCCommentActivity.this);
                    }
                });

        String path = BAUriHelper.getPath(this, resultUri);
        File uploadImageFile = new File(path);

        getUrlToUploadPictureProfile(uploadImageFile);
        Log.d(TAG, path);
    }

    @Override
    protected void getContentAndHashTags() {
        content = editTextComment.getText().toString().trim();
        BAHashTagHelper hashTagHelper = new BAHashTagHelper(content);
        userNames = hashTagHelper.getNames();
        hashTags = hashTagHelper.getHashTags();
    }

    @Override
    protected String getPostId() {
        return postId;
    }

    @Override
    protected String getContent() {
        return content;
    }

    @Override
    protected String getUserNames() {
        return userNames;
    }

    @Override
    protected String getHasTags() {
        return hashTags;
    }

    /**
     * First step of the upload chain, shown under the HUD. onCompleted leaves the HUD open because
     * uploadImage and the profile update close it.
     */
    private void getUrlToUploadPictureProfile(final File atFile) {
        HttpMethods.getInstance().getUploadUrlProfile(
                new Subscriber<BAUploadUrlEntity>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, e.toString());
                        dismissProcessDialog();
                    }

                    @Override
                    public void onNext(BAUploadUrlEntity res) {
                        Log.d(TAG, "Cover Url: " + res.getUrl());
                        final String uriImageAmazone = res.getUrl();
                        uploadImage(uriImageAmazone, atFile);
                    }
                },
                token, userId
        );
    }

    /**
     * The response body is closed in both branches. On success the upload url goes through
     * StringHelper.handleAmazonUploadUri to get the profile url, which is sent with device info
     * and country code. A successful update saves it to preferences, shows a success dialog and
     * sends a profile update notice.
     */
    private void uploadImage(final String uriImageAmazone, File atFile) {
        BAUploadHelper.uploadImageJPEG(atFile, uriImageAmazone,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "upload image onfailure: " + e.toString());
                        dismissProcessDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            response.body().close();
                            dismissProcessDialog();
                            toast("Upload image failed!");
                        } else {
                            Log.d(TAG, "image successfully uploaded: " + response.message() + "\n");
                            response.body().close();

                            // Update Profile Picture URL
                            final String url = StringHelper.handleAmazonUploadUri(uriImageAmazone);

                            HttpMethods.getInstance().updatePictureProfile(

                                    new Subscriber<BAProfile>() {
                                        @Override
                                        public void onCompleted() {
                                            dismissProcessDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissProcessDialog();
                                            Log.d(TAG, e.toString());
                                            toast("Upload image failed!");
                                        }

                                        @Override
                                        public void onNext(BAProfile profile) {
                                            dismissProcessDialog();
                                            // save profile image url
                                            new PreferenceUtil(SCCommentActivity.this).setUserProfilePicture(url);

                                            int color = getResources().getColor(R.color.colorPrimary);
                                            BAProgressHelper.showSuccessDialog(SCCommentActivity.this, color, "Update Success!", null);

                                            BANotificationHelper.sendProfileImageUpdate(SCCommentActivity.this);
                                        }
                                    },
                                    userId, url, BAInfoHelper.getDeviceInfo(), BAInfoHelper.getCountryCode(SCCommentActivity.this), token
                            );
                        }
                    }
                }
        );
    }

    @Override
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = BAProgressHelper.getLoadingProgress(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void dismissProcessDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                postComment();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSendAudio() {
        stopRecordingForUploading(true);
    }

    @Override
    public void onCancelRecording() {
        stopRecordingForUploading(false);
    }

    @Override
    protected void updateAmplitudeForAudioWaveView(float amplitude) {
        if(basePopupViewRecording instanceof SCAudioRecordPopup) {
            ((SCAudioRecordPopup)basePopupViewRecording).updateAmplitudeForAudioWaveView(amplitude);
        }
    }

    @Override
    public void onInviteFriends() {
        File file = SCStorageHelper.getQRCodeFile();
        if(file.exists()) {
            SCShareHelper.inviteFriendsToSocialClubWithFile(SCCommentActivity.this, getString(R.string.message_audio_invitation), file);
        } else {
            showDialog(null);
            BABattleCodeUserView codeUserView = new BABattleCodeUserView(SCCommentActivity.this);
            codeUserView.prepareGenerate(userNameBaseActivity, file1 -> {
                runOnUiThread(() -> {
                    dismissDialog();
                    if (file1 != null) {
                        SCShareHelper.inviteFriendsToSocialClubWithFile(SCCommentActivity.this, getString(R.string.message_audio_invitation), file1);
                    }
                });
            });
        }
    }

    @Override
    public void onClaimAudioComment() {
        HttpMethods.getInstance().enableAudioComment(new Subscriber<BAHttpResponse>() {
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
                BADialogHelper.showNetworkNotAvailableHint(SCCommentActivity.this);
            }

            @Override
            public void onNext(BAHttpResponse response) {
                SCMultiUserHelper.setAudioCommentIsEnabled(true);
                isAudioRecordEnabled = true;
                imageViewMic.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_mic_audio, null));
                if(basePopupViewInvite != null) {
                    basePopupViewInvite.dismiss();
                }
                showConfetti();
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

    private void showConfetti() {
        viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, MyApplication.getMyApplication().getScreenWidth() + 50f, -50f, -50f)
                .streamFor(300, 7000L);
    }
}
