/*
 * Binds one row in the notification settings list. A row shows one of three states: a hint text
 * when the entry has an empty description, a bare row when there is no followed user, or the full
 * content. The full content has the followed user's circular avatar and username, an icon for
 * whether notifications are on, and an optional load-more footer. Each state sets the visibility
 * of the hint and the content layout, so a recycled row never shows views from an earlier bind.
 * Tapping the full content opens that user's profile through an Intent carrying the username. The
 * adapter passes isLoadMore to decide whether the footer is shown under the row.
 */
package com.bravilin.hyperion.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.activity.BAProfileActivity;
import com.bravilin.hyperion.entity.BANotificationEntity;
import com.bravilin.hyperion.entity.User;

public class ViewHolderNotificationLists extends RecyclerView.ViewHolder {

    /**
     * Log tag used for the debug message written when an empty entry is bound.
     */
    private final String TAG = "ViewHolderNotificationLists";
    private ImageView circleImageViewNotification;
    private TextView textViewNameNotification;
    /**
     * Public so the calling code can reach the status layout directly.
     */
    public LinearLayout layoutNotificationStatus;
    private ImageView imageViewNotificationStatus;
    private LinearLayout layoutLoadMoreNotifications;
    private LinearLayout linearLayoutNotification;
    private ProgressBar progressNotifications;
    public TextView textViewHintNotificationHint;

    public ViewHolderNotificationLists(@NonNull View itemView) {
        super(itemView);
        circleImageViewNotification = (ImageView) itemView.findViewById(R.id.circleImageViewNotification);
        textViewNameNotification = (TextView) itemView.findViewById(R.id.textViewNameNotification);
        textViewHintNotificationHint = (TextView)itemView.findViewById(R.id.textViewHintNotificationHint);
        layoutNotificationStatus = (LinearLayout)itemView.findViewById(R.id.layoutNotificationStatus);
        imageViewNotificationStatus = (ImageView)itemView.findViewById(R.id.imageViewNotificationStatus);
        layoutLoadMoreNotifications = (LinearLayout)itemView.findViewById(R.id.layoutLoadMoreNotifications);
        linearLayoutNotification = (LinearLayout)itemView.findViewById(R.id.linearLayoutNotification);
        progressNotifications = (ProgressBar)itemView.findViewById(R.id.progressNotifications);
    }

    /**
     * context is cast to Activity in the click handler, so it must be an Activity for the tap to
     * work.
     */
    public void render(final BANotificationEntity itemRow, final Context context, boolean isLoadMore) {
        // An entry without description only shows the hint text
        if (itemRow.isEmtpyDesciption()) {
            textViewHintNotificationHint.setVisibility(View.VISIBLE);
            linearLayoutNotification.setVisibility(View.GONE);
            // The footer is hidden here whatever isLoadMore says, because this branch returns
            // before the footer is set.
            layoutLoadMoreNotifications.setVisibility(View.GONE);

            Log.d(TAG, "BANotificationEntity is empty");
            return;
        }

        textViewHintNotificationHint.setVisibility(View.GONE);
        linearLayoutNotification.setVisibility(View.VISIBLE);

        // The followed user supplies the avatar, the name and the profile to open.
        final User user = itemRow.getFollowing();
        // With no following user, the content is hidden so nothing from a previous bind is shown.
        if (user == null) {
            linearLayoutNotification.setVisibility(View.GONE);
            // Even with no user, the load-more footer still follows isLoadMore.
            layoutLoadMoreNotifications.setVisibility(isLoadMore? View.VISIBLE : View.GONE);
            return;
        }

        // Glide loads the avatar as a Bitmap so the target can make it circular; the placeholder
        // fills the view until the load finishes.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_50);

        Glide.with(context)
                .asBitmap()
                .load(user.getProfilePictureUrl())
                .apply(options)
                .into(new BitmapImageViewTarget(circleImageViewNotification) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageViewNotification.setImageDrawable(circularBitmapDrawable);
                    }
                });

        textViewNameNotification.setText(user.getUsername());

        // Same footer rule as the no-user branch, so both reachable states show the footer only
        // when isLoadMore is true.
        layoutLoadMoreNotifications.setVisibility(isLoadMore? View.VISIBLE : View.GONE);

        // Tints the spinner in the footer with the primary colour using MULTIPLY.
        progressNotifications.getIndeterminateDrawable().setColorFilter(
                context.getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);

        // Picks the enabled or disabled notification icon from isNotified on every bind, so
        // recycled rows show the right state.
        imageViewNotificationStatus.setBackgroundResource(itemRow.isNotified()? R.mipmap.ico_notify_enable_green : R.mipmap.ico_notify_disable_green);

        // A new listener is set on every bind and captures this bind's user, so the tap opens the
        // profile for the username shown.
        linearLayoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BAProfileActivity.class);
                intent.putExtra("BA_INTENT_USERNAME", user.getUsername());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
            }
        });
    }
}
