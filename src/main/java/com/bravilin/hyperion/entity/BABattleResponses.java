/*
 * Holds one page of Post items together with the page size the response reported.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BABattleResponses {
    private ArrayList<Post> data;
    private int perPage;

    public ArrayList<Post> getData() {
        return data;
    }
    
    public int getPerPage() {
        return perPage;
    }

}
