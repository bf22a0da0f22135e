/*
 * Shows users in people cells and lets a tap flip each user's selected flag, then reports the
 * username to an optional delegate. The adapter reads straight from the list it was given, so row
 * count and content follow whatever that list holds when a row is bound.
 */
package com.bravilin.hyperion.adapter.comment.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.ViewHolderSelectPeopleCell;
import com.bravilin.hyperion.entity.User;

import java.util.List;

public class SCAdapterCommentUsers extends RecyclerView.Adapter {

    /**
     * Backing list, kept by reference; getItemCount and every bind read it directly.
     */
    private List<User>                       commentUsers;
    private SCAdapterCommentUsersDeletegate deletegate;

    public SCAdapterCommentUsers(List<User> commentUsers, SCAdapterCommentUsersDeletegate deletegate) {
        this.commentUsers = commentUsers;
        this.deletegate = deletegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View                   view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_list_view_people, parent, false);
        return new ViewHolderSelectPeopleCell(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderSelectPeopleCell) {
            final ViewHolderSelectPeopleCell cell = (ViewHolderSelectPeopleCell) holder;
            // The click listener is replaced on each bind because holders are recycled. When
            // tapped, it looks the user up again by the bound position, toggles the selection, and
            // sets the verified badge from the user's verified flag.
            cell.configureWithUser(commentUsers.get(position));
            cell.layoutCellPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    User user = commentUsers.get(position);
                    user.setSelected(!user.isSelected());
                    cell.imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
                    // The delegate is optional; with a null delegate a tap only changes local
                    // state.
                    if(null != deletegate) {
                        deletegate.onUserSelected(user.getUsername());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return commentUsers.size();
    }

    /**
     * Callback for the hosting screen; it receives the username only, not the User.
     */
    public interface SCAdapterCommentUsersDeletegate {
        public void onUserSelected(String username);
    }
}
