/*
 * Immutable holder pairing an SCComment with two flags, isStartBattle and isUser1, all fixed at
 * construction.
 */
package com.bravilin.hyperion.entity.eventbus;

import com.bravilin.hyperion.entity.SCComment;

public class BAEventEditCaption {

    /**
     * The comment is kept by reference, so changes made to it elsewhere are visible through
     * getComment.
     */
    private SCComment comment;
    private boolean isStartBattle;
    private boolean isUser1;

    public BAEventEditCaption(SCComment comment, boolean isStartBattle, boolean isUser1) {
        this.comment = comment;
        this.isStartBattle = isStartBattle;
        this.isUser1 = isUser1;
    }

    public SCComment getComment() {
        return comment;
    }

    public boolean isStartBattle() {
        return isStartBattle;
    }

    public boolean isUser1() {
        return isUser1;
    }
}
