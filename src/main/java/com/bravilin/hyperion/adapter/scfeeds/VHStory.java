/*
 * Shows a horizontal row of story owners inside the feed. Each bind gives the RecyclerView a new
 * horizontal LinearLayoutManager. For an SCStoryFeed it also sets an AdapterHeaderOfStory over the
 * feed's users and stories. When the feed names a selected user, the row scrolls so that user
 * appears with one neighbour to its left.
 */
package com.bravilin.hyperion.adapter.scfeeds;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.scstory.AdapterHeaderOfStory;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCStoryFeed;
import com.bravilin.hyperion.entity.User;

import java.util.ArrayList;

public class VHStory extends VHFeeds {

    protected static int layoutId = R.layout.cell_feeds_story;

    private RecyclerView recyclerViewFeedsStory;

    public VHStory(@NonNull View itemView) {
        super(itemView);
        recyclerViewFeedsStory = itemView.findViewById(R.id.recyclerViewFeedsStory);
    }

    @Override
    protected void onBindViewHolder(int position, ArrayList<Feed> feedList) {
        // A new layout manager on every bind makes the row start unscrolled for each feed it
        // shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewFeedsStory.setLayoutManager(linearLayoutManager);
        Feed feed = feedList.get(position);
        // Any other feed type gets a layout manager but no new adapter.
        if (feed instanceof SCStoryFeed) {
            SCStoryFeed scStoryFeed = (SCStoryFeed) feed;
            AdapterHeaderOfStory adapter = new AdapterHeaderOfStory(scStoryFeed.getUsersOfStory(),scStoryFeed.getScStories());
            recyclerViewFeedsStory.setAdapter(adapter);

            if(!TextUtils.isEmpty(feed.getUserIdSelected())){
                //the position of user selected in story list
                int positionOfUserSelected = getPositionOfUserSelected(scStoryFeed.getUserIdSelected(),scStoryFeed.getUsersOfStory());

                Log.d("ViewHolderPostStory", "Selected user position in story: " + positionOfUserSelected);
                // Scroll to particular position of story
                linearLayoutManager.scrollToPosition(positionOfUserSelected);
            }
        }
    }

    /**
     * Returns the index to scroll to, one before the selected user so that a neighbour stays
     * visible on the left: a match at index 3 gives 2. An empty id, a null or empty list, or no
     * matching user gives 0.
     */
    private int getPositionOfUserSelected(String userIdSelected, ArrayList<User> usersOfStory) {
        Log.d("VHStory","userIdSelected:"+userIdSelected);
        if(TextUtils.isEmpty(userIdSelected) || usersOfStory == null || usersOfStory.size() == 0){
            Log.d("VHStory","null size story");
            return 0;
        }

        for (int i=0;i < usersOfStory.size();i++){
            User user = usersOfStory.get(i);
            if(user.getId().equals(userIdSelected)){
                //reserve 1 place from the left.
                int positionLeft = i - 1;
                // A match at index 0 has no left neighbour, so the user's own index 0 is returned.
                return positionLeft >= 0 ? positionLeft : i;
            }
        }

        return 0;
    }
}
