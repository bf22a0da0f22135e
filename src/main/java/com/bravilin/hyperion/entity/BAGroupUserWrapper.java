/*
 * Describes one entry in a list of group users. It holds the user along with flags for 1v1 mode,
 * an add-friend entry and a view-more entry, plus a list of image URLs.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;
import java.util.List;

public class BAGroupUserWrapper implements BAEntity {
    private ArrayList<String> imageList;
    private boolean is1V1;
    private boolean isAddFriend;
    private BAGroupUser groupUser;
    private boolean isViewMore;



    /**
     * imageList is not set here and stays null until addImageToList first runs.
     */
    public BAGroupUserWrapper(boolean is1V1, boolean isAddFriend, BAGroupUser groupUser, boolean isViewMore) {
        this.is1V1 = is1V1;
        this.isAddFriend = isAddFriend;
        this.groupUser = groupUser;
        this.isViewMore = isViewMore;
    }


    /**
     * Creates the list on first use, then appends; duplicates and null URLs are added as given.
     */
    public void addImageToList(final String imgUrl) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        imageList.add(imgUrl);
    }

    public BAGroupUser getGroupUser() {
        return groupUser;
    }

    public void setGroupUser(BAGroupUser groupUser) {
        this.groupUser = groupUser;
    }

    public boolean is1V1() {
        return is1V1;
    }

    public void setIs1V1(boolean is1V1) {
        this.is1V1 = is1V1;
    }

    public boolean isAddFriend() {
        return isAddFriend;
    }

    public void setAddFriend(boolean addFriend) {
        isAddFriend = addFriend;
    }

    public boolean isViewMore() {
        return isViewMore;
    }

    public void setViewMore(boolean viewMore) {
        isViewMore = viewMore;
    }

    /**
     * Returns the internal list itself, or null when no image has been added yet.
     */
    public List<String> getImageList() {
        return imageList;
    }
}
