/*
 * Builds a list of user accounts under one header row. The header and each user cell are inflated
 * from their own layouts, and every item holder is bound with the stored context and its user.
 * removeUser finds a user by id in the list given to the constructor, removes it and tells the
 * view which row went away.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;

import java.util.ArrayList;

public class AdapterManageAccounts extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, User, String> {
    public AdapterManageAccounts(Context context, ArrayList<User> users) {
        this.context = context;
        this.users = users;
    }

    private Context context;
    /**
     * Holds the caller's own list object, so the removal in removeUser also shows in the caller's
     * list.
     */
    private ArrayList<User> users;

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_manage_accounts, parent, false);
        return new ViewHolderHeaderManageAccounts(userView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_recyclerview_manage_acccounts, parent, false);
        return new ViewHolderManageAccounts(userView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not an account cell is skipped, not cast, so it stays as inflated.
        if (holder instanceof ViewHolderManageAccounts) {
            ViewHolderManageAccounts viewHolderManageAccounts = (ViewHolderManageAccounts) holder;
            viewHolderManageAccounts.onBind(context, getItem(position));
        }
    }

    public void removeUser(User user) {
        // -1 means "not found": if no user has the id, neither the list nor the view changes.
        int position = -1;
        for (int i = 0; i < this.users.size(); i++) {
            User theUser = this.users.get(i);
            // Users match by id, not by object, so another User instance with the same id still
            // matches, and that id must be non-null. Only the first match is removed: for ids [a,
            // b, c] and b, position is 1 and adapter row 2 is notified.
            if (user.getId().equals(theUser.getId())) {
                position = i;
                break;
            }
        }
        if (-1 != position) {
            this.users.remove(position);
            // Adapter positions are shifted by one because of the header
            notifyItemRemoved(position + 1);
        }
    }

}
