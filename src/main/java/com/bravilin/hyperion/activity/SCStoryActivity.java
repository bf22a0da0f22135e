/*
 * Plays stories grouped by user in a horizontal swipeable pager, one SCStoryFragment per user.
 * Stories arrive in one of two ways. start, startFromFeed and showStory put them in the
 * application object before launch; a share id instead triggers a network fetch that builds a
 * one-story list. SCStoryDataHelper groups the list into users and gives each fragment its user's
 * stories and start index. userSelected tracks the user on screen: the adapter asks for its
 * neighbours, finishSlide moves it, and finish reports it in the feed refresh event.
 */
package com.bravilin.hyperion.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.SCStoryWrapper;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.fragment.SCStoryFragment;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCStoryDataHelper;
import com.yy.mobile.widget.SlidableLayout;
import com.yy.mobile.widget.SlideDirection;
import com.yy.mobile.widget.SlideFragmentAdapter;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Subscriber;

public class SCStoryActivity extends BaseActivity{
    private final String TAG = "SCStoryActivity";
    private static final String USER_OF_STORY = "USER_OF_STORY";
    /**
     * When true, finish sends the refresh event for the user on screen instead of the one with no
     * user.
     */
    private static final String IS_FROM_FEED = "IS_FROM_FEED";

    private User userSelected;
    private ArrayList<User> users;
    private SCStoryDataHelper scStoryDataHelper;

    private SlideFragmentAdapter storyFragmentAdapter;
    private SlidableLayout containerStoryHorizontal;
    private ArrayList<SCStory> stories;

    private String shareId;
    private boolean isFromFeed;

    public static void start(Context context){
        Intent intent = new Intent(context, SCStoryActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, User user, ArrayList<SCStory> stories) {
        Intent intent = new Intent(context, SCStoryActivity.class);
        intent.putExtra(USER_OF_STORY, (Parcelable) user);
        // Stories travel through the application object rather than the intent, and must be set
        // before initVariables reads them back.
        MyApplication.getMyApplication().setStories(stories);
        context.startActivity(intent);
    }

    public static void startFromFeed(Context context, User user, ArrayList<SCStory> stories){
        Intent intent = new Intent(context, SCStoryActivity.class);
        intent.putExtra(USER_OF_STORY, (Parcelable) user);
        intent.putExtra(IS_FROM_FEED, true);
        MyApplication.getMyApplication().setStories(stories);
        context.startActivity(intent);
    }

    /**
     * Single-story launch: the list holds only this story, and its author becomes the selected
     * user.
     */
    public static void showStory(Context context, SCStory story){
        ArrayList<SCStory> slideStories = new ArrayList<>();
        slideStories.add(story);
        MyApplication.getMyApplication().setStories(slideStories);
        Intent intent = new Intent(context, SCStoryActivity.class);
        intent.putExtra(USER_OF_STORY, (Parcelable) story.getUser());
        context.startActivity(intent);
    }

    public static void showStory(Context context, String shareId){
        Intent intent = new Intent(context, SCStoryActivity.class);
        // A share-id launch carries no stories; initVariables fetches the story from this id
        // instead.
        intent.putExtra("BA_INTENT_STORY_SHAREID", shareId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.colorStoryBlack));
            // Keeps the screen awake while stories play; this flag is set only on Lollipop and
            // later because it sits inside the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        shareId = getIntent().getStringExtra("BA_INTENT_STORY_SHAREID");
        // A non-empty share id takes priority over any stories held in the application object.
        if (!TextUtils.isEmpty(shareId)){
            getStoryFromShareId();
        }else {
            User userOfStory = (User)getIntent().getParcelableExtra(USER_OF_STORY);
            isFromFeed = getIntent().getBooleanExtra(IS_FROM_FEED, false);
            stories = MyApplication.getMyApplication().getStories();
            scStoryDataHelper = new SCStoryDataHelper(stories);
            users = scStoryDataHelper.getUsers();
            userSelected = getSelectedUserFromArray(userOfStory);
        }
    }

    private void getStoryFromShareId(){
        HttpMethods.getInstance().getStoryWithShareId(new Subscriber<SCStoryWrapper>() {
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
                // A 403 response carries a JSON body with title, message and buttonTitle, shown in
                // a dialog whose button closes the screen. Any other HTTP status shows the generic
                // network hint, and errors that are not HttpException only dismiss the progress
                // dialog.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    if (HttpURLConnection.HTTP_FORBIDDEN == exception.code()){
                        ResponseBody responseBody = exception.response().errorBody();
                        try {
                            JSONObject errorJson = new JSONObject(responseBody.string());
                            String title = errorJson.get("title").toString();
                            String buttonTitle = errorJson.get("buttonTitle").toString();
                            String message = errorJson.get("message").toString();
                            BADialogHelper.showIOSDialog(SCStoryActivity.this, false, title, message,
                                    buttonTitle, null, view -> finish(), null);
                        }catch (Exception exc){
                            // If the body is missing or lacks one of the keys, the error is only
                            // logged and no dialog appears.
                            Log.d(TAG, "parse errorBody error:" +exc);
                        }
                    }else {
                        BADialogHelper.showNetworkNotAvailableHint(SCStoryActivity.this);
                    }
                }
            }

