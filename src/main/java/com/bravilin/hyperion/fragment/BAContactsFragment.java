/*
 * Builds a list of people the signed-in user can add as friends, drawn from one of three sources
 * chosen by the index argument: "0" reads the device's phone and email contacts and asks the
 * server which of them are users, "1" fetches Facebook friends and asks the server to match their
 * ids, and "2" shows recommended users, either passed in as JSON or loaded page by page from the
 * server. For contacts, two asynchronous queries fill their own lists, and a Handler starts a
 * background task once both have reported. That task turns the contacts into maps for the upload.
 * Matched users from contacts or Facebook go through a background reorder that puts users not yet
 * followed ahead of followed ones. Every source appends to the shared users list and then notifies
 * the adapter, and the progress bar and empty hint are toggled from the network callbacks.
 */
package com.bravilin.hyperion.fragment;

import android.Manifest;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.AdapterAddFriend;
import com.bravilin.hyperion.entity.BAContactInfo;
import com.bravilin.hyperion.entity.BAContactPost;
import com.bravilin.hyperion.entity.BAFacebookGraphObject;
import com.bravilin.hyperion.entity.BAFacebookUser;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BARecommended;
import com.bravilin.hyperion.entity.BARecommendedResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAInfoHelper;
import com.bravilin.hyperion.utils.PreferenceUtil;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCShareHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;

public class BAContactsFragment extends BaseLazyFragment {
    /**
     * Argument key for the source selector; initData compares its value against the strings "0",
     * "1" and "2".
     */
    private static final String ARG_INDEX = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Argument key for an optional JSON array of recommended entries; when it is absent, featured
     * users come from the server.
     */
    private static final String ARG_FEATURED_USERS = "ARG_FEATURED_USERS";

    private final String TAG = "BAContactsFragment";


    private String index;
    private String mParam2;

    private RecyclerView recyclerViewAddFriend;
    private AdapterAddFriend adapterAddFriend;

    private String strFeaturedUsers;

    private ProgressBar progressBarFeatured;

    /**
     * Message what-code the phone query handler sends; it must differ from CODE_EMAIL so
     * handleMessage can tell the two queries apart.
     */
    private final int CODE_PHONE = 1;

    private final int CODE_EMAIL = 2;

    /**
     * Filled by AsyncQueryHandlerEmail with one entry per cursor row, then read by ContactsTask.
     */
    private List<BAContactInfo> contactEmails = new ArrayList<>();

    /**
     * Filled by AsyncQueryHandlerPhone with one entry per cursor row; ContactsTask formats each
     * entry in place before uploading it.
     */
    private List<BAContactInfo> contactPhones = new ArrayList<>();

    private AsyncQueryHandler asyncQueryHandlerPhone;

    private AsyncQueryHandler asyncQueryHandlerEmail;

    private Handler handler;

    /**
     * Set by the handler when the email query has reported; matching runs only once this flag and
     * isPhoneFinished are both true.
     */
    private boolean isEmailFinished;

    private boolean isPhoneFinished;

    /**
     * Next page of recommended users to request; it starts at 1 and goes up by one after each
     * response that carries data.
     */
    private int page = 1;

    /**
     * Page size the server reported on its last response, used to decide whether another page may
     * exist.
     */
    private int perPage;

    /**
     * Cached in onCreate from PreferenceUtil and sent with the featured-user and contact-match
     * requests, and used when reordering.
     */
    private String userId;

    private String token;

    private TextView textViewHinEmpty;

    /**
     * Becomes true only when a featured page comes back full, and it starts false. So for the
     * contact and Facebook sources the scroll listener never triggers paging.
     */
    private boolean hasMore;

    /**
     * Stops the scroll listener from firing overlapping page requests; the listener sets it, and
     * onCompleted, onError and onNext of getFeaturedUsers clear it.
     */
    private boolean isLoadingMore;

    /**
     * The list handed to the adapter; every source appends to it and then calls
     * notifyDataSetChanged, so it is never replaced.
     */
    private List<User> users = new ArrayList<>();

