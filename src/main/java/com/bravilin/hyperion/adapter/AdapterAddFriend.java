/*
 * Lists users in a RecyclerView and can show a loading indicator on the last row while more
 * results are fetched.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;

import java.util.List;

public class AdapterAddFriend extends RecyclerView.Adapter<ViewHolderAddFriend> {
    private List<User> users;
    private Context context;
    private boolean isLoadingMore;

    public AdapterAddFriend(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public ViewHolderAddFriend onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_listview_search, parent, false);
        return new ViewHolderAddFriend(view, context);
    }

    @Override
    public void onBindViewHolder(ViewHolderAddFriend viewHolder, int position) {
        User user = users.get(position);
        // The indicator appears only on the final row while loading. With 10 users, only position
        // 9 gets it.
        boolean showPBar = isLoadingMore && users.size() > 0 && position == users.size()-1;
        viewHolder.render(user, showPBar);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Rebinds every row, because the indicator's position depends on the current list size.
     */
    public void showLoadingMore(boolean showLoadingMore) {
        isLoadingMore = showLoadingMore;
        notifyDataSetChanged();
    }
}
