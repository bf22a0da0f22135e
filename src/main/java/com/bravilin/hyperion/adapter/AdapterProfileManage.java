/*
 * Lists user accounts inside a profile-management popup. Each row holder receives its user, its
 * position, the popup and the popup's delegate, so the holder sets itself up and handles its own
 * taps. The adapter is untyped, so binding checks the holder type before casting.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.view.SCProfileManagePopup;

import java.util.ArrayList;

public class AdapterProfileManage extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<User> users;
    private SCProfileManagePopup.SCProfileManagePopupDelegate delegate;
    private SCProfileManagePopup popup;

    public AdapterProfileManage(SCProfileManagePopup popup, ArrayList<User> users, Context context, SCProfileManagePopup.SCProfileManagePopupDelegate delegate) {
        // Holds the caller's list, not a copy, so its size and contents are read fresh on each
        // call.
        this.users = users;
        this.context = context;
        this.delegate = delegate;
        this.popup = popup;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_recyclerview_profile_manage, viewGroup, false);
        return new ViewHolderProfileManage(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound; onCreateViewHolder only creates
        // ViewHolderProfileManage.
        if (viewHolder instanceof ViewHolderProfileManage) {
            ((ViewHolderProfileManage) viewHolder).onbind(context, users.get(position), delegate, popup, position);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
