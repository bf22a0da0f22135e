/*
 * Loads favorite posts page by page through getFavorite, passing the user id, searchId, a page
 * number and the token. Only the overloads that take a page do any work. The inherited
 * loadData(String) and loadMore(String) are empty, so a caller holding this object as a plain
 * SCStrategy gets no callbacks and must call the page overloads on this type.
 */
package com.bravilin.hyperion.net.strategy;

import android.util.Log;

import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import rx.Subscriber;

public class SCStrategyFavorite extends SCStrategy {

    /**
     * Log tag for the first-load path; the load-more path does not log.
     */
    private String TAG = "SCStrategyFavorite";

    public SCStrategyFavorite(SCStrategyCallback callback) {
        super(callback);
    }

    /**
     * Results go to onNext, onError and onCompleted, and the page value is passed to getFavorite
     * unchanged.
     */
    public void loadData(String searchId, int page) {
        HttpMethods.getInstance().getFavorite(new Subscriber<BAFeedData>() {
            @Override
            public void onCompleted() {
                Log.d(TAG, "Strategy favorite laodData onCompleted");
                if (callback != null) {
                    callback.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "Strategy favorite loadData onError:" + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(BAFeedData baFeedData) {
                Log.d(TAG, "Strategy favorite onNext");
                if (callback != null) {
                    callback.onNext(baFeedData);
                }
            }
        }, SCMultiUserHelper.getUserId(), searchId, page,SCMultiUserHelper.getToken());
    }

    @Override
    public void loadData(String searchId) {

    }

    /**
     * Same request as loadData(String, int) with the same arguments; only the routing to the
     * LoadMore callbacks differs, so the page fetched is whatever the caller passes.
     */
    public void loadMore(String searchId, int page) {
        HttpMethods.getInstance().getFavorite(new Subscriber<BAFeedData>() {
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

    @Override
    public void loadMore(String searchId) {

    }
}
