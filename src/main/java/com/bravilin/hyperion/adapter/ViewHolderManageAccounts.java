/*
 * Binds one saved account row on the account-management screen: a circular avatar, the username
 * and full name, a verified badge, and either a highlighted "current" look or a remove button.
 * Removing an account asks for confirmation first, then deletes it from the multi-account store
 * through SCMultiUserHelper. It then drops the row through the owning AdapterManageAccounts, if
 * that is the adapter bound to this holder, and finally broadcasts a delete event on the event
 * bus. Recycled rows are reset on each bind so the state of one account never leaks into another.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.utils.BADialogHelper;
import com.bravilin.hyperion.utils.BAEventBusHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;

public class ViewHolderManageAccounts extends RecyclerView.ViewHolder{

    private RelativeLayout layoutCellManageAccounts;
    private ImageView circleImageViewManageAccounts;
    private TextView textViewUserNameManageAccounts;
    private TextView textViewFullNameManageAccounts;
    private ImageView checkboxManageAccounts;
    private LinearLayout layoutButtonRemove;
    private ImageView imageViewVerified;

    public ViewHolderManageAccounts(@NonNull View itemView) {
        super(itemView);

        circleImageViewManageAccounts = (ImageView) itemView.findViewById(R.id.circleImageViewManageAccounts);
        textViewUserNameManageAccounts = (TextView) itemView.findViewById(R.id.textViewUserNameManageAccounts);
        textViewFullNameManageAccounts = (TextView) itemView.findViewById(R.id.textViewFullNameManageAccounts);
        checkboxManageAccounts = (ImageView) itemView.findViewById(R.id.checkboxManageAccounts);
        layoutCellManageAccounts = (RelativeLayout) itemView.findViewById(R.id.layoutCellManageAccounts);
        layoutButtonRemove = (LinearLayout) itemView.findViewById(R.id.layoutButtonRemove);
        imageViewVerified = (ImageView) itemView.findViewById(R.id.imageViewVerified);
    }

    /**
     * Called for each bind; every view it touches is set in both branches below, so a recycled row
     * from the other branch is fully overwritten.
     */
    public void onBind(final Context context, final User user) {
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_34);

        // Loads the avatar as a Bitmap so the custom target can wrap it in a circular
        // RoundedBitmapDrawable before display; the placeholder shows until then.
        Glide.with(context)
                .asBitmap()
                .load(user.getProfilePictureUrl())
                .apply(options)
                .into(new BitmapImageViewTarget(circleImageViewManageAccounts) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageViewManageAccounts.setImageDrawable(circularBitmapDrawable);
                    }
                });

        textViewUserNameManageAccounts.setText(user.getUsername());
        textViewFullNameManageAccounts.setText(user.getFullName());
        checkboxManageAccounts.setBackgroundResource(R.mipmap.ico_check_red);
        imageViewVerified.setVisibility(user.isVerified()? View.VISIBLE : View.GONE);

        // The active account can't be removed, so its remove button is hidden and its listener
        // cleared; a recycled row from a removable account would otherwise keep its old handler.
        if (user.isCurrent()) {
            layoutButtonRemove.setVisibility(View.INVISIBLE);
            checkboxManageAccounts.setVisibility(View.VISIBLE);
            layoutButtonRemove.setOnClickListener(null);
            // Drops any selector drawable left from a previous non-current bind before the
            // highlight colour is applied.
            layoutCellManageAccounts.setBackground(null);
            layoutCellManageAccounts.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),R.color.color_yellow_current_user, null));

        } else {
            layoutButtonRemove.setVisibility(View.VISIBLE);
            checkboxManageAccounts.setVisibility(View.INVISIBLE);
            layoutCellManageAccounts.setBackground(context.getDrawable(R.drawable.selector_cell_white_grey));
            layoutCellManageAccounts.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),R.color.colorWhite, null));

            // The listener reads the user back from the tag rather than the captured parameter, so
            // it always acts on the account most recently bound to this row.
            layoutButtonRemove.setTag(user);
            layoutButtonRemove.setOnClickListener(v-> {
                final User mUser = (User) layoutButtonRemove.getTag();
                BADialogHelper.showIOSDialogWithNegtiveBold(context, false,
                        String.format("Remove Account: \"%s\"", mUser.getUsername()),
                        "Are you sure to remove this account, from the device?",
                        "Remove", "Cancel", view -> {
                            // Order matters: the account is deleted from storage first, then
                            // removed from the list, then announced on the event bus.
                            SCMultiUserHelper.deleteUserInfoToMultiAccount(mUser);
                            // getBindingAdapter returns null once the holder is detached; in that
                            // case only storage and the event are updated.
                            RecyclerView.Adapter adapter = getBindingAdapter();
                            if (adapter != null && adapter instanceof AdapterManageAccounts) {
                                AdapterManageAccounts myAdapter = (AdapterManageAccounts) adapter;
                                myAdapter.removeUser(mUser);
                            }

                            BAEventBusHelper.sendDeleteAccountEvent(mUser);
                        }, view -> {
                        });
            });
        }
    }
}
