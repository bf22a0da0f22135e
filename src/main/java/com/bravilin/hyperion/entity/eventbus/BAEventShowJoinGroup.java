/*
 * Contains no state, so its type alone has meaning.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventShowJoinGroup {

    //just empty

    public BAEventShowJoinGroup() {
    }
}
