/*
 * Holds one scanned string, given at construction and replaceable later through setStrScan.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventBattleCodeScan {
    private String strScan;
    public BAEventBattleCodeScan(String strScan) {
        this.strScan = strScan;
    }

    public String getStrScan() {
        return strScan;
    }

    public void setStrScan(String strScan) {
        this.strScan = strScan;
    }
}
