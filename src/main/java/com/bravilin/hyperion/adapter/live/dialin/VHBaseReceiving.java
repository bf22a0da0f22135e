/*
 * Shared holder for cell_dial_in rows. It looks up its child views once in the constructor. On
 * each bind it makes both buttons visible, fills in the avatar and names from the entry's User,
 * and attaches three click listeners that call abstract hooks. Subclasses turn those hooks into
 * the delegate callbacks for their role.
 */
package com.bravilin.hyperion.adapter.live.dialin;

import android.view.View;
import android.widget.ImageView;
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

abstract class VHBaseReceiving extends RecyclerView.ViewHolder {

    /**
     * The adapter inflates this same layout, so the ids looked up below are in the view this
     * holder receives.
     */
    static final int layoutId = R.layout.cell_dial_in;

    public VHBaseReceiving(@NonNull View itemView) {
        super(itemView);
        buttonClose = itemView.findViewById(R.id.buttonClose);
        buttonAccept = itemView.findViewById(R.id.buttonAccept);
        circleImage = itemView.findViewById(R.id.circleImage);
        textViewUserName = itemView.findViewById(R.id.textViewUserName);
        textViewFullName = itemView.findViewById(R.id.textViewFullName);
        cellContainer = itemView.findViewById(R.id.cellContainer);
    }

    private LinearLayout buttonClose;
    private ImageView buttonAccept;
    private CircleImageView circleImage;
    private TextView textViewUserName;
    private TextView textViewFullName;
    private ConstraintLayout cellContainer;

    abstract void onSkipClick(SCUserCounterDown userCounterDown);
    abstract void onAcceptClick(SCUserCounterDown userCounterDown);
    abstract void onCellClick(SCUserCounterDown userCounterDown);

    public void onBindViewHolder(SCUserCounterDown userCounterDown) {
        // Holders are reused, so both buttons are made visible on every bind and a recycled row
        // never keeps an earlier row's visibility.
        buttonClose.setVisibility(View.VISIBLE);
        buttonAccept.setVisibility(View.VISIBLE);

        // For a null entry the image and text are not touched and keep what the recycled row last
        // showed, but the listeners below are still attached and pass null on.
        if(userCounterDown != null) {
            User user = userCounterDown.getUser();

            // Glide ties the load to the item view's context and shows the default avatar while
            // the picture loads.
            Glide.with(itemView.getContext()).load(user.getProfilePictureUrl())
                    .placeholder(R.drawable.ico_avatar_default)
                    .into(circleImage);

            textViewUserName.setText(user.getUsername());
            textViewFullName.setText(user.getFullName());
        }

        // Each listener captures this bind's entry, so rebinding replaces it and a tap reports the
        // entry the row shows now.
        buttonClose.setOnClickListener(view -> onSkipClick(userCounterDown));
        buttonAccept.setOnClickListener(view -> onAcceptClick(userCounterDown));
        cellContainer.setOnClickListener(view -> onCellClick(userCounterDown));
    }
}