    /**
     * Request code matched in onRequestPermissionsResult for the contacts permission.
     */
    private final int REQUEST_ID_PERMISSION = 3;

    public BAContactsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     */
    public static BAContactsFragment newInstance(String index, String param2, String strUsers) {
        BAContactsFragment fragment = new BAContactsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_INDEX, index);
        args.putString(ARG_PARAM2, param2);
        // A null strUsers leaves the key out, so strFeaturedUsers reads back as null and
        // initFeaturedUsers falls back to the server.
        if (strUsers != null)
            args.putString(ARG_FEATURED_USERS, strUsers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getString(ARG_INDEX);
            mParam2 = getArguments().getString(ARG_PARAM2);
            strFeaturedUsers = getArguments().getString(ARG_FEATURED_USERS);
        }
        // Starts matching once both the phone and the email queries have finished
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The two ifs are independent, so each message sets only its own flag; matching
                // starts on whichever message arrives second.
                if (msg.what == CODE_EMAIL) {
                    isEmailFinished = true;
                }
                if (msg.what == CODE_PHONE) {
                    isPhoneFinished = true;
                }
                if (isEmailFinished && isPhoneFinished) {
                    Log.d(TAG, "Start to match conacts");
                    // ContactsTask ignores its argument; the empty string only satisfies the
                    // varargs call.
                    new ContactsTask().execute("");
                }
            }
        };
        // The cached id and token go into the featured and contact requests, while the Facebook
        // calls fetch the id and token again through SCMultiUserHelper.
        PreferenceUtil preferenceUtil = new PreferenceUtil(getActivity());
        userId = preferenceUtil.getUserId();
        token = preferenceUtil.getToken();
    }

    public void connectAccountWithFacebook(String token, final String pictureUrl, final String facebookId) {
        // Links the Facebook id, token and picture to the account. On success it stores the
        // Facebook id and picture locally and loads friends, and on error it only hides the
        // progress bar, which needs initView to have run.
        HttpMethods.getInstance().connectAccountWithFacebook(new Subscriber<BAHttpResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressBarFeatured.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BAHttpResponse baHttpResponse) {
                Log.d(TAG, "connect account with facebook:" + baHttpResponse.getMessage());
                PreferenceUtil preferenceUtil = new PreferenceUtil(getActivity());
                preferenceUtil.saveFacebookInfo(facebookId, pictureUrl);
                getFriendsFromFacebook(facebookId);
            }
        }, facebookId, token, pictureUrl, SCMultiUserHelper.getUserId(getActivity()), BAInfoHelper.getDeviceInfo(), BAInfoHelper.getCountryCode(getActivity()), SCMultiUserHelper.getToken(getActivity()));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bacontacts, container, false);
        recyclerViewAddFriend = view.findViewById(R.id.recyclerViewAddFriend);

        progressBarFeatured = view.findViewById(R.id.progressBarFeatured);
        // Tints the spinner's drawable with the primary colour through MULTIPLY blending.
        progressBarFeatured.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        recyclerViewAddFriend.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewAddFriend.setLayoutManager(layoutManager);
        adapterAddFriend = new AdapterAddFriend(getActivity(), users);
        recyclerViewAddFriend.setAdapter(adapterAddFriend);

        recyclerViewAddFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Number of item views currently attached, used as an estimate of how many rows
                // are on screen.
                int visibleItemCount = recyclerView.getChildCount();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                boolean needLoadNext = false;
                // Loads when the rows left after the visible ones reach the first visible position
                // plus 3. Example: 20 items, 8 visible, first visible 10 gives 20-8=12 <= 13, so
                // the next page is requested.
                if (totalItemCount - visibleItemCount <= pastVisibleItems + 3) {
                    needLoadNext = true;
                }
                // All three conditions are needed; hasMore is false until a full featured page
                // arrives, and isLoadingMore blocks a second request while one is in flight.
                if (needLoadNext && !isLoadingMore && hasMore) {
                    isLoadingMore = true;
                    adapterAddFriend.showLoadingMore(true);
                    getFeaturedUsers();
                }
            }
        });

        textViewHinEmpty = view.findViewById(R.id.textViewHinEmpty);
        // A tap on the empty-state hint opens sharing via SCShareHelper.
        textViewHinEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCShareHelper.shareSocialClub(getActivity());
            }
        });
        return view;
    }

    @Override
    protected void initData() {
        // initData reads textViewHinEmpty and the adapter, so it needs initView to have run first;
        // an index other than the three strings leaves the list empty.
        if ("0".equals(index)) {
            textViewHinEmpty.setText(getString(R.string.hint_empty_contacts));
            initContactUsers();
        } else if ("1".equals(index)) {
            textViewHinEmpty.setText(getString(R.string.hint_empty_facebook));
            initFacebookUsers();
        } else if ("2".equals(index)) {
            textViewHinEmpty.setText("");
            initFeaturedUsers();
        }
    }

    private void checkContactPermission() {
        // Requests the permission only when it is missing; the answer arrives in
        // onRequestPermissionsResult with REQUEST_ID_PERMISSION.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_ID_PERMISSION);
        }
    }

    private void initContactUsers() {
        // The handlers must exist before init(), because init() starts both queries on them.
        asyncQueryHandlerPhone = new AsyncQueryHandlerPhone(getActivity().getContentResolver());
        asyncQueryHandlerEmail = new AsyncQueryHandlerEmail(getActivity().getContentResolver());

        init();
    }

    private void initFacebookUsers() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(getActivity());
        String facebookId = preferenceUtil.getFacebookId();
        // Friends are fetched only when a Facebook id is stored and a current access token exists;
        // otherwise this branch starts login and loads nothing.
        if (facebookId != null && AccessToken.getCurrentAccessToken() != null) {
            Log.d(TAG, "facebook id:" + facebookId);
            getFriendsFromFacebook(facebookId);
        } else {
            Log.d(TAG, "Connect facebook first");
            LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile"));
        }
    }

    private void getFriendsFromFacebook(String facebookId) {
        progressBarFeatured.setVisibility(View.VISIBLE);
        Log.d(TAG, "facebook token:" + AccessToken.getCurrentAccessToken());
        // Asks the Graph API for up to 1000 of this id's friends; the callback parses the response
        // and forwards their ids to the server.
        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), String.format("/%s/friends?limit=1000", facebookId), null, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        Log.d(TAG, response.toString());
                        JSONObject json = response.getJSONObject();
                        // A null JSON body ends the load here with only the spinner hidden, and
                        // the empty hint stays as it was.
                        if (json == null){
                            progressBarFeatured.setVisibility(View.GONE);
                            return;
                        }
                        Type listType = new TypeToken<BAFacebookGraphObject>() {
                        }.getType();
                        BAFacebookGraphObject baFacebookGraphObject = new Gson().fromJson(json.toString(), listType);
                        if (baFacebookGraphObject != null && baFacebookGraphObject.getData() != null) {
                            ArrayList<BAFacebookUser> authorities = baFacebookGraphObject.getData();
                            if (authorities == null) {
                                progressBarFeatured.setVisibility(View.GONE);
                                return;
                            }

                            // Only Facebook ids are sent for matching; names and other fields from
                            // the graph response are dropped.
                            ArrayList<String> facebookUsers = new ArrayList<>();
                            for (int i = 0; i < authorities.size(); i++) {
                                facebookUsers.add(authorities.get(i).getId());
                            }
                            HttpMethods.getInstance().getUsersFromFacebookMatch(new Subscriber<ArrayList<User>>() {
                                @Override
                                public void onCompleted() {
                                    progressBarFeatured.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.d(TAG, e.toString());
                                    progressBarFeatured.setVisibility(View.GONE);
                                }

                                @Override
                                public void onNext(ArrayList<User> users) {
                                    Log.d(TAG, "users from facebook size:" + users.size() +" users string:" + users.toString());
                                    ArrayList<User> nonSelfUsers = removeSelf(users);
                                    // After the current user is filtered out, an empty result
                                    // shows the empty hint instead of running the reorder.
                                    if (nonSelfUsers == null || nonSelfUsers.size() == 0) {
                                        progressBarFeatured.setVisibility(View.GONE);
                                        textViewHinEmpty.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    textViewHinEmpty.setVisibility(View.GONE);
                                    // The reorder hides the spinner and appends the users to the
                                    // list when it finishes.
                                    new TaskReorder(nonSelfUsers).execute("", "");
                                }

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    Log.d(TAG, "get match from facebook start");
                                }
                            }, SCMultiUserHelper.getUserId(getActivity()), facebookUsers, SCMultiUserHelper.getToken(getActivity()));
                        } else {
                            progressBarFeatured.setVisibility(View.GONE);
                            textViewHinEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
        request.executeAsync();
    }

    private ArrayList<User> removeSelf(ArrayList<User> users) {
        // The current id is read from the application context so the filter does not depend on the
        // activity. userId must be non-null for equals, and users whose id matches it are skipped,
        // keeping all other users in their order.
        String userId = SCMultiUserHelper.getUserId(MyApplication.getMyApplicaionContext());
        ArrayList<User> results = new ArrayList<>();
        for (User user : users) {
            if (userId.equals(user.getId())) {
                continue;
            }
            results.add(user);
        }
        return results;
    }

    private void initFeaturedUsers() {
        if (strFeaturedUsers != null) {
            Type listType = new TypeToken<ArrayList<BARecommended>>() {
            }.getType();
            // Parses the argument JSON as a list of BARecommended and keeps each entry's nested
            // User in order.
            ArrayList<BARecommended> baRecommendeds = new Gson().fromJson(strFeaturedUsers, listType);
            ArrayList<User> recommendedUsers = new ArrayList<>();
            for (BARecommended baRecommended: baRecommendeds) {
                recommendedUsers.add(baRecommended.getUser());
            }
            // Only a non-empty parsed list is shown without a network call; an empty list falls
            // through to getFeaturedUsers.
            if (recommendedUsers.size() > 0) {
                users.addAll(recommendedUsers);
                adapterAddFriend.notifyDataSetChanged();
                Log.d(TAG, "recommended featured users size:" + users.size());
                return;
            }
        }
        getFeaturedUsers();
    }

    private void getFeaturedUsers() {
        // Loads one page of recommended users and appends it. The same method serves both the
        // first load and the scroll-triggered next pages.
        HttpMethods.getInstance().getRecommendedUsers(new Subscriber<BARecommendedResult>() {
            @Override
            public void onCompleted() {
                progressBarFeatured.setVisibility(View.GONE);
                isLoadingMore = false;
            }

            @Override
            public void onError(Throwable e) {
                progressBarFeatured.setVisibility(View.GONE);
                isLoadingMore = false;
                adapterAddFriend.showLoadingMore(false);
            }

            @Override
            public void onNext(BARecommendedResult data) {
                progressBarFeatured.setVisibility(View.GONE);
                isLoadingMore = false;
                adapterAddFriend.showLoadingMore(false);
                if (data != null && data.getData() != null) {
                    // page is advanced before hasMore is computed, so the next call asks for the
                    // following page even if this one was short.
                    page++;
                    perPage = data.getPerPage();
                    ArrayList<BARecommended> authorities = data.getData();
                    // A short page means the end. Example: with perPage 20, a page of 20 entries
                    // keeps hasMore true, while a page of 12 sets it false and stops further
                    // paging.
                    hasMore = authorities.size() == perPage;
                    ArrayList<User> apiUsers = new ArrayList<>();
                    for (BARecommended recommended: authorities) {
                        apiUsers.add(recommended.getUser());
                    }
                    users.addAll(apiUsers);
                    adapterAddFriend.notifyDataSetChanged();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // During a scroll-triggered load the adapter's footer already shows progress, so
                // the full-screen spinner is shown only for the first page.
                if (isLoadingMore)
                    return;

                progressBarFeatured.setVisibility(View.VISIBLE);
            }
        }, userId, page + "", token);
    }

    private void matchContactsInCloud(ArrayList<Map<String, String>> contacts) {
        Log.d(TAG, "contacts size:" + contacts.size() + " contacts:" + contacts);
        // Wraps all collected contact maps and the current user id into one upload body.
        BAContactPost contactPosts = new BAContactPost(contacts, SCMultiUserHelper.getUserId(getActivity()));
        HttpMethods.getInstance().postContacts(new Subscriber<ArrayList<User>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, e.toString());
                progressBarFeatured.setVisibility(View.GONE);
            }

            @Override
            public void onNext(ArrayList<User> strings) {
                Log.d(TAG, "get users from contacts size:" + strings.size());
                ArrayList<User> nonSelfUsers = removeSelf(strings);
                // Same flow as the Facebook match: show the empty hint when nobody else matched,
                // otherwise reorder and append.
                if (nonSelfUsers == null || nonSelfUsers.size() == 0) {
                    textViewHinEmpty.setVisibility(View.VISIBLE);
                    progressBarFeatured.setVisibility(View.GONE);
                    return;
                }
                textViewHinEmpty.setVisibility(View.GONE);
                new TaskReorder(nonSelfUsers).execute("", "");
            }

            @Override
            public void onStart() {
                super.onStart();
                Log.d(TAG, "onStart");
            }
        }, userId, contactPosts, token);
    }

    private void init() {
        Uri blackUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        Uri blackUri_email = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        // The phone handler reads columns by position, 1 for the name through 6 for the lookup
        // key, so this order must not change.
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
        };
        // The email handler reads positions 1 and 2 of this projection, so the order of these
        // three columns matters.
        String[] projection_email = {
                ContactsContract.CommonDataKinds.Email.DATA4,
                ContactsContract.CommonDataKinds.Email.DATA1,
                ContactsContract.CommonDataKinds.Email.SORT_KEY_PRIMARY,
        };

        // The spinner stays visible until the match result or error comes back from the server.
        progressBarFeatured.setVisibility(View.VISIBLE);
        // Both queries run at the same time; token 0 and the null cookie are not read by either
        // handler, and the rows come back sorted by the localized sort key.
        asyncQueryHandlerPhone.startQuery(0, null, blackUri, projection, null, null,
                "sort_key COLLATE LOCALIZED asc");

        asyncQueryHandlerEmail.startQuery(0, null, blackUri_email, projection_email, null, null,
                "sort_key COLLATE LOCALIZED asc");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (REQUEST_ID_PERMISSION == requestCode) {

            // The map starts with the contacts permission marked granted and is then overwritten
            // with the real results. An empty grantResults array, as when the request is
            // cancelled, skips all handling.
            Map<String, Integer> perms = new HashMap<>();
            // Initialize the map with the contacts permission
            perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
            // Fill with actual results from user
            if (grantResults.length > 0) {
                // Relies on permissions and grantResults having the same length and order, as the
                // platform passes them.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for the contacts permission
                if (perms.get(Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    initContactUsers();
                } else {
                    // When the platform says a rationale should be shown, the dialog's allow
                    // button asks again; otherwise, as after a denial with do not ask again, allow
                    // opens the app's settings screen.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_contact_permission),
                                getString(R.string.btn_permission_allow), "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkContactPermission();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    } else {
                        BADialogHelper.showIOSDialog(getActivity(), false,
                                getString(R.string.title_permission_request),
                                getString(R.string.msg_contact_permission),
                                getString(R.string.btn_permission_allow), "Cancel",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        // Opens the system details screen for this package so the
                                        // user can grant the permission by hand.
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                }, new View.OnClickListener() {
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
     * Collects name and number pairs from the phone query; onQueryComplete runs on the thread that
     * created the handler, so it can safely use the handler and the list fields.
     */
    private class AsyncQueryHandlerPhone extends AsyncQueryHandler {


        public AsyncQueryHandlerPhone(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String strName = cursor.getString(1);
                    String strNumber = cursor.getString(2);
                    String searchKey = cursor.getString(3);
                    int contactId = cursor.getInt(4);
                    Long photoId = cursor.getLong(5);
                    String lookUpKey = cursor.getString(6);

                    BAContactInfo contactInfo = new BAContactInfo(strName, strNumber);
                    contactPhones.add(contactInfo);
                }

            }
            // Sent even when the cursor is null or empty, so an empty phone book does not stall
            // matching.
            handler.sendEmptyMessage(CODE_PHONE);

            super.onQueryComplete(token, cookie, cursor);
            // The cursor is closed here after the rows have been read.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Counterpart of AsyncQueryHandlerPhone for the email query; it adds one BAContactInfo per row
     * to contactEmails and then reports CODE_EMAIL.
     */
    private class AsyncQueryHandlerEmail extends AsyncQueryHandler {

        public AsyncQueryHandlerEmail(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String strNumber = cursor.getString(2);
                    String strName = cursor.getString(1);
                    BAContactInfo contactInfo = new BAContactInfo(strNumber, strName);
                    contactEmails.add(contactInfo);
                }

            }
            // Like the phone handler, it reports completion regardless of the row count so the
            // Handler can start matching.
            handler.sendEmptyMessage(CODE_EMAIL);

            super.onQueryComplete(token, cookie, cursor);
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Splits matched users by follow status off the main thread and appends the reordered list to
     * the adapter's data on the main thread.
     */
    class TaskReorder extends AsyncTask<String, String, String> {

        private ArrayList<User> usersOri;

        private ArrayList<User> usersFollow = new ArrayList<>();

        private ArrayList<User> usersUnFollow = new ArrayList<>();

        public TaskReorder(ArrayList<User> users) {
            usersOri = users;
        }

        // Puts users not yet followed first, followed users last
        @Override
        protected String doInBackground(String... strings) {
            // Example: input [A followed, B, C followed] gives usersUnFollow [B] and usersFollow
            // [A, C].
            for (User user: usersOri) {
                if (SCMultiUserHelper.isFollower(userId, user)) {
                    usersFollow.add(user);
                } else {
                    usersUnFollow.add(user);
                }
            }
            // Appending the followed users after the others gives [B, A, C] in the example,
            // keeping the original order within each group.
            usersUnFollow.addAll(usersFollow);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressBarFeatured.setVisibility(View.GONE);
            // Appends rather than replaces, so the reordered users follow anything already in the
            // list.
            users.addAll(usersUnFollow);
            adapterAddFriend.notifyDataSetChanged();

        }
    }

    /**
     * Converts both contact lists into maps for the server. It runs only after both queries have
     * reported, so neither list is still being filled.
     */
    class ContactsTask extends AsyncTask<String, String, ArrayList<Map<String, String>>> {

        @Override
        protected ArrayList<Map<String, String>> doInBackground(String... strings) {
            ArrayList<Map<String, String>> contactsMap = new ArrayList<>();
            // Email entries go first and are added without filtering.
            for (BAContactInfo contactInfo: contactEmails) {
                contactsMap.add(contactInfo.toMap());
            }
            for (BAContactInfo contactInfo: contactPhones) {
                // Each phone entry is formatted in place using the activity, and only entries that
                // pass isValid afterwards are added.
                contactInfo.formatPhoneNumber(getActivity());
                if (contactInfo.isValid()) {
                    contactsMap.add(contactInfo.toMap());
                }
            }
            return contactsMap;
        }

        @Override
        protected void onPostExecute(ArrayList<Map<String, String>> aList) {
            super.onPostExecute(aList);
            // Runs on the main thread and starts the server match with every map collected, even
            // when the list is empty.
            matchContactsInCloud(aList);
        }
    }
}
