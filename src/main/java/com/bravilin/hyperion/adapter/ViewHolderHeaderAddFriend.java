/*
 * Header of the add-friend list that only looks up its views. It binds no data and sets no
 * listeners, so whatever holds it must fill the QR image, profile picture and username and attach
 * click handling.
 */
package com.bravilin.hyperion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.hyperion.R;

public class ViewHolderHeaderAddFriend extends RecyclerView.ViewHolder {

    /**
     * The four layouts are the header's tappable entries; none has a listener until the caller
     * sets one.
     */
    public LinearLayout layoutAddContactsFriend;
    public LinearLayout layoutShareBattleApp;
    public LinearLayout layoutAddGroup;
    public LinearLayout layoutSelectQRImage;
    public ImageView imageViewQR;
    public ImageView imageViewProfile;
    public TextView textViewUserName;

    public ViewHolderHeaderAddFriend(View itemView) {
        super(itemView);

        layoutAddContactsFriend = (LinearLayout) itemView.findViewById(R.id.layoutAddContactsFriend);
        layoutShareBattleApp = (LinearLayout) itemView.findViewById(R.id.layoutShareBattleApp);
        layoutAddGroup = (LinearLayout) itemView.findViewById(R.id.layoutAddGroup);
        layoutSelectQRImage = (LinearLayout) itemView.findViewById(R.id.layoutSelectQRImage);
        imageViewQR = (ImageView)itemView.findViewById(R.id.imageViewQR);
        imageViewProfile = (ImageView)itemView.findViewById(R.id.imageViewProfile);
        textViewUserName = (TextView)itemView.findViewById(R.id.textViewUserName);

    }

}
