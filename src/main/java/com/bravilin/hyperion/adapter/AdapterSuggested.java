/*
 * Lists the users in following under a single header row, with a checkbox in each row for choosing
 * people. Position 0 is the header and position i shows following.get(i - 1); with an empty
 * following list the adapter shows nothing. Choices are added to or removed from the
 * usersNewSelected list the caller passed in, which is the same list object, and reported to the
 * optional AdapterPeople delegate. Users whose id is in userIdsUnMutableList show a grey checked
 * box and ignore taps.
 */
package com.bravilin.hyperion.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;

import java.util.ArrayList;
import java.util.List;

public class AdapterSuggested extends RecyclerView.Adapter {
    private final String TAG = AdapterSuggested.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int kTypeHeader = 1;
    private final int kTypeUser = 2;

    private List<User> usersNewSelected;

    private List<User> following;
    private List<String> userIdsUnMutableList;

    private AdapterPeople.AdapterPeopleDelegate delegate;

    public AdapterSuggested(List<User> following, List<User> usersNewSelected){
        this.following = following;
        this.usersNewSelected = usersNewSelected;
    }

    @Override
    public int getItemViewType(int position) {
        // When following is empty the base type 0 is returned, but getItemCount is then 0 so no
        // row asks for it.
        if(this.following.size() > 0) {
            if (position == 0)
                return kTypeHeader;
            else
                return kTypeUser;
        }
        else
            return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Any type other than the header, including the base type, gets a people cell.
        if(type == kTypeHeader) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.header_follow_people, parent, false);
            return new ViewHolderHeaderFollow(itemView);
        }
        else {
            // kTypeUser
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.cell_list_view_people, parent, false);
            return new ViewHolderSelectPeopleCell(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ViewHolderHeaderFollow) {
            ViewHolderHeaderFollow headerFollow = (ViewHolderHeaderFollow) viewHolder;
            if(i == 0)
                headerFollow.setTitleFollowing();
        } else {
            final ViewHolderSelectPeopleCell peopleCell = (ViewHolderSelectPeopleCell)viewHolder;

            User user = null;
            // Position i maps to following.get(i - 1); with 3 users the count is 4 and position 2
            // shows following.get(1). An out-of-range position leaves user null and the cell is
            // not configured.
            if(this.following.size() > 0) {
                if(i > 0 && i <= this.following.size())
                    user = this.following.get(i - 1);
            }

            if(user != null) {
                peopleCell.configureWithUser(user);

                // Locked members get a grey checked icon; others get the normal selector, checked
                // when already among the new selections.
                if(isUnMutableSelectedMember(user)){
                    peopleCell.checkboxPeople.setButtonDrawable(R.mipmap.ico_checkbox_checked_grey);
                }
                else{
                    peopleCell.checkboxPeople.setButtonDrawable(R.drawable.selector_checkbox);
                    peopleCell.checkboxPeople.setChecked(isNewSelected(user));
                }
                peopleCell.layoutCellPeople.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // peopleCell.user is read at click time, so the handler acts on whatever
                        // user the cell holds then.
                        if(isUnMutableSelectedMember(peopleCell.user)){
                            return;
                        }
                        if(delegate != null)
                            delegate.setAvoidSearch();
                        // performClick toggles the checkbox first, so isChecked below gives the
                        // new state.
                        peopleCell.checkboxPeople.performClick();
                        if(peopleCell.checkboxPeople.isChecked()){
                            //checked
                            Log.d(TAG, "checked");
                            // The id check keeps a user from being added to the list or reported
                            // to the delegate twice.
                            if(!isNewSelected(peopleCell.user)) {
                                usersNewSelected.add(peopleCell.user);
                                if(delegate != null) {
                                    delegate.selectUser(peopleCell.user);
                                }
                            }
                        }
                        else{
                            //unChecked
                            Log.d(TAG, "unChecked");
                            if(isNewSelected(peopleCell.user)) {
                                removeUser(peopleCell.user);
                                if(delegate != null) {
                                    delegate.deselectUser(peopleCell.user);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if(this.following.size() > 0)
            return this.following.size() + 1;
        else
            return 0;
    }

    public void setDelegate(AdapterPeople.AdapterPeopleDelegate delegate) {
        this.delegate = delegate;
    }

    public void setUserIdsUnMutableSelected(ArrayList<String> userIdsUnMutableSelected) {
        this.userIdsUnMutableList = userIdsUnMutableSelected;
    }

    /**
     * Returns false when no locked ids were set; otherwise scans the ids for an exact match with
     * user.getId().
     */
    public boolean isUnMutableSelectedMember(User user){
        if(this.userIdsUnMutableList == null){
            return false;
        }
        for (String id : userIdsUnMutableList) {
            Log.d(TAG, "userId member: " + id);
            if(user.getId().equals(id))
                return true;
        }
        return false;
    }
    //-----------------------------private function---------------------
    private boolean isNewSelected(User user){
        // Membership is decided by id, not by object identity.
        for (User u:this.usersNewSelected) {
            if(u.getId().equals(user.getId()))
                return true;
        }
        return false;
    }

    private void removeUser(User user){
        for (User u:this.usersNewSelected) {
            if(u.getId().equals(user.getId())) {
                // Breaking right after remove is required, since continuing the for-each over the
                // modified list could throw ConcurrentModificationException; only the first
                // matching entry is removed.
                usersNewSelected.remove(u);
                break;
            }
        }

    }
}
