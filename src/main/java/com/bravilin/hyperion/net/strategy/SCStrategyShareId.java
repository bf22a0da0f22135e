/*
 * Looks up a single battle by passing searchId to getBattleByShareId and delivers that battle's
 * post to the callback as a feed. There is no paging, because loadMore is empty.
 */
package com.bravilin.hyperion.net.strategy;

import com.bravilin.hyperion.entity.BABattleResult;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

import java.util.ArrayList;

import rx.Subscriber;

public class SCStrategyShareId extends SCStrategy {
    public SCStrategyShareId(SCStrategyCallback callback) {
        super(callback);
    }

    @Override
    public void loadData(String searchId) {
        HttpMethods.getInstance().getBattleByShareId(new Subscriber<BABattleResult>() {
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
            public void onNext(BABattleResult baBattleResult) {
                if (callback != null) {
                    ArrayList<Object> postList = new ArrayList<Object>();
                    postList.add(baBattleResult.getPost());
                    // BAFeedData.initWithPost builds feed data from the battle result's post, so
                    // the callback receives the same BAFeedData type as the other strategies
                    // deliver.
                    callback.onNext(BAFeedData.initWithPost(baBattleResult.getPost()));
                }

            }
        }, SCMultiUserHelper.getUserId(), searchId, SCMultiUserHelper.getToken());
    }

    /**
     * Empty, so no LoadMore callbacks fire for this strategy.
     */
    @Override
    public void loadMore(String searchId) {

    }
}
