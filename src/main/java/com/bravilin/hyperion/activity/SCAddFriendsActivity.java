/*
 * Drives a screen for finding and adding friends. It shows the signed-in user's QR code, name and
 * avatar, offers to scan a code, pick a QR image, share or save the code, open contacts or share
 * the app, and runs a paged user search with follow and unfollow buttons. Each submitted query
 * resets the paging state and bumps a generation counter, and the search callbacks compare that
 * counter so replies for an older query are dropped. The QR, pick and share actions first check
 * camera and storage access, store the action to resume in REQUEST_TYPE, and resume it from
 * onRequestPermissionsResult. A decoded code is posted on the event bus, and this activity,
 * registered in initVariables and unregistered in onDestroy, finishes when it receives that event.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.ViewHolderSearch;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.BAGlideCircleTransform;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.ImageExt;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.StringHelper;
import com.bravilin.hyperion.view.BABattleCodeUserView;
import com.bravilin.hyperion.view.IconCenterEditText;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;
import com.bravilin.hyperion.view.materialSearchView.MaterialSearchView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SCAddFriendsActivity extends BaseActivity {
    private String TAG = SCAddFriendsActivity.class.getSimpleName();

    private ProgressBar progressBarFeatured;
    private IconCenterEditText editText;
    /**
     * Search overlay that holds the result list, its progress bar and suggestions; showing and
     * closing it swaps it with layoutContent through the listener set in initViews.
     */
    private MaterialSearchView searchView;

    /**
     * Both are read once from preferences in initViews and sent with every search, follow and
     * unfollow request.
     */
    private String userId;
    private String token;

    /**
     * Backs the result list; pages are appended, and a new query clears it.
     */
    private SearchAdapter searchAdapter;
    /**
     * Last submitted query, reused by the scroll listener when it fetches later pages.
     */
    private String query;
    /**
     * Page size from the last non-null reply; a reply whose data count equals it is taken as a
     * full page.
     */
    private int perpageSearch;
    /**
     * Next page number to request; reset to 1 for each query and advanced only after a reply that
     * carries at least one user.
     */
    private int pageSearch = 1;
    /**
     * True only after a full page has arrived; it gates the scroll listener's next fetch.
     */
    private boolean hasMoreSearch;
    /**
     * Set while a next-page request is in flight. It blocks duplicate fetches, makes onStart skip
     * the list-wide progress bar in favour of the last row's spinner, and is cleared by any reply
     * of the current generation.
     */
    private boolean isLoadingMoreSearch;
    // Incremented for each new query so replies to an earlier query are ignored
    private int searchGeneration;
    /**
     * How many rows before the end of the list the next page starts loading.
     */
    private int visibleThreshold = 5;

    private ImageView imageViewQR;
    private ImageView imageViewProfile;
    private TextView textViewUserName;

    private LinearLayout layoutContent;
    private LinearLayout layoutMoreAddFriend;
    private LinearLayout layoutClearEditText;
    /**
     * Share (true) or save (false) choice of the pending action, kept so shareQRImage can be rerun
     * with the same choice after a permission grant.
     */
    private boolean isShare;
    // Action to resume once the requested permissions are granted
    private int REQUEST_TYPE;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;
    /**
     * These values go into REQUEST_TYPE. REQUEST_NONE matches no case of the resume switch, so a
     * grant made under it resumes nothing.
     */
    private final int REQUEST_SCAN = 1;
    private final int REQUEST_SELECT = 2;
    private final int REQUEST_SHARE = 3;
    private final int REQUEST_NONE = 4;
    /**
     * Request code for the scan activity; its result is not matched in onActivityResult and goes
     * to the superclass.
     */
    private final int REQUEST_CODE_SCAN            = 0x11;

    /**
     * Runs on the main thread for each scan event posted while registered, including the ones this
     * activity posts after decoding a picked image, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(BAEventBattleCodeScan event) {
        finish();
    }

    /**
     * Adds the hold and slide-out-to-right transition to each finish, whether it comes from the up
     * button, the scan event or the default back handling.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no further event reaches an activity being torn down; this
        // pairs with the register call in initVariables.
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        // This registration is what lets onScanResult receive scan events.
        BAEventBusHelper.register(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scadd_friends);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title colour is transparent, so only the back arrow shows on the primary-coloured
        // bar.
        toolbar.setTitleTextColor(this.getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // User id and token are read once here, so later changes in preferences are not seen by
        // this activity instance.
        PreferenceUtil preference = new PreferenceUtil(this);
        userId = preference.getUserId();
        token = preference.getToken();

        editText = ((IconCenterEditText) findViewById(R.id.editTextAddFriend));

        imageViewQR = findViewById(R.id.imageViewQR);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        textViewUserName = findViewById(R.id.textViewUserName);
        // Must run after the three views above are bound and after userId is read, because it
        // loads into those views and builds the QR file path from userId.
        initQRCodeView();

        layoutContent = findViewById(R.id.layoutContent);

        layoutMoreAddFriend = findViewById(R.id.layoutMoreAddFriend);
        layoutClearEditText = findViewById(R.id.layoutClearEditText);
        // Starts hidden; the layout is handed to the search view as its clear button further down.
        layoutClearEditText.setVisibility(View.GONE);
        layoutClearEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the search brings back the main content; the box is then emptied and
                // refocused with the keyboard shown, so a new query can be typed at once.
                searchView.closeSearch();
                editText.setText(null);
                editText.requestFocus();
                BAKeyboardHelper.showKeyboardWithFocusOnView(SCAddFriendsActivity.this, editText);
            }
        });
        // The more button and the user QR row both open the same share-or-save sheet.
        layoutMoreAddFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionSheetWithQRCode();
            }
        });

        findViewById(R.id.layoutQRUser).setOnClickListener(view1 -> showActionSheetWithQRCode());
        findViewById(R.id.layoutScanQRCode).setOnClickListener(view1 -> {
            scanQRCode();
        });
        findViewById(R.id.layoutChooseQRImage).setOnClickListener(view1 -> {
            selectQRImage();
        });

        // Opens the contacts screen with 0 as the BA_INTENT_USER_SELECTED extra.
        findViewById(R.id.layoutAddContactsFriend).setOnClickListener(view1 -> startActivityForIndex(0));
        findViewById(R.id.layoutShareApp).setOnClickListener(view1 -> SCShareHelper.shareSocialClub(SCAddFriendsActivity.this));

        searchView = ((MaterialSearchView) findViewById(R.id.search_view));
        // The search view takes its input from the existing text box and its clear control from
        // layoutClearEditText rather than using its own.
        searchView.setEditTextView(editText);
        searchView.setClearButton(layoutClearEditText);

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submissions are consumed without touching the current results.
                if (TextUtils.isEmpty(query)) {
                    return true;
                }

                searchView.showSearch();
                searchView.clearFocus();
                // Resets all paging state before the first request. The generation bump makes
                // callbacks of any request still in flight for an earlier query return early, and
                // clearing isLoadingMoreSearch lets onStart show the list-wide progress bar.
                pageSearch = 1;
                SCAddFriendsActivity.this.query = query;
                searchAdapter.clear();
                hasMoreSearch = false;
                searchGeneration++;
                isLoadingMoreSearch = false;
                searchUserWithQuery(query, pageSearch);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view; searches start only on submit.
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {

            @Override
            public void onSearchViewShown() {
                // Search list and main content take turns: the content hides while the search is
                // shown and returns when it closes.
                layoutContent.setVisibility(View.GONE);
            }

            @Override
            public void onSearchViewClosed() {
                editText.requestFocus();
                layoutContent.setVisibility(View.VISIBLE);
            }
        });
        searchView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fetches the next page when the last reply was a full page, the last visible row
                // is within visibleThreshold of the end, and no fetch is running. Example: first
                // visible 12, visible 6, total 22 gives 12 + 6 + 5 = 23, which is at least 22, so
                // page pageSearch is requested.
                if (hasMoreSearch) {
                    if (firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
                        if (!isLoadingMoreSearch) {
                            // The flag is set before the request so the scroll callbacks that
                            // follow skip; the notify redraws the last row with its loading
                            // spinner.
                            isLoadingMoreSearch = true;
                            searchAdapter.notifyDataSetChanged();
                            searchUserWithQuery(query, pageSearch);
                        }
                    }
                }
            }
        });
        // Row taps are handled by each cell's own layout listener in SearchAdapter, so this
        // listener does nothing.
        searchView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        searchAdapter = new SearchAdapter();
        searchView.addHeaderView(getLayoutInflater().inflate(R.layout.view_header_listview_search, null));
        searchView.setAdapter(searchAdapter);

        progressBarFeatured = findViewById(R.id.progressBarFeatured);
        progressBarFeatured.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Opens the image picker only when camera and storage access are already granted. Otherwise it
     * records REQUEST_SELECT and requests permissions, and onRequestPermissionsResult calls this
     * method again after a grant.
     */
    private void selectQRImage() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SELECT;
            checkAndRequestPermissions();
            return;
        }
        startPickIntent();
    }

    /**
     * Same permission gate as selectQRImage, resumed with REQUEST_SCAN; once access is granted it
     * opens BAQRScanActivity with a slide-in transition.
     */
    private void scanQRCode() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SCAN;
            checkAndRequestPermissions();
            return;
        }
        Intent intent = new Intent(this, BAQRScanActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
        overridePendingTransition(R.anim.in_from_left, R.anim.hold);
    }

    private void initQRCodeView() {
        // Uses the QR image stored on disk for userId when it exists; otherwise one is generated
        // from the user name and id and loaded from the returned path.
        File file = new File(BAFileHelper.getUserIdQRImageUri(this, userId));
        if (file.exists()) {
            Glide.with(this).load(file).into(imageViewQR);

        } else {

            String path = BAImageHelper.createUserQRCodeWithUserNameAndUserId(userNameBaseActivity, userIdBaseActivity, this);
            Glide.with(this).load(path).into(imageViewQR);
            Log.d(TAG, "Adapter featured user qr file not exist");
        }

        String timeStamp = new PreferenceUtil(this).getProfilePictureTimeStamp();
        // The signature is the stored profile picture timestamp, so a new timestamp gives a new
        // cache key and the avatar is fetched again instead of being served from the disk cache.
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(TextUtils.isEmpty(timeStamp) ? "" : timeStamp))
                .centerCrop()
                .placeholder(R.mipmap.ico_avatar_50)
                .transform(new BAGlideCircleTransform(this, 0, getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(SCMultiUserHelper.getProfileUrl(this)).apply(options).into(imageViewProfile);

        textViewUserName.setText(SCMultiUserHelper.getUserName(this));
    }


    /**
     * The sheet needs camera and storage access. Without it, permissions are requested under
     * REQUEST_NONE, so after a grant the sheet does not reopen and the user has to tap again.
     */
    public void showActionSheetWithQRCode() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_NONE;
            checkAndRequestPermissions();
            return;
        }
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(StringHelper.getDrawableString(R.string.share_social_code, R.mipmap.ico_share_ballon), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // true shares the code image; the second item passes false and
                                // only saves it.
                                shareQRImage(true);
                            }
                        })
                .addSheetItem(StringHelper.getDrawableString(R.string.save_to_camera, R.mipmap.ico_camera_save), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareQRImage(false);
                    }
                }).show();
    }


    /**
     * Reuses an existing QR code file: shares it, or just reports success when saving. Otherwise a
     * BABattleCodeUserView renders the code, and its callback copies the new file to the
     * SocialClub album in both modes before sharing or reporting. It reads the parameter, not the
     * isShare field, though shareQRImage keeps the two equal.
     */
    public void saveBattleCodeUser(boolean isShare) {

        File file = SCStorageHelper.getQRCodeFile();

        if (file.exists()) {
            Log.d(TAG, "QR code file exists, share it!");
            if (isShare) {
                SCShareHelper.shareQRImageUser(SCAddFriendsActivity.this, file);
            } else {
                BAProgressHelper.showStarSuccessDialog(SCAddFriendsActivity.this
                        , ActivityCompat.getColor(getBaseContext(), R.color.colorGreen)
                        , "Saved to Camera Roll!", null);
            }
            return;
        }

        BABattleCodeUserView battleCodeUserView = new BABattleCodeUserView(SCAddFriendsActivity.this);
        battleCodeUserView.prepareGenerate(userNameBaseActivity, new BABattleCodeUserView.BABattleCodeUserViewDelegate() {

            @Override
            public void onBattleCodeSaved(File file) {
                // A null file means nothing was rendered, so no dialog appears.
                if (file == null) {
                    return;
                }
                // The album copy is tried even when sharing; its result only picks the success or
                // error dialog in save mode.
                boolean saved = ImageExt.copyToAlbum(file, getBaseContext(), file.getName(), "SocialClub");
                if (isShare) {
                    SCShareHelper.shareQRImageUser(SCAddFriendsActivity.this, file);
                } else if (saved) {
                    BAProgressHelper.showStarSuccessDialog(SCAddFriendsActivity.this,
                        ActivityCompat.getColor(getBaseContext(), R.color.colorGreen),
                        "Saved to Camera Roll!", null);
                } else {
                    BAProgressHelper.getErrorDialog(SCAddFriendsActivity.this, "Failed to save to Camera Roll!").show();
                }
            }

        });

    }

    private void startActivityForIndex(int index) {
        Intent intent = new Intent(SCAddFriendsActivity.this, BAContactsActivity.class);
        intent.putExtra("BA_INTENT_USER_SELECTED", index);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    /**
     * Requests one page of results. The generation captured here is compared in every callback
     * except onStart, so when a new query is submitted meanwhile, the old reply neither touches
     * the list nor clears the flags of the new search.
     */
    private void searchUserWithQuery(String query, final int page) {
        final int generation = searchGeneration;

        HttpMethods.getInstance().getSearchAddResults(new Subscriber<BASearchAddResult>() {

            @Override
            public void onStart() {
                super.onStart();
                // A next-page fetch shows its spinner in the last row, so the list-wide progress
                // bar appears only for a first page.
                if (!isLoadingMoreSearch) {
                    searchView.isShowProgressBar(true);
                }
            }

            @Override
            public void onCompleted() {
                if (generation != searchGeneration) {
                    return;
                }
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;
            }

            @Override
            public void onError(Throwable e) {
                if (generation != searchGeneration) {
                    return;
                }
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;
            }

            @Override
            public void onNext(BASearchAddResult baSearchResult) {
                if (generation != searchGeneration) {
                    return;
                }
                searchView.isShowProgressBar(false);
                isLoadingMoreSearch = false;
                // Redraws now that isLoadingMoreSearch is false, so the last row's load-more
                // spinner goes away even when the reply carries no data.
                searchAdapter.notifyDataSetChanged();
                // Paging defaults to off; only a non-empty full page below turns it back on, and a
                // null reply or null data leaves it off.
                hasMoreSearch = false;
                if (baSearchResult != null && baSearchResult.getData() != null) {
                    searchAdapter.updateData(baSearchResult.getData());
                    perpageSearch = baSearchResult.getPerPage();

                    // Example: with 20 per page, a reply of 20 users advances pageSearch and keeps
                    // paging on, while 7 users also advance the page but end paging. An empty page
                    // leaves pageSearch as it is and hides suggestions only if the list is still
                    // empty.
                    if (baSearchResult.getData().size() > 0) {
                        pageSearch++;
                        searchView.showSuggestions();
                        // A full page means there may be more results to load
                        hasMoreSearch = baSearchResult.getData().size() == perpageSearch;
                    } else if (searchAdapter.getCount() == 0) {
                        searchView.dismissSuggestions();
                    }
                }
            }
        }, userId, query, page, token);

    }

    /**
     * List adapter over the users gathered across pages. Rows reuse a ViewHolderSearch through the
     * view tag, load a circular avatar, and carry a follow button whose state comes from
     * SCMultiUserHelper.
     */
    public class SearchAdapter extends BaseAdapter {

        private ArrayList<User> data = new ArrayList<>();

        /**
         * The inflater is taken from the activity when the adapter is created.
         */
        LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; rows have no stable ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolderSearch viewHolder;
            // A fresh row inflates the cell and stores its holder in the tag; a recycled row reads
            // the holder back.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cell_listview_search, parent, false);
                viewHolder = new ViewHolderSearch(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderSearch) convertView.getTag();
            }
            final User user = (User) getItem(position);
            final ViewHolderSearch mViewHolder = viewHolder;
            if (user != null) {

                viewHolder.textViewNameFeatured.setText(user.getUsername());
                viewHolder.textViewFullNameFeatured.setText(user.getFullName());
                viewHolder.textViewInfoFeatured.setText(user.getFormatVideoFollows());

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ico_avatar_50);
                // Loads the avatar as a bitmap and wraps it in a circular RoundedBitmapDrawable
                // before setting it; the placeholder shows while loading.
                Glide.with(SCAddFriendsActivity.this).asBitmap()
                        .load(user.getProfilePictureUrl())
                        .apply(options)
                        .into(new BitmapImageViewTarget(viewHolder.circleImageFeatured) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(SCAddFriendsActivity.this.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mViewHolder.circleImageFeatured.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                viewHolder.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);

                // The follow button is hidden on the signed-in user's own row; its image shows
                // unfollow when that user is already followed.
                viewHolder.imageButtonFollowFeatured.setVisibility(SCMultiUserHelper.isSelf(SCAddFriendsActivity.this, user) ? View.GONE : View.VISIBLE);

                viewHolder.imageButtonFollowFeatured.setBackgroundResource(SCMultiUserHelper.isFollower(SCAddFriendsActivity.this, user)
                        ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);
                // The tag holds the user this holder currently shows, so a late reply can tell if it was recycled.
                viewHolder.imageButtonFollowFeatured.setTag(user);

                viewHolder.imageButtonFollowFeatured.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follow state is read at click time, not at bind time: a followed user
                        // gets a confirmation sheet before the unfollow, and anyone else is
                        // followed at once.
                        if (SCMultiUserHelper.isFollower(SCAddFriendsActivity.this, user)) {
                            new ActionSheetDialog(SCAddFriendsActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // Errors and completion are ignored, so a failed
                                                    // request leaves local state and the button
                                                    // unchanged.
                                                    HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onNext(BAHttpResponse baHttpResponse) {
                                                            SCMultiUserHelper.unflow(user);
                                                            // Identity check against the tag: if the row has
                                                            // since been rebound to another user, only local
                                                            // state and the broadcast are updated, not the
                                                            // button image.
                                                            if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                                                mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                                                            }

                                                            BANotificationHelper.sendUnfollowBroadCast(SCAddFriendsActivity.this, user.getId());
                                                        }
                                                    }, userId, user.getId(), token);
                                                }
                                            }).show();
                        } else {
                            HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(BAHttpResponse baHttpResponse) {
                                    // The button image changes only if this holder still shows the
                                    // same user; follow state, the broadcast and the notify-hint
                                    // popup are updated either way.
                                    if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                        mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                                    }
                                    SCMultiUserHelper.follow(SCAddFriendsActivity.this, user);
                                    BANotificationHelper.sendfollowBroadCast(SCAddFriendsActivity.this, user.getId(), user.getUsername());
                                    SCMultiUserHelper.showNotifyHintPopup(SCAddFriendsActivity.this, user);
                                }
                            }, userId, user.getId(), token);
                        }
                    }
                });

                viewHolder.layoutCellFeaturedUser.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-reads the user at click time through the position captured at bind,
                        // then opens that user's profile by name.
                        User searchModel = (User) getItem(position);
                        BAHashTagHelper.showProfileWithName(SCAddFriendsActivity.this, searchModel.getUsername(), searchModel);
                    }
                });

                // The load-more spinner shows only in the last row, and only while a next-page
                // fetch runs.
                viewHolder.layoutLoadMore.setVisibility(isLoadingMoreSearch && position == (data.size() - 1)
                        ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        /**
         * Appends, so pages build up until clear is called for a new query.
         */
        public void updateData(ArrayList<User> data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public void clear() {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button closes an open search and then finishes anyway, unlike back, which only
        // closes the search.
        if (android.R.id.home == id) {
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search; only a second back leaves the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request code 9999, the results are read from RecognizerIntent.EXTRA_RESULTS, and the
        // first match, when non-empty, is set as the search query.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.setQuery(searchWrd, false);
                }
            }
            return;
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = CropImage.getPickImageResultUri(this, intent);
            String codeText = processQRImge(uri);
            if (TextUtils.isEmpty(codeText)) {
                toast("Error Code!");
            } else {
                BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(codeText));
            }
        }
        // Other codes go to super, including REQUEST_CODE_SCAN and results that are not OK; the
        // 9999 branch returns before this line.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Returns the text of a QR code found in the image at uri, or null when uri is null or the
     * image cannot be read; callers treat null or empty as a failure.
     */
    private String processQRImge(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            return BAImageHelper.scanQRImage(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the list of missing permissions: CAMERA on every API level, WRITE_EXTERNAL_STORAGE
     * only below API 33 (TIRAMISU). Missing ones are requested together under
     * REQUEST_ID_MULTIPLE_PERMISSIONS and it returns false; with nothing missing it makes no
     * request and returns true.
     */
    private boolean checkAndRequestPermissions() {

        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    public void shareQRImage(boolean isShare) {
        // The choice is stored before the permission check so the resume path in
        // onRequestPermissionsResult can repeat it.
        this.isShare = isShare;
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SHARE;
            checkAndRequestPermissions();
            return;
        }
        saveBattleCodeUser(isShare);
    }

    private void startPickIntent() {
        // Opens the gallery in single-image mode with direct return, so the callback gets at most
        // one item; the picked file is decoded as a QR code, and a valid result is posted as a
        // scan event.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Nothing picked means there is nothing to decode.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        LocalMedia media = result.get(0);
                        Log.d(TAG, "media getrealpath:" + media.getRealPath());

                        // The real path is wrapped in a file Uri so processQRImge can read it
                        // through the content resolver.
                        Uri uri = Uri.fromFile(new File(media.getRealPath()));
                        String codeText = processQRImge(uri);
                        if (TextUtils.isEmpty(codeText)) {
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                        } else {
                            BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(codeText));
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "on PictureSelector cancel");
                    }
                });
    }


    /**
     * Only the title bar background is customised, set to the primary colour through the
     * application context.
     */
    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(), R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Handles the combined camera and storage request: on a grant it reruns the action
            // stored in REQUEST_TYPE, and on a denial it shows a dialog that either asks again or
            // opens this app's settings.
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                boolean isGranted;
                // Pre-filled as granted, since a permission left out of this request was already
                // held, so only the returned results can lower it. Example: with camera already
                // held and only storage requested, permissions is [WRITE_EXTERNAL_STORAGE], CAMERA
                // keeps its granted default, and the storage result alone decides.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                }

                // An empty result array means the request was interrupted; nothing is resumed and
                // no dialog is shown.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }

                    // From API 33 only the camera counts, matching checkAndRequestPermissions,
                    // which does not ask for storage there.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        isGranted = perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    } else {
                        isGranted = (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                && (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                    }

                    if (isGranted) {
                        // Reruns the stored action, which now passes its own permission check;
                        // REQUEST_NONE matches no case, so nothing runs for it.
                        switch (REQUEST_TYPE) {
                            case REQUEST_SCAN:
                                scanQRCode();
                                break;
                            case REQUEST_SELECT:
                                selectQRImage();
                                break;
                            case REQUEST_SHARE:
                                shareQRImage(isShare);
                            default:
                                break;
                        }
                    } else {

                        // shouldShowRequestPermissionRationale is true when the user denied but
                        // the system will still show the prompt, so that dialog offers to ask
                        // again. When it is false, asking again would show no prompt, so the other
                        // dialog sends the user to this app's settings page.
                        boolean isAlways = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) :
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);

                        if (isAlways) {
                            BADialogHelper.showIOSDialog(
                                    this,
                                    false,
                                    getString(R.string.title_permission_request)
                                    , BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this)
                                    , getString(R.string.btn_permission_allow)
                                    , "Cancel"
                                    , new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A retry from this dialog resumes no action after a
                                            // grant.
                                            REQUEST_TYPE = REQUEST_NONE;
                                            checkAndRequestPermissions();
                                        }
                                    }
                                    , new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                        } else {
                            BADialogHelper.showIOSDialog(this, false, getString(R.string.title_permission_request)
                                    , BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this)
                                    , getString(R.string.btn_permission_allow)
                                    , null
                                    , new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the app details settings screen for this
                                            // package.
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the
                                            // settings screen out of the back stack and the recent
                                            // apps list.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent);
                                        }
                                    }
                                    , null);
                        }
                    }
                }
            }
            break;
        }
    }
}