            @Override
            public void onNext(SCStoryWrapper scStoryWrapper) {
                SCStory story = scStoryWrapper.getStory();
                stories = new ArrayList();
                stories.add(story);
                scStoryDataHelper = new SCStoryDataHelper(stories);
                users = scStoryDataHelper.getUsers();
                // The one story's user becomes the selected user, then loadData builds the pager
                // now that stories is set; this relies on initViews having already set
                // containerStoryHorizontal.
                userSelected = users.get(0);
                loadData();
            }
        }, shareId, userIdBaseActivity, tokenBaseActivity);
    }

    /**
     * Returns the first user when no user was passed, otherwise the user whose id matches; it
     * returns null when users is empty or no id matches, and the pager then closes the screen.
     */
    private User getSelectedUserFromArray(User userOfStory){
        for (User user:users){
            if (userOfStory == null || user.getId().equals(userOfStory.getId())){
                return user;
            }
        }
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            getWindow().setStatusBarColor(Color.BLACK);
        }
        setContentView(R.layout.activity_scstory);
        containerStoryHorizontal = findViewById(R.id.containerStoryHorizontal);
    }

    @Override
    protected void loadData() {
        // Returns early on the share-id path while the fetch has not yet filled stories; onNext
        // calls this again once it has.
        if (stories==null){
            return;
        }

        // The adapter reuses fragments; onBindFragment fills each one with the stories of the user
        // on the given side of userSelected.
        storyFragmentAdapter = new SlideFragmentAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment onCreateFragment(Context context) {
                Log.d(TAG, "^onCreateFragment");
                return new SCStoryFragment();
            }

            @Override
            protected void onBindFragment(Fragment fragment, SlideDirection direction) {
                super.onBindFragment(fragment, direction);
                Log.d(TAG, "^onBindFragment");
                SCStoryFragment scStoryFragment = (SCStoryFragment)fragment;
                User user = getData(direction);
                // No user in that direction, including a null selected user, ends the story screen
                // instead of binding an empty fragment.
                if (user == null){
                    finish();
                    return;
                }
                scStoryFragment.setData(scStoryDataHelper.getStoriesForUserId(user.getId()),
                        user,
                        scStoryDataHelper.getStartIndex(user.getId()));
            }

            @Override
            public boolean canSlideTo(SlideDirection direction) {
                // Reaching either end of the user list finishes the activity rather than just
                // blocking the swipe.
                User user = getData(direction);
                if (user == null){
                    finish();
                    return false;
                }
                return getData(direction) != null;
            }
            @Override
            protected void finishSlide(SlideDirection direction) {
                super.finishSlide(direction);
                // userSelected moves only after the slide completes, so neighbour lookups during
                // the gesture are still relative to the old user.
                if (direction == SlideDirection.Next){
                    userSelected = getNextUser();
                }else if(direction == SlideDirection.Prev){
                    userSelected = getPreviousUser();
                }
            }
        };

        containerStoryHorizontal.setAdapter(storyFragmentAdapter);
    }

    /**
     * Maps a direction to the user on that side of userSelected; any direction other than Next or
     * Prev means the current user.
     */
    private User getData(SlideDirection direction){
        if (direction == SlideDirection.Next) {
            return getNextUser();
        } else if (direction == SlideDirection.Prev) {
            return getPreviousUser();
        } else {
            return getCurrentUser();
        }
    }

    private User getCurrentUser(){
        return userSelected;
    }

    private User getPreviousUser(){
        // indexOf gives -1 when userSelected is null or not in the list, which yields null here.
        int indexOfUser = users.indexOf(userSelected);
        if (-1 == indexOfUser){
            return null;
        }
        indexOfUser--;
        if (indexOfUser < 0){
            return null;
        }
        return users.get(indexOfUser);
    }

    private User getNextUser(){
        int indexOfUser = users.indexOf(userSelected);
        if (-1 == indexOfUser){
            return null;
        }
        indexOfUser++;
        // For example, with three users and userSelected at index 2, the next index is 3, which is
        // past the end, so null is returned.
        if (indexOfUser >= users.size()){
            return null;
        }
        return users.get(indexOfUser);
    }

    public void showStoryOfNextUser(){
        // Past the last user there is nowhere to slide, so the screen closes instead.
        if (getNextUser()!=null){
            containerStoryHorizontal.slideTo(SlideDirection.Next);
        }else {
            Log.d(TAG, "This is the end of all stories, quit stories");
            finish();
        }
    }

    public void showStoryOfPreviousUser(){
        if (getPreviousUser()!=null){
            containerStoryHorizontal.slideTo(SlideDirection.Prev);
        }else {
            Log.d(TAG, "This is the start of all stories, quit stories");
            finish();
        }
    }

    @Override
    public void finish() {
        // When the screen was opened from the feed, the event carries the id of the user last
        // shown; otherwise the refresh event goes out with no user.
        if (isFromFeed && userSelected!=null){
            BAEventBusHelper.sendUpdateFeedStoryStatusEvent(userSelected.getId());
        }else {
            BAEventBusHelper.sendUpdateFeedStoryStatusEvent();
        }
        super.finish();
    }
}
