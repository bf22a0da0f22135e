/*
 * Holds a version code and a list of update strings, and declares a callback that receives either
 * the parsed check or an error message.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;

public class BAVersionCheck implements BAEntity {

    public int getVersionCode() {
        return versionCode;
    }

    private int versionCode;

    public ArrayList<String> getUpdates() {
        return updates;
    }

    private ArrayList<String> updates;

    public interface BAVersionCheckCallBack{
        void onSuccessCallback(BAVersionCheck versionCheck);
        void onFailureCallback(String errorMessage);
    }
}
