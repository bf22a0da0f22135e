/*
 * Screen for finding people to follow, made of a searchable user list, a paged list of recommended
 * users, and actions to share, save or read the user's QR code image. A submitted query resets
 * paging, bumps a generation counter and requests page 1; later pages load as the list nears its
 * end, and replies from superseded queries are dropped by comparing generations. Actions that need
 * camera and storage first check those permissions; when they are missing, REQUEST_TYPE (and
 * isShare for sharing) records the action so onRequestPermissionsResult can replay it after the
 * grant. Codes decoded from a picked image are handed on as BAEventBattleCodeScan events, and this
 * screen closes whenever it receives such an event while registered on the bus.
 */
package com.bravilin.hyperion.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterFeaturedUser;
import com.bravilin.hyperion.adapter.ViewHolderSearch;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BARecommended;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.eventbus.BAEventBattleCodeScan;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BAImageHelper;
import com.bravilin.hyperion.utils.BAKeyboardHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.BAPermissionHelper;
import com.bravilin.hyperion.utils.BAProgressHelper;
import com.bravilin.hyperion.utils.SCShareHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.GlideEngine;
import com.bravilin.hyperion.utils.PreferenceUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Acts as the featured adapter's delegate, so taps in that list for contacts, Facebook, sharing,
 * scanning and picking arrive at the overriding methods further down.
 */
public class BAAddFriendsActivity extends BaseActivity implements AdapterFeaturedUser.AdapterFeaturedUserDelegate {

    private String TAG = "BAAddFriendsActivity";
    private IconCenterEditText editText;
    private LinearLayout layoutMoreAddFriend;
    private LinearLayout layoutClearEditText;
    private MaterialSearchView searchView;
    private SearchAdapter searchAdapter;
    private SwipeRefreshLayout swipeRefreshLayoutFeatured;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerViewFeatured;
    private AdapterFeaturedUser adapterFeaturedUser;
    private ProgressBar progressBarFeatured;

    private boolean isRefresh;
    private boolean hasMoreRecommend;
    private boolean hasMoreSearch;
    private boolean isLoadingMoreRecommend;
    private boolean isLoadingMoreSearch;

    /**
     * Page numbers start at 1; pageSearch goes back to 1 on each new query and advances only after
     * a non-empty page arrives.
     */
    private int pageRecommend = 1;
    private int pageSearch = 1;
    /**
     * perpageSearch is taken from each search reply and compared with that page's size to decide
     * whether another page may exist.
     */
    private int perpageRecommend;
    private int perpageSearch;
    /**
     * How many rows from the end a list may still be when the next page is requested.
     */
    private int visibleThreshold = 5;
    private String query;
    /**
     * Incremented on every submitted query; each request captures it, so callbacks of an older
     * query see a different value and return early.
     */
    private int searchGeneration;

    /**
     * Given to the featured adapter through setItems and also serialized into the intent built by
     * startActivityForIndex.
     */
    private List<BARecommended> recommendeds = new ArrayList<>();
    /**
     * userId and token are sent with every follow, unfollow and search request made here.
     */
    private String userId;
    private String token;

