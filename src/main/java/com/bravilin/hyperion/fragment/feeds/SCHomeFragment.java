/*
 * Home feed screen that handles event-bus events by patching the first feed entry, which holds the
 * story row when it is an SCStoryFeed, rather than reloading the list. A publish event only sets a
 * flag, and the next onResume schedules a full refresh 800 ms later. A deletion event refetches
 * the stories and swaps them into that entry. initView also shows the top bar and routes its add
 * button to the host activity.
 */
package com.bravilin.hyperion.fragment.feeds;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.SCStoryFeed;
import com.bravilin.hyperion.entity.eventbus.SCEventLoveStory;
import com.bravilin.hyperion.entity.eventbus.SCEventPublishSuccess;
import com.bravilin.hyperion.entity.eventbus.SCEventStoryDeleted;
import com.bravilin.hyperion.entity.eventbus.SCEventUpdateFeedStoryStatus;
import com.bravilin.hyperion.interfaces.BAAddFriendDelegate;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class SCHomeFragment extends SCFeedsFragment2 {

    /**
     * Set by a publish event and consumed by the next onResume; false until then.
     */
    private boolean isNeedRefresh ;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(SCEventPublishSuccess publishSuccess){
        Log.d(TAG, "HomeFragment onPublishSuccess need refresh");
        isNeedRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFeedStoryStatus(SCEventUpdateFeedStoryStatus updateFeedStoryStatus){
        Log.d(TAG, "onUpdateFeedStoryStatus need refresh");

        // Only the first feed entry is inspected, since it holds the story row when it is an
        // SCStoryFeed.
        if (feeds != null && feeds.get(0) != null){
            Feed feed = feeds.get(0);
            if (feed instanceof SCStoryFeed){
                ((SCStoryFeed)feed).setUserIdSelected(updateFeedStoryStatus.getCurrentUserId());
            }
        }

        // Row 0 is redrawn even when the first entry was not a story feed and nothing changed.
        adapterFeeds.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStory(SCEventLoveStory eventLoveStory){
        Log.d(TAG, "SCFeedFragment onLoveStory need refresh");

        // Love state is written into the story objects of the first entry; no adapter notification
        // is sent here.
        Feed feed = feeds.get(0);
        if (feed instanceof SCStoryFeed){
            SCStoryFeed storyFeed = (SCStoryFeed) feed;
            ArrayList<SCStory> storiesInFeed = storyFeed.getScStories();

            loveStoryForMe(storiesInFeed, eventLoveStory);
        }

    }

    /**
     * Matches by story id, so every story in the list with the event's id is marked, and a null or
     * empty list is left alone. For example, an event for id X with isLove false calls
     * setUnLovedByMe on each story whose id is X.
     */
    private void loveStoryForMe(ArrayList<SCStory> storiesInFeed, SCEventLoveStory eventLoveStory) {
        if (storiesInFeed != null && storiesInFeed.size() > 0){
            for (SCStory storyInFeed : storiesInFeed){
                if (storyInFeed.getId().equals(eventLoveStory.getStory().getId())){
                    if (eventLoveStory.isLove()){
                        storyInFeed.setLovedByMe();
                    }else
                        storyInFeed.setUnLovedByMe();

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryDeleted(SCEventStoryDeleted storyDeleted){
        Log.d(TAG, "SCFragment onStoryDeleted need refresh");
        // Refetches the stories instead of removing the deleted one locally.
        getStory();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "OnResume");

        if (isNeedRefresh){
            // Cleared before posting, so another resume within the 800 ms delay does not queue a
            // second refresh.
            isNeedRefresh = false;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            }, 800);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.initView(inflater, container, savedInstanceState);

        view.findViewById(R.id.layoutTopContainer).setVisibility(View.VISIBLE);

        view.findViewById(R.id.layoutButtonAddGroup).setOnClickListener(v -> {
            // The host activity must implement BAAddFriendDelegate or this cast throws; the null
            // check covers a fragment no longer attached.
            BAAddFriendDelegate delegate = (BAAddFriendDelegate) getActivity();
            if (delegate != null) {
                delegate.showAddFriendActivity();
            }
        });

        return view;
    }

    private void getStory(){
        // Fetches with the current user's id and token; errors and completion are ignored, so on
        // failure the row keeps its old stories.
        HttpMethods.getInstance2().getStoryForFeed(new Subscriber<ArrayList<SCStory>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<SCStory> scStories) {
                // Replaces the first entry's stories wholesale and redraws only row 0.
                Feed feed = feeds.get(0);
                if (feed instanceof SCStoryFeed){
                    SCStoryFeed storyFeed = (SCStoryFeed) feed;
                    storyFeed.setScStories(scStories);

                    adapterFeeds.notifyItemChanged(0);
                }
            }
        }, SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
    }

}
