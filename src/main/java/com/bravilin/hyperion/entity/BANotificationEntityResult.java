package com.bravilin.hyperion.entity;

import java.util.ArrayList;

/**
 * Page of notification switches with its page size.
 */
public class BANotificationEntityResult {
    private ArrayList<BANotificationEntity> data;
    private int perPage;

    public ArrayList<BANotificationEntity> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }
}
