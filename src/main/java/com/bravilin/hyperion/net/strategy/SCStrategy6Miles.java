/*
 * Fetches open posts near the device's current coordinates through getOpenPost6Miles, passing
 * MyApplication.lat and lon, the user id, searchId and the token. loadData and loadMore build the
 * same request and differ only in routing: the first reports to onNext, onError and onCompleted,
 * the second to the LoadMore variants, so the caller can tell a fresh list from an appended page.
 */
package com.bravilin.hyperion.net.strategy;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import rx.Subscriber;

public class SCStrategy6Miles extends SCStrategy {
    public SCStrategy6Miles(SCStrategyCallback callback) {
        super(callback);
    }

    @Override
    public void loadData(String searchId) {
        // Coordinates are read from MyApplication at call time, not cached in this strategy.
        HttpMethods.getInstance().getOpenPost6Miles(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                if (callback != null) {
                    callback.onNext(baFeedData);
                }
            }
        }, MyApplication.lat, MyApplication.lon, SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
    }

    @Override
    public void loadMore(String searchId) {
        // Same arguments as loadData; any difference between pages has to come from the searchId
        // the caller passes.
        HttpMethods.getInstance().getOpenPost6Miles(new Subscriber<BAFeedData>() {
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
        }, MyApplication.lat, MyApplication.lon, SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
    }
}
