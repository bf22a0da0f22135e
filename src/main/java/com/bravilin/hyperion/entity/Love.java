/*
 * Carries one love record (id, userId, battleId, postId) across Android Parcels; the Parcel
 * constructor and writeToParcel handle the four strings in the same order, and CREATOR lets the
 * platform rebuild instances.
 */
package com.bravilin.hyperion.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Love implements Parcelable {
    private String id;
    private String userId;
    private String battleId;
    private String postId;

    /**
     * Reads must follow the exact order writeToParcel writes; swapping two lines would silently
     * swap field values.
     */
    protected Love(Parcel in) {
        id = in.readString();
        userId = in.readString();
        battleId = in.readString();
        postId = in.readString();
    }

    public static final Creator<Love> CREATOR = new Creator<Love>() {
        @Override
        public Love createFromParcel(Parcel in) {
            return new Love(in);
        }

        @Override
        public Love[] newArray(int size) {
            return new Love[size];
        }
    };

    public Love() {
    }

    /**
     * Returns a new empty Love; nothing is copied from this instance.
     */
    public Love getInstance() {
        return new Love();
    }

    public String getUserId() {
        return userId;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }



    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(battleId);
        dest.writeString(postId);
    }
}
