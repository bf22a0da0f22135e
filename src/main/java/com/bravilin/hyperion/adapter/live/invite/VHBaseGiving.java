/*
 * Shared holder for cell_invite_live rows. It looks up its views once in the constructor. On each
 * bind it shows the entry's avatar, username and full name, and attaches revoke and cell listeners
 * that call abstract hooks. Subclasses map those hooks to delegate callbacks for their role.
 */
package com.bravilin.hyperion.adapter.live.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.adapter.live.SCUserCounterDown;
import com.bravilin.hyperion.entity.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VHBaseGiving extends RecyclerView.ViewHolder {

    /**
     * The adapter inflates this same layout, so the ids looked up below are in the view this
     * holder receives.
     */
    static final int layoutId = R.layout.cell_invite_live;

    public VHBaseGiving(@NonNull View itemView) {
        super(itemView);

        circleImage = itemView.findViewById(R.id.circleImage);
        layoutRevoke = itemView.findViewById(R.id.layoutRevoke);

        textViewFullName = itemView.findViewById(R.id.textViewFullName);
        textViewUserName = itemView.findViewById(R.id.textViewUserName);
        cellInviteRequest = itemView.findViewById(R.id.cellInviteRequest);
    }

    private CircleImageView circleImage;
    private LinearLayout layoutRevoke;

    private TextView textViewFullName;
    private TextView textViewUserName;
    private ConstraintLayout cellInviteRequest;

    abstract void onRevokeClick(SCUserCounterDown userInvite);
    abstract void onCellClick(SCUserCounterDown userCounterDown);

    /**
     * The entry and its User are used without a null check, so both must be non-null when bound.
     */
    public void onBindViewHolder(SCUserCounterDown userCounterDown) {
        User user = userCounterDown.getUser();

        // Shows the default avatar while the picture loads.
        Glide.with(itemView.getContext()).load(user.getProfilePictureUrl())
                .placeholder(R.drawable.ico_avatar_default)
                .into(circleImage);

        textViewUserName.setText(user.getUsername());
        textViewFullName.setText(user.getFullName());

        // Each listener captures this bind's entry, so a recycled row reports the entry it shows
        // now.
        layoutRevoke.setOnClickListener(view -> onRevokeClick(userCounterDown));
        cellInviteRequest.setOnClickListener(view -> onCellClick(userCounterDown));
    }
}
