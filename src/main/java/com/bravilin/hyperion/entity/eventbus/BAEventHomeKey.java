/*
 * Holds one app-visibility flag, set in the constructor and changeable later through
 * setAppVisible.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventHomeKey {

    private boolean isAppVisible;

    public BAEventHomeKey(boolean isAppVisible) {
        this.isAppVisible = isAppVisible;
    }

    public boolean isAppVisible() {
        return isAppVisible;
    }

    public void setAppVisible(boolean appVisible) {
        isAppVisible = appVisible;
    }
}
