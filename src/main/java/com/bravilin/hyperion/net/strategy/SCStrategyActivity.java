package com.bravilin.hyperion.net.strategy;

/**
 * Both loads are empty, so the callback never receives any event.
 */
public class SCStrategyActivity extends SCStrategy {
    public SCStrategyActivity(SCStrategyCallback callback) {
        super(callback);
    }

    @Override
    public void loadData(String searchId) {
    }

    @Override
    public void loadMore(String searchId) {

    }
}
