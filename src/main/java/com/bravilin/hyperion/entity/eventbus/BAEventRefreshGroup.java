/*
 * Holds a single isShowPrgress flag, given at construction and changeable later through
 * setShowPrgress.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventRefreshGroup {
    private boolean isShowPrgress;

    public BAEventRefreshGroup(boolean isShowPrgress) {
        this.isShowPrgress = isShowPrgress;
    }

    public boolean isShowPrgress() {
        return isShowPrgress;
    }

    public void setShowPrgress(boolean showPrgress) {
        isShowPrgress = showPrgress;
    }
}
