/*
 * Stores nothing; the class itself is the whole signal.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventRefreshActivity {
    //just empty
    public BAEventRefreshActivity() {
    }
}
