/*
 * Fetches posts through getPostEarth for the first page and for further pages, passing the user
 * id, searchId and the token but, unlike SCStrategy3Miles and SCStrategy6Miles, no coordinates.
 * loadData routes the Subscriber's events to onNext, onError and onCompleted, and loadMore routes
 * the same request's events to the LoadMore variants.
 */
package com.bravilin.hyperion.net.strategy;

import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import rx.Subscriber;

public class SCStrategyEarth extends SCStrategy {
    public SCStrategyEarth(SCStrategyCallback callback) {
        super(callback);
    }

    @Override
    public void loadData(String searchId) {
        // Under the Rx contract the Subscriber gets either onError or onCompleted, not both, so
        // the callback sees one terminal event per request.
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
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
        }, SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
    }

    @Override
    public void loadMore(String searchId) {
        // Sends the same arguments as loadData; only the callback routing differs.
        HttpMethods.getInstance().getPostEarth(new Subscriber<BAFeedData>() {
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
