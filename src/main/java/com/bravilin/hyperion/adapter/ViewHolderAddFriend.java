/*
 * Binds a User into a featured-user row: username, full name, a formatted video and follow
 * summary, a circular avatar loaded with Glide, a follow button and an optional load-more footer.
 * The follow button sends follow or unfollow requests through HttpMethods, using the account id
 * and token captured at construction. On a reply it updates the shared follow state in
 * SCMultiUserHelper, the button image and a broadcast. Because holders are recycled, boundUser
 * records the user rendered last, and the network callbacks touch the button only while that user
 * is still bound. Tapping the row opens the user's profile.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import rx.Subscriber;

public class ViewHolderAddFriend extends RecyclerView.ViewHolder {
    private final String TAG = "ViewHolderAddFriend";
    public TextView textViewNameFeatured;
    private TextView textViewFullNameFeatured;
    private TextView textViewInfoFeatured;
    private ImageView circleImageFeatured;
    private ImageButton imageButtonFollowFeatured;
    private LinearLayout layoutLoadMore;
    private RelativeLayout layoutCellFeaturedUser;
    private Context context;
    /**
     * The account id and token are read once when the holder is created, so this holder's requests
     * do not see an account switch made afterwards.
     */
    private String userId;
    private String token;
    /**
     * User passed to the latest render; request callbacks compare it by reference so that a reply
     * for an earlier user does not restyle a recycled row.
     */
    private User boundUser;
    public ViewHolderAddFriend(View itemView, Context context) {
        super(itemView);
        this.context = context;
        userId = SCMultiUserHelper.getUserId(context);
        token = SCMultiUserHelper.getToken(context);
        textViewNameFeatured = (TextView)itemView.findViewById(R.id.textViewNameFeatured);
        textViewFullNameFeatured = (TextView)itemView.findViewById(R.id.textViewFullNameFeatured);
        textViewInfoFeatured = (TextView)itemView.findViewById(R.id.textViewInfoFeatured);
        circleImageFeatured = (ImageView)itemView.findViewById(R.id.circleImageFeatured);
        imageButtonFollowFeatured = (ImageButton)itemView.findViewById(R.id.imageButtonFollowFeatured);
        layoutLoadMore = (LinearLayout)itemView.findViewById(R.id.layoutLoadMore);
        layoutCellFeaturedUser = (RelativeLayout) itemView.findViewById(R.id.layoutCellFeaturedUser);
    }
    /**
     * A null user leaves every view and listener as the previous bind set it; isLoadMore only
     * controls the footer's visibility.
     */
    public void render(final User user, boolean isLoadMore) {
        if(user != null) {
            boundUser = user;
            textViewNameFeatured.setText(user.getUsername());
            textViewFullNameFeatured.setText(user.getFullName());
            textViewInfoFeatured.setText(user.getFormatVideoFollows());
            // The avatar is centre-cropped, cached on disk in both original and transformed forms,
            // and shows the placeholder mipmap while it loads.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ico_avatar_60);
            Glide.with(context)
                    .asBitmap()
                    .load(user.getProfilePictureUrl())
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(circleImageFeatured) {
                        // Overriding setResource wraps the bitmap in a circular
                        // RoundedBitmapDrawable instead of setting it directly, which is what
                        // makes the avatar round.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            circleImageFeatured.setImageDrawable(drawable);
                        }
                    });
            // The button is hidden on the signed-in user's own row and is otherwise styled from
            // the follow state at bind time.
            imageButtonFollowFeatured.setVisibility(SCMultiUserHelper.isSelf(context, user) ? View.GONE : View.VISIBLE);
            imageButtonFollowFeatured.setBackgroundResource(SCMultiUserHelper.isFollower(context, user) ? R.mipmap.btn_unfollow : R.mipmap.btn_follow);
            imageButtonFollowFeatured.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follow state is read again at click time, so it reflects follows made after
                    // this row was rendered.
                    if (SCMultiUserHelper.isFollower(context, user)) {
                        // Unfollowing asks for confirmation in an action sheet, whereas following
                        // is sent at once.
                        new ActionSheetDialog(context).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Completion and errors do nothing here; only a reply
                                        // delivered to onNext changes local state.
                                        HttpMethods.getInstance().unfollow(new Subscriber<BAHttpResponse>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(BAHttpResponse baHttpResponse) {
                                                // Any reply reaching onNext is treated as success:
                                                // its message is logged and state changes without
                                                // the response contents being checked.
                                                Log.d(TAG, baHttpResponse.getMessage());
                                                SCMultiUserHelper.unflow(user);
                                                if (boundUser == user) imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_follow);
                                                BANotificationHelper.sendUnfollowBroadCast(context, user.getId());
                                            }
                                        }, userId, user.getId(), token);
                                    }
                                }).show();
                    } else {
                        HttpMethods.getInstance().follow(new Subscriber<BAHttpResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d(TAG, e.toString());
                            }

                            @Override
                            public void onNext(BAHttpResponse baHttpResponse) {
                                Log.d(TAG, baHttpResponse.getMessage());
                                // Here the button is restyled before the shared state is updated,
                                // and the broadcast carries both the id and the username.
                                if (boundUser == user) imageButtonFollowFeatured.setBackgroundResource(R.mipmap.btn_unfollow);
                                SCMultiUserHelper.follow(context, user);
                                BANotificationHelper.sendfollowBroadCast(context, user.getId(), user.getUsername());
                            }
                        }, userId, user.getId(), token);
                    }
                }
            });
            // A click anywhere on the row opens the profile by username, with the User object
            // passed along.
            layoutCellFeaturedUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BAHashTagHelper.showProfileWithName(context, user.getUsername(), user);
                }
            });
            layoutLoadMore.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
        }
    }
}
