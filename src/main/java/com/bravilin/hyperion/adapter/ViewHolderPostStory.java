package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.activity.SCStoryRecordingActivity;
import com.bravilin.hyperion.adapter.scstory.ViewHolderFeedStory;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCStoryDataHelper;

import java.util.ArrayList;

/**
 * Story strip row. It shows only the horizontal list of story avatars and hides all post header,
 * action and caption views.
 */
public class ViewHolderPostStory extends ViewHolderPost {

    public ViewHolderPostStory(@NonNull View itemView) {
        super(itemView);
        layoutStory.setVisibility(View.VISIBLE);
        layoutHeaderFeed.setVisibility(View.GONE);
        flHolder.setVisibility(View.GONE);
        layoutFeedStar.setVisibility(View.GONE);
        viewSperatorFeed.setVisibility(View.GONE);
        layoutLoveFeed.setVisibility(View.GONE);
        layoutFeedCaption.setVisibility(View.GONE);
        viewSeperator.setVisibility(View.GONE);

    }


    @Override
    public void bindStory(final AdapterFeedStory adapterFeed, @NonNull Feed feed, Context context, Typeface typefaceBold, int position, boolean isAll, boolean allowFollow, boolean isFromDiscover) {

        super.bindStory(adapterFeed, feed, context, typefaceBold, position, isAll, allowFollow, isFromDiscover);

        // The layout manager is kept in a local variable so the scroll can be applied after the
        // adapter is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFeedStory.setLayoutManager(linearLayoutManager);


        AdapterHeaderOfStory headerOfStory = new AdapterHeaderOfStory(feed.getUsersOfStory(),feed.getScStories());
        recyclerFeedStory.setAdapter(headerOfStory);

        // Scrolling happens only when a user is selected. An empty or null id leaves the strip at
        // its start.
        if(!TextUtils.isEmpty(feed.getUserIdSelected())){

            int positionOfUserSelected = getPositionOfUserSelected(feed.getUserIdSelected(),feed.getUsersOfStory());
            Log.d("ViewHolderPostStory", "Selected user position in story: " + positionOfUserSelected);

            linearLayoutManager.scrollToPosition(positionOfUserSelected);
        }

    }

    // Returns the adapter position just before the selected user (index 0 is the "my story" entry)
    private int getPositionOfUserSelected(String userIdSelected,ArrayList<User> usersStory) {
        // A null or empty list, or an id that is not found, gives 0. Otherwise the result is the
        // list index minus one, clamped at 0. For example, list indexes 0 and 1 both give 0, and
        // index 3 gives 2.
        if(TextUtils.isEmpty(userIdSelected) || usersStory == null || usersStory.size() == 0) return 0;
        for(int i = 0; i < usersStory.size(); i++){
            if(usersStory.get(i).getId().equals(userIdSelected)){
                return i - 1 < 0 ? i : i -1;
            }
        }
        return 0;
    }

    /**
     * Position 0 is always the current user's own entry. Position n shows usersStory[n - 1]. A
     * null user list leaves only the own entry.
     */
    static class AdapterHeaderOfStory extends RecyclerView.Adapter<ViewHolderFeedStory> {

        private ArrayList<User> usersStory;
        private ArrayList<SCStory> stories;

        private SCStoryDataHelper storyDataHelper;
        public AdapterHeaderOfStory(ArrayList<User> usersStory, ArrayList<SCStory> stories) {
            this.usersStory = usersStory;
            this.stories = stories;
            // The helper is built over the stories list and answers per-user unread queries.
            storyDataHelper = new SCStoryDataHelper(this.stories);
        }

        @NonNull
        @Override
        public ViewHolderFeedStory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.cell_recyclerview_feed_story, parent, false);

            return new ViewHolderFeedStory(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderFeedStory holder, int position) {

            if(usersStory != null){

                // The own entry never shows the highlight ring.
                if(position == 0 ){
                    holder.viewCircleHoloStory.hideStoryHighlighted();

                    holder.imageViewAddStory.setVisibility(View.VISIBLE);

                    // If the current user is among the story users, the entry shows the upload
                    // icon and "Add Story". Otherwise it shows the user's avatar and "My Story".
                    if(hasMyStory()){
                        holder.imageViewFeedStory.setImageResource(R.mipmap.ico_story_upload);
                        holder.textViewStoryName.setText("Add Story");

                    }else{
                        showAddMyStoryEntry(holder);
                    }

                }
                else{
                    // The index is offset by one because position 0 is the own entry.
                    User data = usersStory.get(position-1);
                    Glide.with(holder.imageViewFeedStory)
                            .load(data.getProfilePictureUrl())
                            .placeholder(R.mipmap.ico_avatar)
                            .into(holder.imageViewFeedStory);

                    holder.imageViewAddStory.setVisibility(View.GONE);
                    // The current account is labelled "me" instead of its username.
                    holder.textViewStoryName.setText(SCMultiUserHelper.isSelfByUserName(data.getUsername()) ? "me" : data.getUsername());

                    // The ring is set explicitly both ways because a recycled holder keeps its
                    // previous state.
                    if(storyDataHelper.hasUnReadStory(data.getId())){
                        holder.viewCircleHoloStory.setStoryHighlighted(true);
                    }else{
                        holder.viewCircleHoloStory.setStoryHighlighted(false);
                    }
                }
            }
            else{
                showAddMyStoryEntry(holder);
                holder.imageViewAddStory.setVisibility(View.VISIBLE);
                holder.viewCircleHoloStory.hideStoryHighlighted();
            }


            // The bound position is stored in the tag, and the click reads it back from the view.
            holder.cellFeedStory.setTag(position);
            holder.cellFeedStory.setOnClickListener(v ->
            {
                if(usersStory == null) {
                    showRecordingActivity(holder);
                }
                else{
                    int pos = (int)v.getTag();
                    // Position 0 opens the recording screen. Any other position opens the story
                    // viewer for that user, passing the full stories list.
                    if (pos == 0){
                        showRecordingActivity(holder);
                    }
                    else {

                        User user = usersStory.get(pos - 1);

                        SCStoryActivity.startFromFeed(v.getContext(), user, stories);
                    }
                }
            });

        }

        private void showAddMyStoryEntry(ViewHolderFeedStory holder)
        {
            Glide.with(holder.imageViewFeedStory)
                    .load(SCMultiUserHelper.getProfileUrl(MyApplication.getMyApplicaionContext()))
                    .placeholder(R.mipmap.ico_avatar)
                    .into(holder.imageViewFeedStory);
            holder.textViewStoryName.setText("My Story");
        }

        private boolean hasMyStory()
        {
            if(usersStory == null) return false;
            for(User user : usersStory){
                if(user.getId().equals(SCMultiUserHelper.getUserId())){
                    return true;
                }
            }
            return false;
        }

        private void showRecordingActivity(ViewHolderFeedStory holder)
        {
            Context context = holder.cellFeedStory.getContext();
            Intent intent = new Intent(context, SCStoryRecordingActivity.class);
            context.startActivity(intent);
        }

        @Override
        public int getItemCount() {
            // There is always at least one item, the own entry.
            return  usersStory != null ? usersStory.size() + 1 : 1 ;
        }
    }
}
