/*
 * Wraps the data list of BAFacebookUser friend entries.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

/**
 * Facebook好友
 *
 */
public class BAFacebookGraphObject {
    private ArrayList<BAFacebookUser> data;
    public ArrayList<BAFacebookUser> getData() {
        return data;
    }
}
