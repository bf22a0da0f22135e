/*
 * Holds a visit count with its time label. The nested callback reports either a loaded result or
 * an error message.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class SCVisitsPlaza implements BAEntity {
    private String time;
    private int count;

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public interface SCVisitsPlazaCallback {
        void onSuccessCallback(SCVisitsPlaza scVisitsPlaza);

        void onFailureCallback(String errMsg);
    }
}
