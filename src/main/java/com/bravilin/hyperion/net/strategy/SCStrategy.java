/*
 * Base for feed-loading strategies: the callback is stored at construction, loadData reports
 * through onNext, onError and onCompleted, and loadMore reports through the LoadMore variants.
 */
package com.bravilin.hyperion.net.strategy;

import com.bravilin.hyperion.entity.BAFeedData;

public abstract class SCStrategy {

    /**
     * May be null; subclasses check it before every call.
     */
    protected SCStrategyCallback callback;

    public interface SCStrategyCallback<T> {
        public void onCompleted();
        public void onCompletedLoadMore();
        public void onError(Throwable throwable);
        public void onErrorLoadMore(Throwable throwable);
        public void onNext(BAFeedData baFeedData);
        public void onNextLoadMore(BAFeedData baFeedData);
    }

    public SCStrategy(SCStrategyCallback callback) {
        this.callback = callback;
    }

    public abstract void loadData(String searchId);
    public abstract void loadMore(String searchId);
}
