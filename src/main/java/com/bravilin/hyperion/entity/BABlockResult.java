/*
 * Holds one page of BABlock records along with the page size reported for it.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BABlockResult {
    private ArrayList<BABlock> data;
    private int perPage;

    public ArrayList<BABlock> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }
}
