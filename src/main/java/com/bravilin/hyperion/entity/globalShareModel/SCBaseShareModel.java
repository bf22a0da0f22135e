/*
 * Base for share-model holders. Each instance carries a CategoryBaseModel, which a subclass
 * constructor sets, and a noMoreData flag that starts false and is set and read by callers.
 */
package com.bravilin.hyperion.entity.globalShareModel;

public abstract class SCBaseShareModel {

    public enum CategoryBaseModel {
        Earth,
        SixMiles,
        ThreeMiles,
        TimeLine,
        Favorite,
        Activity,
        ShareId,
        HashTag,
    }

    private boolean noMoreData;
    protected CategoryBaseModel category;

    public SCBaseShareModel() {
        super();
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public CategoryBaseModel getCategory() {
        return category;
    }

}
