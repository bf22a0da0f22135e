/*
 * Feeds a horizontal story strip in which cell 0 is always the current user's own entry and each
 * later cell shows one user from the supplied list, shifted by one. Binding picks the avatar,
 * label and highlight ring for each cell. The unread check is handled by an SCStoryDataHelper
 * built once from the story list in the constructor. A tap on cell 0, or on any cell when the user
 * list is null, opens SCStoryRecordingActivity; any other tap opens SCStoryActivity for that user
 * along with the full story list.
 */
package com.bravilin.hyperion.adapter.scstory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.SCStoryActivity;
import com.bravilin.hyperion.activity.SCStoryRecordingActivity;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.utils.SCStoryDataHelper;

import java.util.ArrayList;

public class AdapterHeaderOfStory extends RecyclerView.Adapter<ViewHolderFeedStory> {

    private ArrayList<User> usersStory;
    private ArrayList<SCStory> stories;
    private SCStoryDataHelper storyDataHelper;
    /**
     * The lists are kept by reference, not copied. A null user list makes every bind draw the
     * single own-story cell.
     */
    public AdapterHeaderOfStory(ArrayList<User> users, ArrayList<SCStory> stories) {
        this.usersStory = users;
        this.stories = stories;
        this.storyDataHelper = new SCStoryDataHelper(stories);
    }

    @NonNull
    @Override
    public ViewHolderFeedStory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_feed_story, parent, false);
        return  new ViewHolderFeedStory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderFeedStory holder, int position) {
        if (usersStory != null) {
            // The first cell is the entry for the current user's own story
            if (position == 0) {
                holder.viewCircleHoloStory.hideStoryHighlighted();
                holder.imageViewAddStory.setVisibility(View.VISIBLE);
                // If the user list already holds the signed-in user's id, cell 0 shows the upload
                // icon labelled "Add Story". Otherwise it shows the user's own profile picture
                // labelled "My Story".
                if (hasMyStory()) {
                    holder.imageViewFeedStory.setImageResource(R.mipmap.ico_story_upload);
                    holder.textViewStoryName.setText("Add Story");
                } else {
                    showAddMyStoryEntry(holder);
                }

            } else {
                // One is subtracted because cell 0 is the own-story entry, so position 3 shows
                // usersStory.get(2).
                User user = usersStory.get(position - 1);
                Glide.with(holder.imageViewFeedStory)
                        .load(user.getProfilePictureUrl())
                        .placeholder(R.mipmap.ico_avatar)
                        .into(holder.imageViewFeedStory);
                holder.imageViewAddStory.setVisibility(View.GONE);

                holder.textViewStoryName.setText(SCMultiUserHelper.isSelfByUserName(user.getUsername()) ? "me" :user.getUsername());
                // The ring is highlighted only while the helper reports an unread story for this
                // user id.
                boolean hasUnRead = storyDataHelper.hasUnReadStory(user.getId());
                holder.viewCircleHoloStory.setStoryHighlighted(hasUnRead);
            }
        } else {
            showAddMyStoryEntry(holder);
            holder.imageViewAddStory.setVisibility(View.VISIBLE);
            holder.viewCircleHoloStory.hideStoryHighlighted();
        }

        // The listener reads the index back from the tag. Both the tag and the listener are reset
        // on every bind, so a recycled cell always maps to the position it was last bound to.
        holder.cellFeedStory.setTag(position);
        holder.cellFeedStory.setOnClickListener(v -> {
            if (usersStory == null) {
                showRecordingActivity(holder);
                return;
            }

            int index = (int) v.getTag();
            if (index == 0) {
                showRecordingActivity(holder);
                return;
            }

            User user = usersStory.get(index - 1);
            SCStoryActivity.startFromFeed(v.getContext(), user, stories);
        });
    }

    private void showAddMyStoryEntry(ViewHolderFeedStory holder) {
        Glide.with(holder.imageViewFeedStory)
                .load(SCMultiUserHelper.getProfileUrl(MyApplication.getMyApplicaionContext()))
                .placeholder(R.mipmap.ico_avatar)
                .into(holder.imageViewFeedStory);
        holder.textViewStoryName.setText("My Story");
    }

    private boolean hasMyStory() {
        if (usersStory == null) {
            return false;
        }
        // Scans the story users in order and returns on the first id that matches the signed-in
        // user id.
        for (User user: usersStory
             ) {
            if (user.getId().equals(SCMultiUserHelper.getUserId())) {
                return true;
            }
        }
        return false;
    }

    private void showRecordingActivity(ViewHolderFeedStory holder) {
        Context context = holder.cellFeedStory.getContext();
        Intent intent = new Intent(context, SCStoryRecordingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the own-story entry, so an empty list and a null list both give a
        // count of 1.
        if (usersStory != null)
            return  usersStory.size() + 1;
        else
            return 1;
    }
}
