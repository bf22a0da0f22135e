/*
 * Shows users as checkbox rows for picking people, keeps picks in the caller-supplied
 * usersNewSelected list and reports them to an AdapterPeopleDelegate. Users whose IDs are in
 * userIdsUnMutableSelected are drawn with a grey checked icon and ignore clicks. In multi-choice
 * mode a row click toggles the checkbox, then adds or removes the user and calls selectUser or
 * deselectUser. In single-choice mode a click only passes the username to getSelectedUserName.
 * Every membership test compares user IDs with equals, so two User objects with the same ID count
 * as one person.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;

import java.util.ArrayList;
import java.util.List;

public class AdapterPeople extends RecyclerView.Adapter<ViewHolderSelectPeopleCell> {
    private final String TAG = AdapterPeople.class.getSimpleName();
    private List<User> userList;

    private Context context;
    /**
     * Holds the caller's list, not a copy; adds and removes made by clicks change the caller's
     * list as well.
     */
    private ArrayList<User> usersNewSelected;
    /**
     * Changed without a rebind, so it applies to the next click.
     */
    private boolean isSingleChoiceMode;
    /**
     * Starts empty so the lookups work before any setter call; the setter replaces the list rather
     * than merging, and does not rebind.
     */
    private ArrayList<String> userIdsUnMutableSelected = new ArrayList<>();

    private AdapterPeopleDelegate delegate;

    public AdapterPeople(List<User> userList, ArrayList<User> usersNewSelected, Context context) {
        this.userList = userList;
        this.context = context;
        this.usersNewSelected = usersNewSelected;
    }

    public void setUserIdsUnMutableSelected(ArrayList<String> userSelectedId) {
        this.userIdsUnMutableSelected = userSelectedId;
    }

    public void update(List<User> userList){
        this.userList = userList;
        notifyDataSetChanged();
    }

    /**
     * Removes the user by ID and rebinds so the row's checkbox clears; the delegate is not called
     * here.
     */
    public void deselectUser(final User user) {
        removeUser(user);
        notifyDataSetChanged();
    }

    public void setUsersNewSelected(ArrayList<User> usersNewSelected) {
        this.usersNewSelected = usersNewSelected;
        notifyDataSetChanged();
    }

    public void setSingleChoiceMode(boolean singleChoiceMode) {
        this.isSingleChoiceMode = singleChoiceMode;
    }

    public ArrayList<User> getUsersNewSelected() {
        return usersNewSelected;
    }

    public void setDelegate(AdapterPeopleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public ViewHolderSelectPeopleCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_list_view_people, parent, false);
        return new ViewHolderSelectPeopleCell(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderSelectPeopleCell holder, int position) {
        final User user = userList.get(position);
        holder.textViewFullNamePeople.setText(user.getFullName());
        holder.textViewUserNamePeople.setText(user.getUsername());

        // Fixed members get the static grey icon and their checked state is not set here. Only
        // other users get the selector and a checked state taken from the selection list.
        if (isUnMutableSelectedMember(user)) {
            holder.checkboxPeople.setButtonDrawable(R.mipmap.ico_checkbox_checked_grey);
        } else {
            holder.checkboxPeople.setButtonDrawable(R.drawable.selector_checkbox);
            holder.checkboxPeople.setChecked(isNewSelected(user));
        }

        holder.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);
        // Loads the avatar as a bitmap, shows the placeholder until it arrives, then wraps it in a
        // circular drawable before setting it.
        Glide.with(context).asBitmap()
                .load(user.getProfilePictureUrl())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(holder.circleImageViewPeople) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.circleImageViewPeople.setImageDrawable(circularBitmapDrawable);
                    }
                });

        holder.layoutCellPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUnMutableSelectedMember(user)) return;

                if (!isSingleChoiceMode) {
                    if (delegate != null) {
                        // Called before the checkbox or the selection changes.
                        delegate.setAvoidSearch();
                    }
                    // performClick toggles the checkbox, so the isChecked read below sees the new
                    // state. The isNewSelected guards mean a click never adds a user already in
                    // the list and never removes one that is absent.
                    holder.checkboxPeople.performClick();

                    if (holder.checkboxPeople.isChecked()) {
                        Log.d(TAG, "checked");
                        if (!isNewSelected(user)) {
                            usersNewSelected.add(user);

                            if (delegate != null) {
                                delegate.selectUser(user);
                            }
                        }
                    } else {
                        Log.d(TAG, "unChecked");
                        if (isNewSelected(user)) {

                            removeUser(user);

                            if (delegate != null) {
                                delegate.deselectUser(user);
                            }
                        }
                    }
                } else {
                    // Single-choice clicks leave the checkbox and the selection list untouched.
                    if (delegate != null) {
                        delegate.getSelectedUserName(user.getUsername());
                    }
                }
            }
        });
    }

    /**
     * Stops at the first ID match, so at most one entry is removed. Removing inside the for-each
     * and then continuing the loop would throw ConcurrentModificationException.
     */
    private void removeUser(User user) {
        for (User selectedUser : usersNewSelected) {
            if (selectedUser.getId().equals(user.getId())) {
                usersNewSelected.remove(selectedUser);
                break;
            }
        }
    }

    private boolean isNewSelected(User user) {
        for (User selectedUser : usersNewSelected) {
            if (selectedUser.getId().equals(user.getId())) return true;
        }

        return false;
    }

    /**
     * Linear scan over the fixed IDs, logging each one as it is checked.
     */
    private boolean isUnMutableSelectedMember(User user) {
        for (String userId : userIdsUnMutableSelected) {
            Log.d(TAG, "userId member: " + userId);
            if (user.getId().equals(userId)) return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public interface AdapterPeopleDelegate {
        void setAvoidSearch();

        void selectUser(User user);

        void deselectUser(User user);

        void getSelectedUserName(String username);
    }
}