    /**
     * Delivered on the main thread; any scan result closes this screen, including codes this class
     * itself decodes from a picked image and passes to BAEventBusHelper as this event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(BAEventBattleCodeScan event) {
        this.finish();
    }

    /**
     * Plays the slide-out animation; overridePendingTransition has to come right after
     * super.finish() to apply to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.out_to_right);
    }

    /**
     * Unregisters before the base teardown, pairing with the registration in initVariables so
     * events stop reaching this instance once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        BAEventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Registration happens here so scan-result events can reach onScanResult for the whole life of
     * the screen; it is undone in onDestroy.
     */
    @Override
    protected void initVariables() {
        BAEventBusHelper.register(this);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baadd_friends);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorTransparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        toolbar.setNavigationIcon(R.drawable.selector_btn_arraw_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // userId and token are read once here, so they stay fixed for the life of this screen.
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        userId = preferenceUtil.getUserId();
        token = preferenceUtil.getToken();
        editText = (IconCenterEditText) findViewById(R.id.editTextAddFriend);
        layoutMoreAddFriend = (LinearLayout) findViewById(R.id.layoutMoreAddFriend);
        layoutClearEditText = (LinearLayout) findViewById(R.id.layoutClearEditText);
        // Hidden at start; the search view receives this layout as its clear button below.
        layoutClearEditText.setVisibility(View.GONE);
        layoutClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the result list first, then emptying the field and restoring focus and
                // keyboard, lets the user type a new query at once.
                searchView.closeSearch();
                editText.setText(null);
                editText.requestFocus();
                BAKeyboardHelper.showKeyboardWithFocusOnView(BAAddFriendsActivity.this, editText);
            }
        });
        layoutMoreAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionSheetWithBattleCode();
            }
        });
        swipeRefreshLayoutFeatured = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutFeatured);
        // Pull-to-refresh is turned off; the featured list changes only through scroll paging.
        swipeRefreshLayoutFeatured.setEnabled(false);
        searchView = findViewById(R.id.search_view);
        searchView.setEditTextView(editText);
        searchView.setClearButton(layoutClearEditText);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is consumed without a request, so the results already shown
                // stay.
                if (TextUtils.isEmpty(query)) {
                    return true;
                }
                searchView.showSearch();
                searchView.clearFocus();
                // A new query restarts at page 1: the stored query feeds later load-more calls,
                // the generation bump makes replies of the previous query stale, the adapter is
                // emptied, and hasMoreSearch is cleared so scrolling cannot ask for page 2 before
                // page 1 arrives.
                pageSearch = 1;
                BAAddFriendsActivity.this.query = query;
                searchGeneration++;
                searchAdapter.clear();
                hasMoreSearch = false;
                searchUserWithQuery(query, pageSearch);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view's default handling; requests
                // are made only on submit.
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // Featured list and search results share the screen, so showing one hides the
                // other and closing search brings the featured list back.
                recyclerViewFeatured.setVisibility(View.GONE);
            }

            @Override
            public void onSearchViewClosed() {
                editText.requestFocus();
                recyclerViewFeatured.setVisibility(View.VISIBLE);

            }
        });
        searchView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load-more runs only when another page is expected, none is in flight, and the
                // end is within visibleThreshold rows. Example: first visible 10, 6 visible,
                // threshold 5, total 20 gives 21 ≥ 20, so page pageSearch is requested.
                if (hasMoreSearch) {
                    if (!isLoadingMoreSearch) {
                        if (firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
                            // The flag is set before notifyDataSetChanged so getView shows the
                            // load-more row on the last item, and so this callback, which fires
                            // again and again while scrolling, starts a single request.
                            isLoadingMoreSearch = true;
                            searchAdapter.notifyDataSetChanged();
                            searchUserWithQuery(query, pageSearch);
                        }
                    }
                }

            }
        });
        // Row taps are handled by the row layout's own listener inside SearchAdapter.getView, so
        // this listener does nothing.
        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        searchAdapter = new SearchAdapter();
        View headerMarginTop = getLayoutInflater().inflate(R.layout.view_header_listview_search, null);
        searchView.addHeaderView(headerMarginTop);
        searchView.setAdapter(searchAdapter);

        /**
         *  Featured
         */
        recyclerViewFeatured = (RecyclerView) findViewById(R.id.recyclerViewFeatured);
        recyclerViewFeatured.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFeatured.setLayoutManager(linearLayoutManager);
        adapterFeaturedUser = new AdapterFeaturedUser(this);
        adapterFeaturedUser.setHeader("");
        adapterFeaturedUser.setFooter("");
        adapterFeaturedUser.setItems(recommendeds);
        // The footer starts hidden and is shown only while a further page of recommendations
        // loads.
        adapterFeaturedUser.hideFooter();
        recyclerViewFeatured.setAdapter(adapterFeaturedUser);
        recyclerViewFeatured.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
				// Near-end test: items not on screen must be at most the first visible position
				// plus visibleThreshold. Example: 30 items, 8 visible, first visible 18 gives 22 ≤
				// 23, so it is true.
				boolean endHasBeenReached = totalItemCount - visibleItemCount <= pastVisiblesItems + visibleThreshold;
                if (hasMoreRecommend) {
                    if (!isLoadingMoreRecommend) {
                        if (endHasBeenReached) {
                            // Flag and footer are set before loadData so the many scroll events of
                            // one gesture do not start duplicate loads.
                            isLoadingMoreRecommend = true;
                            adapterFeaturedUser.showFooter();
                            loadData();
                        }
                    }
                }
            }
        });
        progressBarFeatured = (ProgressBar) findViewById(R.id.progressBarFeatured);
        // Tints the spinner by multiplying its indeterminate drawable with colorPrimary.
        progressBarFeatured.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Without camera and storage access it asks for them with REQUEST_NONE, so a grant does not
     * reopen the sheet and the user taps again; otherwise both sheet items go through
     * shareQRImage, which checks permissions once more.
     */
    public void showActionSheetWithBattleCode() {
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_NONE;
            checkAndRequestPermissions();
        } else {
            new ActionSheetDialog(BAAddFriendsActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(StringHelper.getDrawableString(R.string.share_social_code, R.mipmap.ico_share_ballon), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    shareQRImage(true);
                                }
                            })
                    .addSheetItem(StringHelper.getDrawableString(R.string.save_to_camera, R.mipmap.ico_camera_save), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    shareQRImage(false);
                                }
                            })
                    .show();
        }
    }

    /**
     * Generates the code image for userNameBaseActivity and does the work in the delegate
     * callback: a null file ends silently, otherwise the file is added to the gallery in both
     * modes and then either passed to the share helper or confirmed with a success dialog.
     */
    public void saveBattleCodeUser(final boolean isShare) {
        BABattleCodeUserView codeUserView = new BABattleCodeUserView(this);
        codeUserView.prepareGenerate(userNameBaseActivity, new BABattleCodeUserView.BABattleCodeUserViewDelegate() {
            @Override
            public void onBattleCodeSaved(File saveFile) {
                if (saveFile == null) {
                    return;
                }
                BAImageHelper.scanImageToGallery(getBaseContext(), saveFile);
                if (isShare) {
                    SCShareHelper.shareQRImageUser(BAAddFriendsActivity.this, saveFile);
                } else {
                    BAProgressHelper.showStarSuccessDialog(BAAddFriendsActivity.this, ActivityCompat.getColor(getBaseContext(), R.color.colorGreen), "Saved to Camera Roll!", null);
                }
            }
        });

    }

    @Override
    protected void loadData() {
    }

    /**
     * Opens the contacts screen with the given index (0 from addFriendsFromContacts, 1 from
     * addFriendsFromFacebook) and passes the current recommendations as one JSON string, since the
     * entity list travels through the intent as text.
     */
    private void startActivityForIndex(int index) {
        Intent intent = new Intent(BAAddFriendsActivity.this, BAContactsActivity.class);
        intent.putExtra("BA_INTENT_USER_SELECTED", index);
        intent.putExtra("BA_INTENT_FEATURED_USER", new Gson().toJson(recommendeds));
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
    }

    /**
     * Fetches one page of users for query. The generation is captured now so each callback can
     * tell whether a newer query was submitted since, and if so leaves the progress bar, flags and
     * results to that newer request.
     */
    private void searchUserWithQuery(String query, int page) {
        final int generation = searchGeneration;
        HttpMethods.getInstance().getSearchAddResults(new Subscriber<BASearchAddResult>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart has no generation check; the full progress bar shows only for a first
                // page, while a load-more relies on the list's own load-more row.
                if (!isLoadingMoreSearch) {
                    searchView.isShowProgressBar(true);
                }
            }

            @Override
            public void onCompleted() {
                // Stale completions are ignored so they cannot hide the progress bar or clear the
                // loading flag of the current search.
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
            public void onNext(BASearchAddResult searchResult) {
                // A stale page is dropped whole, so users of an old query never enter the adapter
                // that the new query cleared.
                if (generation != searchGeneration) {
                    return;
                }
                searchView.isShowProgressBar(false);
                // Clearing the flag before the notify hides the load-more row; hasMoreSearch stays
                // false unless a full page arrives below, so a null, empty or short reply ends
                // paging.
                isLoadingMoreSearch = false;
                searchAdapter.notifyDataSetChanged();
                hasMoreSearch = false;
                if (searchResult != null && searchResult.getData() != null) {
                    searchAdapter.updateData(searchResult.getData());
                    perpageSearch = searchResult.getPerPage();
                    if (searchResult.getData().size() > 0) {
                        pageSearch++;
                        searchView.showSuggestions();
                        // Another page is expected only when this one is full. Example: perPage 20
                        // with 20 users sets it true and pageSearch already points at the next
                        // page; 12 users sets it false.
                        hasMoreSearch = searchResult.getData().size() == perpageSearch;
                    } else if (searchAdapter.getCount() == 0) {
                        // An empty reply with nothing shown dismisses the suggestion list; an
                        // empty later page leaves the results already shown.
                        searchView.dismissSuggestions();
                    }
                }
            }
        }, userId, query, page, token);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes an open search first and then leaves the screen in either case.
        if (android.R.id.home == item.getItemId()) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9999: voice search result, 200: image picked for QR decoding
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Only the first recognizer match is used; a missing list or blank match leaves the
            // query unchanged.
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.setQuery(searchWrd, false);
                }
            }
            // Returning here skips the super call for a handled voice result; every other result,
            // REQUEST_CODE_SCAN included, reaches super below.
            return;
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The picked image is decoded at once; an empty result gives an error toast,
                // otherwise the code is sent on as a scan event.
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                String encoded = processQRImge(imageUri);
                if (TextUtils.isEmpty(encoded)) {
                    toast("Error Code!");
                } else {
                    BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(encoded));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gives the decoded text or null: a null URI and an image that cannot be read (IOException)
     * both give null, which callers treat as an invalid code.
     */
    private String processQRImge(Uri imageuri) {
        String encoded = null;
        Bitmap bitmap;
        try {
            if (null == imageuri) {
                return null;
            }
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageuri);
            encoded = BAImageHelper.scanQRImage(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Request code of the permission dialog, matched in onRequestPermissionsResult.
     */
    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 4;
    /**
     * Action to replay once permissions are granted: REQUEST_SCAN, REQUEST_SELECT, REQUEST_SHARE
     * or REQUEST_NONE. REQUEST_NONE shares the value 4 with REQUEST_ID_MULTIPLE_PERMISSIONS, but
     * one is a stored action and the other a request code, and they are never compared with each
     * other.
     */
    private int REQUEST_TYPE;
    private final int REQUEST_SCAN = 1;
    private final int REQUEST_SELECT = 2;
    private final int REQUEST_SHARE = 3;
    private final int REQUEST_NONE = 4;
    /**
     * Request code for starting the QR scan activity; its result is not matched in
     * onActivityResult and goes to super.
     */
    private final int REQUEST_CODE_SCAN = 17;

    @Override
    public void addFriendsFromContacts() {
        // Index 0 here and 1 in addFriendsFromFacebook are what startActivityForIndex passes as
        // BA_INTENT_USER_SELECTED.
        startActivityForIndex(0);
    }

    @Override
    public void addFriendsFromFacebook() {
        startActivityForIndex(1);
    }

    @Override
    public void shareBattleApp() {
        SCShareHelper.shareSocialClub(this);
    }

    @Override
    public void scanQR() {
        // Without both permissions it records REQUEST_SCAN and asks; after a grant
        // onRequestPermissionsResult calls this again, and that call finds the permissions and
        // opens the scanner.
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SCAN;
            checkAndRequestPermissions();
        } else {
            Intent intent = new Intent(this, BAQRScanActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
            overridePendingTransition(R.anim.in_from_left, R.anim.hold);
        }
    }

    @Override
    public void selectQRImage() {
        // Same gate as scanQR, recording REQUEST_SELECT so a grant reopens the image picker.
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SELECT;
            checkAndRequestPermissions();
        } else {
            startPickIntent();
        }
    }

    @Override
    public void showActionSheet() {
        showActionSheetWithBattleCode();
    }

    /**
     * List adapter for search results that owns its user list; updateData appends each page and
     * clear empties it when a new query starts.
     */
    public class SearchAdapter extends BaseAdapter {
        private ArrayList<User> data = new ArrayList<>();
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
            // Ids are simply positions, so they shift whenever the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolderSearch holder;
            // Rows are recycled: a new view stores its holder as the tag and a reused one returns
            // it, so every field below must be set again for each position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cell_listview_search, parent, false);
                holder = new ViewHolderSearch(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderSearch) convertView.getTag();
            }

            final User user = (User) getItem(position);
            if (user != null) {
                holder.textViewNameFeatured.setText(user.getUsername());
                holder.textViewFullNameFeatured.setText(user.getFullName());
                holder.textViewInfoFeatured.setText(user.getFormatVideoFollows());

                // Avatars load as bitmaps with full disk caching, centre-cropped, with a
                // placeholder shown until the image arrives.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ico_avatar_50);
                // A final copy of the holder that the image and network callbacks below can use.
                final ViewHolderSearch mViewHolder = holder;
                Glide.with(BAAddFriendsActivity.this)
                        .asBitmap()
                        .load(user.getProfilePictureUrl())
                        .apply(options)
                        .into(new BitmapImageViewTarget(holder.circleImageFeatured) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Wraps the loaded bitmap in a circular drawable so the avatar
                                // shows round instead of square.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mViewHolder.circleImageFeatured.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                // Comparing with the literal first keeps a null type from throwing; only the exact
                // value vip shows the badge.
                holder.imageViewVipFeatured.setVisibility("vip".equals(user.getType()) ? View.VISIBLE : View.GONE);
                holder.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
                // The follow button is hidden on the user's own row; elsewhere its icon reflects
                // the locally known follow state.
                holder.imageButtonFollowFeatured.setVisibility(SCMultiUserHelper.isSelf(BAAddFriendsActivity.this, user) ? View.GONE : View.VISIBLE);
                holder.imageButtonFollowFeatured.setBackgroundResource(SCMultiUserHelper.isFollower(BAAddFriendsActivity.this, user) ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);
                // The tag holds the user this holder currently shows, so a late reply can tell if it was recycled.
                holder.imageButtonFollowFeatured.setTag(user);
                holder.imageButtonFollowFeatured.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follow state is read at tap time, not bind time, so a follow done
                        // earlier in this row is seen. Unfollow asks for confirmation in a sheet,
                        // while follow is sent at once.
                        if (SCMultiUserHelper.isFollower(BAAddFriendsActivity.this, user)) {
                            new ActionSheetDialog(BAAddFriendsActivity.this).builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        // Failures change neither the local follow state nor
                                                        // the button icon.
                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onNext(BAHttpResponse httpResponse) {
                                                            // Local follow state is updated even if the row now
                                                            // shows someone else; only the icon change needs the
                                                            // tag check.
                                                            SCMultiUserHelper.unflow(user);
                                                            if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                                                mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                                                            }
                                                            BANotificationHelper.sendUnfollowBroadCast(BAAddFriendsActivity.this, user.getId());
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
                                public void onNext(BAHttpResponse httpResponse) {
                                    // The icon changes only if the button still belongs to this
                                    // user; local state, broadcast and hint popup follow
                                    // regardless.
                                    if (mViewHolder.imageButtonFollowFeatured.getTag() == user) {
                                        mViewHolder.imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                                    }
                                    SCMultiUserHelper.follow(BAAddFriendsActivity.this, user);
                                    BANotificationHelper.sendfollowBroadCast(BAAddFriendsActivity.this, user.getId(), user.getUsername());
                                    SCMultiUserHelper.showNotifyHintPopup(BAAddFriendsActivity.this, user);
                                }
                            }, userId, user.getId(), token);
                        }
                    }
                });
                holder.layoutCellFeaturedUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is fetched again at tap time from the position this row was
                        // last bound for.
                        User userSelected = (User) getItem(position);
                        BAHashTagHelper.showProfileWithName(BAAddFriendsActivity.this, userSelected.getUsername(), userSelected);
                    }
                });
                // The load-more row appears only on the last item while another page loads; the
                // scroll listener sets isLoadingMoreSearch before its notify so this line sees it.
                holder.layoutLoadMore.setVisibility(isLoadingMoreSearch && position == data.size() - 1 ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        /**
         * Appends instead of replacing, so pages accumulate until clear runs for a new query.
         */
        public void updateData(ArrayList<User> data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public void clear() {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Asks only for the permissions still missing, in one dialog tagged
     * REQUEST_ID_MULTIPLE_PERMISSIONS, and returns false; returns true without asking when both
     * are already granted.
     */
    private boolean checkAndRequestPermissions() {
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermissionP = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listPermissions = new ArrayList<>();
        if (cameraPermissionP != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.CAMERA);
        }
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissions.toArray(new String[listPermissions.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Keeps the share-or-save choice so a permission grant can replay shareQRImage with it.
     */
    private boolean isShare;

    /**
     * The choice is stored before the permission check because the replay in
     * onRequestPermissionsResult reads this field.
     */
    public void shareQRImage(boolean isShare) {
        this.isShare = isShare;
        if (!BAPermissionHelper.isCameraAndStoragePermissionGranted(this)) {
            REQUEST_TYPE = REQUEST_SHARE;
            checkAndRequestPermissions();
        } else {
            saveBattleCodeUser(isShare);
        }
    }

    /**
     * Opens a gallery picker for one image that returns on the first pick; the chosen file's real
     * path becomes a file URI that is decoded as a QR code.
     */
    private void startPickIntent() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result is ignored, so nothing is decoded.
                        if((result == null || result.size() == 0)) return;

                        LocalMedia localMedia = result.get(0);
                        Log.d(TAG,"media getrealpath:"+localMedia.getRealPath());
                        File file = new File(localMedia.getRealPath());
                        Uri imageUri = Uri.fromFile(file);
                        String encoded = processQRImge(imageUri);
                        if (TextUtils.isEmpty(encoded)) {
                            toast(getResources().getString(R.string.msg_invalid_qr_code));
                        } else {
                            BAEventBusHelper.postOnBattleCodeScanResult(new BAEventBattleCodeScan(encoded));
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG,"on PictureSelector cancel");
                    }
                });
    }
    /**
     * Only the title bar colour is customised; the rest of the picker keeps its default style.
     */
    private PictureSelectorStyle getPictureSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(MyApplication.getMyApplicaionContext(),R.color.colorPrimary));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        return selectorStyle;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results of this screen's own permission request are handled.
        if (REQUEST_ID_MULTIPLE_PERMISSIONS == requestCode) {
            // Both permissions start as granted and are overwritten by the results, so one granted
            // earlier, and therefore not asked again, still counts. Example: camera already
            // granted and only storage asked; a storage grant makes both granted.
            HashMap<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty result array, as from an interrupted request, does nothing.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Replays the recorded action; each replayed method checks permissions again
                    // and now goes ahead.
                    switch (REQUEST_TYPE) {
                        case REQUEST_SCAN:
                            scanQR();
                            break;
                        case REQUEST_SELECT:
                            selectQRImage();
                            break;
                        case REQUEST_SHARE:
                            shareQRImage(isShare);
                            break;
                        case REQUEST_NONE:
                            break;
                        default:
                            break;
                    }

                } else {
                    // If the system would still show its request for either permission, the dialog
                    // offers another request; REQUEST_NONE there means the original action is not
                    // replayed after that grant.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        BADialogHelper.showIOSDialog(this,
                                false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow),
                                "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        REQUEST_TYPE = REQUEST_NONE;
                                        checkAndRequestPermissions();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }
                        );
                    } else {
                        // Otherwise the system no longer shows the request, so the dialog's single
                        // button leads to this app's settings page.
                        BADialogHelper.showIOSDialog(this,
                                false,
                                getString(R.string.title_permission_request),
                                BAPermissionHelper.getCameraAndStoragePermissionNotGranted(this),
                                getString(R.string.btn_permission_allow),
                                null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The package URI points the settings screen at this app;
                                        // the flags start it in its own task and keep it out of
                                        // history and recents.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                },
                                null);
                    }
                }
            }
        }
    }
}
