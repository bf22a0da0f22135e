/*
 * Builds the home feed by merging a list of stories and a page of feeds into one BAFeedData for
 * the callback. loadData requests stories through battleService2 and feeds through battleService,
 * joins them with Observable.zip into a CombinedResult, and passes the merged data to
 * callback.onNext on the main thread. loadMore skips the stories and forwards a plain feed page to
 * the LoadMore callbacks.
 */
package com.bravilin.hyperion.net.strategy;

import android.util.Log;

import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.SCStoryFeed;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BattleService;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SCHomeStrategy extends SCStrategy {

    /**
     * Client from HttpMethods.getInstance(), used for the feed requests.
     */
    private BattleService battleService;
    /**
     * Client from HttpMethods.getInstance2(), used only for the story request.
     */
    private BattleService battleService2;

    /**
     * Holds one emission from each request until getBaFeedDataWithStoryData merges them.
     */
    public class CombinedResult {
        private ArrayList<SCStory> scStories;
        private BAFeedData baFeedData;

        public CombinedResult(ArrayList<SCStory> scStories, BAFeedData baFeedData) {
            this.scStories = scStories;
            this.baFeedData = baFeedData;
        }

        /**
         * Mutates and returns the same baFeedData rather than a copy. The featured flag is set
         * before the insert so it lands on the first real feed, not on the story item. Example:
         * feeds [A, B], showFeatured true, perPage 10 gives [story, A, B] with A featured and
         * perPage 11. With null feeds nothing is inserted, but perPage is still raised.
         */
        public BAFeedData getBaFeedDataWithStoryData() {
            SCStoryFeed scStoryFeed = new SCStoryFeed(scStories);
            ArrayList<Feed> feeds = baFeedData.getFeeds();
            if (baFeedData.getShowFeatured() && feeds != null && feeds.size() > 0) {
                feeds.get(0).setFeature(true);
            }
            if (feeds != null) {
                feeds.add(0, scStoryFeed);
            }
            baFeedData.setPerPage(baFeedData.getPerPage() + 1);
            return baFeedData;
        }
    }

    public SCHomeStrategy(SCStrategyCallback callback) {
        super(callback);
        this.battleService = HttpMethods.getInstance().getBattleService();
        this.battleService2 = HttpMethods.getInstance2().getBattleService();
    }

    @Override
    public void loadData(String searchId) {
        Log.d("SCHomeStrategy", "loadData for story and feeds");
        Observable<ArrayList<SCStory>> storiesRequest = battleService2.getStoryForFeed(
                SCMultiUserHelper.getUserId(), SCMultiUserHelper.getToken());
        Observable<BAFeedData> feedsRequest = battleService.getFeeds(
                SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
        // zip emits only once both requests have emitted; an error from either one goes to
        // handleError and no merged result is delivered.
        Observable.zip(storiesRequest, feedsRequest, (list, data) -> new CombinedResult(list, data))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(() -> showProgressIndicator())
            .doOnTerminate(() -> {
                if (callback != null) {
                    callback.onCompleted();
                }
            })
            .subscribe(
                (dynamicResult) -> {
                    if (dynamicResult instanceof CombinedResult) {
                        handleCombinedResult(dynamicResult);
                    }
                },
                throwable -> handleError(throwable));
    }

    private void showProgressIndicator() {
    }

    private void handleCombinedResult(CombinedResult result) {
        Log.d("SCHomeStrategy", "handleCombinedResult:" + result);
        if (callback != null) {
            BAFeedData feedData = result.getBaFeedDataWithStoryData();
            callback.onNext(feedData);
        }
    }

    private void handleError(Throwable throwable) {
        Log.d("SCHomeStrategy", "handleError:" + throwable);
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    @Override
    public void loadMore(String searchId) {
        // Only the feeds request is made, so no story item is prepended and perPage is passed on
        // unchanged.
        HttpMethods.getInstance().getFeeds(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.onCompletedLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onErrorLoadMore(e);
                }
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                if (callback != null) {
                    callback.onNextLoadMore(baFeedData);
                }
            }
        }, SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
    }
}
