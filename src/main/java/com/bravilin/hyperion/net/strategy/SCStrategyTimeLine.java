/*
 * Loads the timeline page by page through getTimeLine, passing the user id, searchId, a page
 * number and the token. The single-argument loadData and loadMore overrides are empty, so only the
 * page overloads reach the server. loadData(String, int) reports to onNext, onError and
 * onCompleted, and loadMore(String, int) sends the same request but reports to the LoadMore
 * callbacks.
 */
package com.bravilin.hyperion.net.strategy;

import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import rx.Subscriber;

public class SCStrategyTimeLine extends SCStrategy {
    public SCStrategyTimeLine(SCStrategyCallback callback) {
        super(callback);
    }

    /**
     * Empty, so calls made through the base SCStrategy type produce no callbacks.
     */
    @Override
    public void loadData(String searchId) {

    }

    public void loadData(String searchId, int page) {
        HttpMethods.getInstance().getTimeLine(new Subscriber<BAFeedData>() {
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
        }, SCMultiUserHelper.getUserId(), searchId, page,SCMultiUserHelper.getToken());
    }

    /**
     * Empty, like the single-argument loadData.
     */
    @Override
    public void loadMore(String searchId) {

    }

    /**
     * The arguments match loadData(String, int); the caller chooses the page, and only the
     * callback routing differs.
     */
    public void loadMore(String searchId, int page) {
        HttpMethods.getInstance().getTimeLine(new Subscriber<BAFeedData>() {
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
        }, SCMultiUserHelper.getUserId(), searchId, page, SCMultiUserHelper.getToken());
    }
}
