/*
 * Binds one user row in a profile-management popup list. It loads a circular avatar through Glide,
 * sets the verified badge and both names, and shows a red check only for the current user.
 * Clicking the row first dismisses the popup and then passes the user to the delegate. Either one
 * may be null and is then skipped.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.view.SCProfileManagePopup;

public class ViewHolderProfileManage extends RecyclerView.ViewHolder {
    private ImageView checkboxProfile;
    private ImageView circleImageViewProfile;
    private TextView textViewUserNameProfile;
    private TextView textViewFullNameProfile;
    private RelativeLayout layoutCellProfileManage;
    private ImageView imageViewVerified;

    public ViewHolderProfileManage(View itemView) {
        super(itemView);

        this.checkboxProfile = (ImageView) itemView.findViewById(R.id.checkboxProfile);
        this.circleImageViewProfile = (ImageView) itemView.findViewById(R.id.circleImageViewProfile);
        this.textViewUserNameProfile = (TextView) itemView.findViewById(R.id.textViewUserNameProfile);
        this.textViewFullNameProfile = (TextView) itemView.findViewById(R.id.textViewFullNameProfile);
        this.layoutCellProfileManage = (RelativeLayout) itemView.findViewById(R.id.layoutCellProfileManage);
        this.imageViewVerified = (ImageView) itemView.findViewById(R.id.imageViewVerified);
    }

    public void onbind(Context context, User user, SCProfileManagePopup.SCProfileManagePopupDelegate delegate, SCProfileManagePopup popup, int position) {

        // The placeholder avatar shows until loading ends. DiskCacheStrategy.ALL caches both the
        // fetched image and the cropped result.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar_34);
        Glide.with(context).asBitmap().load(user.getProfilePictureUrl()).apply(options).into(new BitmapImageViewTarget(circleImageViewProfile) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                circleImageViewProfile.setImageDrawable(circularBitmapDrawable);
            }

        });

        // Row 0 gets the rounded-top-corner selector and every other row the white/grey one. The
        // background is set on each bind because holders move between positions.
        if(position == 0) layoutCellProfileManage.setBackground(context.getDrawable(R.drawable.selector_cell_round_corner_top));
        else layoutCellProfileManage.setBackground(context.getDrawable(R.drawable.selector_cell_white_grey));

        imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
        textViewUserNameProfile.setText(user.getUsername());
        textViewFullNameProfile.setText(user.getFullName());
        // Non-current users get INVISIBLE, so the checkbox keeps its space in the row.
        if(user.isCurrent()) {
            checkboxProfile.setVisibility(View.VISIBLE);
            checkboxProfile.setBackgroundResource(R.mipmap.ico_check_red);
        }
        else checkboxProfile.setVisibility(View.INVISIBLE);

        // The listener is replaced on each bind and captures this bind's user, so a reused row
        // reports the user it currently shows.
        layoutCellProfileManage.setOnClickListener(view -> {
            if (popup != null) popup.dismiss();
            if (delegate != null) delegate.onUserSelected(user);
        });
    }
}
