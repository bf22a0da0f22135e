/*
 * Groups a list of stories by user id and orders them for a story viewer. The constructor runs
 * processData once. That builds a map from user id to that user's stories, sorted by numeric story
 * id. It also builds a user list in first-appearance order, with the current user moved to the
 * front. The unread check and the start index compare the last story and the stored last-read id
 * from SCPreferenceStoryHelper against these sorted lists. The getters return the internal
 * collections themselves.
 */
package com.bravilin.hyperion.utils;

import android.util.Log;

import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SCStoryDataHelper
{
    private ArrayList<SCStory> stories;
    private Map<String, ArrayList<SCStory>> mapUserAndStories;
    private ArrayList<User> users;

    public SCStoryDataHelper(ArrayList<SCStory> stories){
        this.stories = stories;
        this.processData();
    }
    /**
     * Rebuilds a distinct user list directly from the raw stories in first-appearance order.
     * Unlike getUsers, it does not move the current user to the front. A user whose id repeats is
     * added once, with the User object from its first story.
     */
    public ArrayList<User> getStoryUsers(){
        ArrayList<User> users = new ArrayList<>();
        if (this.stories == null) {
            return users;
        }
        Set<String> userSet = new HashSet<>();
        for (SCStory story : this.stories) {
            boolean isStoryAdded = false;
            for (String userId : userSet ) {
                if(story.getUserId().equals(userId)){
                    isStoryAdded = true;
                }
            }
            if (!isStoryAdded){
                userSet.add(story.getUserId());
                users.add(story.getUser());
            }
        }
        return users;
    }

    private void processData() {
        this.mapUserAndStories = new HashMap<String, ArrayList<SCStory>>();
        this.users = new ArrayList<User>();

        if(this.stories == null){
            return;
        }

        // A user's list is re-sorted each time a second or later story is added. A one-element
        // list is already in order.
        for (SCStory story : stories) {
            if(mapUserAndStories.containsKey(story.getUserId())){
                ArrayList<SCStory> userStories = mapUserAndStories.get(story.getUserId());
                userStories.add(story);
                Collections.sort(userStories, new Comparator<SCStory>() {

                    public int compare(SCStory o1, SCStory o2) {
                        // stories are ordered by their numeric id
                        try{
                            // Ids compare as numbers, so "9" sorts before "10" even though string
                            // order would reverse them. A non-numeric id makes the pair compare as
                            // equal and leaves its position to the stable sort.
                            return Long.compare(Long.parseLong(o1.getId()),Long.parseLong(o2.getId()));
                        }catch(NumberFormatException e){
                            Log.d("SCStoryDataHelper", "NumberFormatException:" + e);
                            return 0;
                        }
                    }
                });
            }else{
                ArrayList<SCStory> userStories = new ArrayList<>();
                userStories.add(story);
                mapUserAndStories.put(story.getUserId(),userStories);
                users.add(story.getUser());
            }
        }
        putMyselfInTheFirst();
    }

    /**
     * Rebuilds users so the entry that SCMultiUserHelper.isSelf accepts is at index 0. All other
     * users keep their relative order. If no user matches, only the order of the others is kept.
     */
    private void putMyselfInTheFirst() {
        User myself = null;
        ArrayList<User> others = new ArrayList<>();
        for (User user : this.users){
            if (SCMultiUserHelper.isSelf(user.getId())){
                myself = user;
            }else{
                others.add(user);
            }
        }
        this.users.clear();
        if (myself != null){
            this.users.add(myself);
        }
        this.users.addAll(others);
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public Map<String, ArrayList<SCStory>> getMapUserAndStories(){
        return this.mapUserAndStories;
    }

    public ArrayList<SCStory> getStoriesForUserId(String userId){
        // The map is created in processData, which the constructor always calls, so this null
        // check only guards against the map being unset.
        if (this.mapUserAndStories == null) return null;
        return this.mapUserAndStories.get(userId);
    }

    public boolean hasUnReadStory(String userId){
        try {
            ArrayList<SCStory> storyList = mapUserAndStories.get(userId);
            if (storyList == null || storyList.size() == 0){
                return false;
            }
            // After sorting, the last element has the highest numeric id. Only that newest story
            // decides whether the user has anything unread.
            SCStory latestStory = storyList.get(storyList.size() - 1);
            return SCPreferenceStoryHelper.isStoryNotRead(userId, latestStory.getId());

        }catch (Exception e){
            Log.d("SCStoryDataHelper", "exception:" + e);
            // Any failure counts as unread, so the user is still shown as having new stories.
            return true;
        }
    }

    /**
     * Returns the position at which to open this user's sorted stories. It is the first index that
     * SCPreferenceStoryHelper reports as unread relative to the stored last-read id. It falls back
     * to 0 when nothing is unread, the list is empty, or an exception occurs.
     */
    public int getStartIndex(String userId){
        if(!hasUnReadStory(userId)){
            return 0;
        }

        try {
            ArrayList<SCStory> storyList = mapUserAndStories.get(userId);
            if (storyList == null || storyList.size() == 0){
                return 0;
            }

            String storyId = SCPreferenceStoryHelper.getLastReadStoryId(userId);

            for(int i = 0;i<storyList.size();i++){
                SCStory story = storyList.get(i);
                if(SCPreferenceStoryHelper.isStoryNotReadByUser(storyId,story.getId())){
                    return i;
                }
            }

        }catch (Exception e){
            Log.d("SCStoryDataHelper", "exception:" + e);
        }
        return 0;
    }

}
