/*
 * Holds a page of starred beats and can flatten it into the beats' BAMusic objects.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;

public class BAStarredBeatsResult implements BAEntity {
    private ArrayList<BAStarredBeat> data;
    private int perPage;

    public ArrayList<BAStarredBeat> getData() {
        return data;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setData(ArrayList<BAStarredBeat> data) {
        this.data = data;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    /**
     * Returns null for null data. Otherwise it marks each beat's music as starred with star("")
     * and collects it, which also changes the BAMusic objects inside data; every entry must carry
     * a non-null music.
     */
    public ArrayList<BAMusic> getMusicArrayList(){
        if (this.data==null){
            return null;
        }
        ArrayList<BAMusic> ret = new ArrayList<>();
        for (BAStarredBeat starredBeat : this.data){
            BAMusic music = starredBeat.getMusic();
            music.star("");
            ret.add(music);
        }
        return ret;
    }
}
