/*
 * Binds a selectable person row. configureWithUser stores the user in a public field, then sets
 * the verified badge, full name, username and a circular avatar loaded with Glide. The checkbox
 * and the row container are exposed as public fields but not set here, so their state is managed
 * by the caller.
 */
package com.bravilin.hyperion.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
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

public class ViewHolderSelectPeopleCell extends RecyclerView.ViewHolder {
    /**
     * The user last passed to configureWithUser; stays null until a non-null user is bound.
     */
    public User user;
    public TextView textViewUserNamePeople;
    public TextView textViewFullNamePeople;
    public ImageView circleImageViewPeople;
    public ImageView imageViewVerified;
    public CheckBox checkboxPeople;
    public RelativeLayout layoutCellPeople;

    public ViewHolderSelectPeopleCell(View itemView) {
        super(itemView);

        textViewUserNamePeople = itemView.findViewById(R.id.textViewUserNamePeople);
        textViewFullNamePeople = itemView.findViewById(R.id.textViewFullNamePeople);
        circleImageViewPeople = itemView.findViewById(R.id.circleImageViewPeople);
        imageViewVerified = itemView.findViewById(R.id.imageViewVerified);
        checkboxPeople = itemView.findViewById(R.id.checkboxPeople);
        layoutCellPeople = itemView.findViewById(R.id.layoutCellPeople);
    }

    /**
     * A null user returns at once and leaves the views and this.user as they were, so a reused
     * holder can still show the previous user.
     */
    public void configureWithUser(User user) {
        if (user == null) {
            return;
        }
        this.user = user;

        imageViewVerified.setVisibility(user.isVerified() ? View.VISIBLE : View.GONE);
        textViewFullNamePeople.setText(user.getFullName());
        textViewUserNamePeople.setText(user.getUsername());
        RequestOptions options =
                new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ico_avatar_34);
        // Uses the item view's context, so no context parameter is needed. The placeholder and
        // disk caching match the profile-manage row.
        Glide.with(itemView.getContext()).asBitmap().load(user.getProfilePictureUrl()).apply(options).into(new BitmapImageViewTarget(circleImageViewPeople) {
            @Override
            protected void setResource(Bitmap resource) {
                // Wraps the decoded bitmap in a circular RoundedBitmapDrawable, so the avatar
                // draws as a circle after centerCrop.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(itemView.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                circleImageViewPeople.setImageDrawable(circularBitmapDrawable);
            }

        });
    }
}
