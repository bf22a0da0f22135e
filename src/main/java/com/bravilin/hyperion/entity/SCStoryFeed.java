/*
 * Feed of stories that also keeps the list of users who own them. Each time the stories are set, a
 * new SCStoryDataHelper derives that user list, so the two always match.
 */
package com.bravilin.hyperion.entity;

import android.util.Log;

import com.bravilin.hyperion.utils.SCStoryDataHelper;

import java.util.ArrayList;

public class SCStoryFeed extends Feed {
    private ArrayList<User> usersStory;
    private String userIdSelected;
    private ArrayList<SCStory> scStories;

    /**
     * Builds usersStory from the same list at once; the debug log records its size, or that it is
     * null.
     */
    public SCStoryFeed(ArrayList<SCStory> scStories) {
        this.scStories = scStories;
        SCStoryDataHelper scStoryDataHelper = new SCStoryDataHelper(scStories);
        usersStory = scStoryDataHelper.getUsers();
        Log.d("SCStoryFeed", usersStory == null ? "usersStory is null" : "usersStroy.size:" + usersStory.size());
    }

    @Override
    public ArrayList<SCStory> getScStories() {
        return scStories;
    }

    @Override
    public ArrayList<User> getUsersOfStory() {
        return usersStory;
    }

    @Override
    public String getUserIdSelected() {
        return userIdSelected;
    }

    @Override
    public void setUserIdSelected(String userIdSelected) {
        this.userIdSelected = userIdSelected;
    }

    /**
     * Rebuilds usersStory from the new list so the user list stays in step with the stories;
     * userIdSelected is left unchanged.
     */
    public void setScStories(ArrayList<SCStory> scStories) {
        this.scStories = scStories;
        SCStoryDataHelper scStoryDataHelper = new SCStoryDataHelper(scStories);
        usersStory = scStoryDataHelper.getUsers();
    }
}
