/*
 * Binds one row of a followed-users list: the BAFollowing entry's user supplies a circular avatar
 * loaded through Glide, the username, full name, verified badge and info text, and a tap on the
 * row opens that user's profile. The follow button works optimistically. A click changes the
 * button image and the user's followed list at once, then calls HttpMethods. onError puts back the
 * earlier list and image, and onNext sends a local broadcast. The boundUser field is shared
 * between setData and these late callbacks, so a holder recycled for another user is not repainted
 * by a stale response.
 */
package com.bravilin.hyperion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.BAFollowing;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.utils.BAHashTagHelper;
import com.bravilin.hyperion.utils.BANotificationHelper;
import com.bravilin.hyperion.utils.SCMultiUserHelper;
import com.bravilin.hyperion.view.iOSDialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ViewHolderFollowing extends RecyclerView.ViewHolder {

    private final String TAG = "ViewHolderFollowing";

    private ImageView circleImageFollow;
    private ImageView imageViewVerified;
    private ImageView imageViewVipFollow;
    private TextView textViewNameFollow;
    private TextView textViewInfoFollow;
    private TextView textViewFullNameFeatured;
    /**
     * Public so the adapter can reach the button directly; setData resets its visibility,
     * background and click listener on every bind.
     */
    public ImageButton imageButtonFollow;
    private RelativeLayout relativeLayoutCellFollow;
    /**
     * User of the latest bind, or null after a bind without one; the network callbacks compare it
     * by reference with the user they captured before touching the button.
     */
    private User boundUser;

    public ViewHolderFollowing(View itemView) {
        super(itemView);

        circleImageFollow = (ImageView) itemView.findViewById(R.id.circleImageFollow);
        imageViewVerified = (ImageView) itemView.findViewById(R.id.imageViewVerified);
        imageViewVipFollow = (ImageView) itemView.findViewById(R.id.imageViewVipFollow);
        textViewNameFollow = (TextView) itemView.findViewById(R.id.textViewNameFollow);
        textViewInfoFollow = (TextView) itemView.findViewById(R.id.textViewInfoFollow);
        textViewFullNameFeatured = (TextView) itemView.findViewById(R.id.textViewFullNameFeatured);
        imageButtonFollow = (ImageButton) itemView.findViewById(R.id.imageButtonFollow);
        relativeLayoutCellFollow = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutCellFollow);

    }

    public void setData(final Context context, BAFollowing item) {
        final User user = item.getFollowing();
        // A null user clears the views and both listeners before returning, so nothing from the
        // previous bind stays in them.
        if (user == null) {
            boundUser = null;
            Glide.with(context).clear(circleImageFollow);
            circleImageFollow.setImageResource(R.mipmap.ico_avatar_60);
            textViewNameFollow.setText("");
            textViewFullNameFeatured.setText("");
            textViewInfoFollow.setText("");
            imageViewVerified.setVisibility(View.GONE);
            imageButtonFollow.setVisibility(View.GONE);
            relativeLayoutCellFollow.setOnClickListener(null);
            imageButtonFollow.setOnClickListener(null);
            return;
        }
        boundUser = user;

        //如果是follow自己，则隐藏follow button
        imageButtonFollow.setVisibility(SCMultiUserHelper.isSelf(context, user)?View.GONE:View.VISIBLE);

        // centerCrop fills the square target, DiskCacheStrategy.ALL caches both the source and the
        // transformed result, and the default avatar shows until the bitmap arrives.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ico_avatar_60);

        Glide.with(context)
                .asBitmap()
                .load(user.getProfilePictureUrl())
                .apply(options)
                .into(new BitmapImageViewTarget(circleImageFollow) {
                    // Overriding setResource wraps the decoded bitmap in a RoundedBitmapDrawable
                    // set to circular, so the avatar is drawn as a circle instead of the plain
                    // square bitmap the base target would set.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        circleImageFollow.setImageDrawable(circularBitmapDrawable);
                    }
                });

        textViewNameFollow.setText(user.getUsername());
        textViewFullNameFeatured.setText(user.getFullName());
        imageViewVerified.setVisibility(user.isVerified()?View.VISIBLE:View.GONE);

        textViewInfoFollow.setText(user.getFormatVideoFollows());

        //点击profile
        relativeLayoutCellFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets both the username and the bound user object.
                BAHashTagHelper.showProfileWithName(context,user.getUsername(), user);
            }
        });

        // Only the first entry of the followed list decides the button. It shows the unfollow
        // image when that entry's follower id belongs to the current account, and the follow image
        // for a null or empty list or any other follower. Example: [entry whose followerId is the
        // own id] gives btn_unfollow, and [] gives btn_follow.
        List<BAFollowed> followedList = user.getFollowed();
        int followBg = R.mipmap.btn_follow;
        if(followedList!=null && followedList.size()>0){
            BAFollowed followedByMe = followedList.get(0);
            followBg = SCMultiUserHelper.isSelf(context,followedByMe.getFollowerId())?R.mipmap.btn_unfollow:R.mipmap.btn_follow;
            imageButtonFollow.setBackgroundResource(followBg);
        } else {
            imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
        }

        imageButtonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account id and token are read at click time, so the account active when the
                // button is pressed is the one sent.
                final String fromId = SCMultiUserHelper.getUserId(context);
                final String token = SCMultiUserHelper.getToken(context);
                // Read again on click instead of reused from bind, because earlier clicks replace
                // the list through setFollowedBySelf; this reference is also the snapshot both
                // error handlers roll back to.
                final List<BAFollowed> followedList = user.getFollowed();
                //已经have follow关系，给出取消follow
                if(followedList!=null && followedList.size()>0
                        && SCMultiUserHelper.isSelf(context,followedList.get(0).getFollowerId())){
                    BAFollowed followedByMe = followedList.get(0);
                    // Only a first entry owned by this user reaches here; any other goes to follow.
                    if(SCMultiUserHelper.isSelf(context,followedByMe.getFollowerId())){
                        Log.d(TAG,"todo: are you sure to unfollow");
                        // Nothing changes until the Unfollow item is picked; cancelling or
                        // touching outside only closes the sheet.
                        new ActionSheetDialog(context).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("Unfollow", ActionSheetDialog.SheetItemColor.Red,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // Optimistic update: the relation is set to null and
                                                // the follow image shown before the server answers.
                                                user.setFollowedBySelf(null);
                                                imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
                                                Subscriber<BAHttpResponse> unFollowSubscriber = new Subscriber<BAHttpResponse>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Log.d(TAG,"unfollow error:"+e.toString());
                                                        // Restores a copy of the pre-click list; the image
                                                        // is reset only while this holder still shows the
                                                        // same user object.
                                                        user.setFollowedBySelf(new ArrayList<BAFollowed>(followedList));
                                                        if (boundUser == user) imageButtonFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                                                    }

                                                    @Override
                                                    public void onNext(BAHttpResponse baHttpResponses) {
                                                        Log.d(TAG,"unfollow finished:" + baHttpResponses.getMessage());
                                                        // The unfollow broadcast goes out only after a
                                                        // response arrives, not on error.
                                                        BANotificationHelper.sendUnfollowBroadCast(context,user.getId());
                                                    }
                                                };

                                                HttpMethods.getInstance().unfollow(unFollowSubscriber,fromId,user.getId(),token);

                                            }
                                        }).show();
                    }
                }else{
                    // Follow path, taken for a null or empty list or a first entry with another
                    // follower. The unfollow image and a one-entry list naming this account as
                    // follower are set before the request, so the next click or bind reads the new
                    // relation.
                    imageButtonFollow.setBackgroundResource(R.mipmap.btn_unfollow);
                    BAFollowed followedNewObj = new BAFollowed();
                    followedNewObj.setFollowerIdBySelf(fromId);
                    followedNewObj.setFollowingIdBySelf(user.getId());

                    ArrayList<BAFollowed> newFollowedList = new ArrayList<>();
                    newFollowedList.add(followedNewObj);
                    user.setFollowedBySelf(newFollowedList);
                    Subscriber<BAHttpResponse> followsubscriber = new Subscriber<BAHttpResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG,"follow error:"+e.toString());
                            // A list that was null before the click stays null on rollback;
                            // otherwise a copy of it is restored.
                            user.setFollowedBySelf(followedList == null ? null : new ArrayList<BAFollowed>(followedList));
                            if (boundUser == user) imageButtonFollow.setBackgroundResource(R.mipmap.btn_follow);
                        }

                        @Override
                        public void onNext(BAHttpResponse baHttpResponses) {
                            Log.d(TAG,"follow finished:" + baHttpResponses.getMessage());
                            //如果follow成功，才发
                            BANotificationHelper.sendfollowBroadCast(context,user.getId(),user.getUsername());
                        }
                    };
                    //提交后台
                    HttpMethods.getInstance().follow(followsubscriber,fromId,user.getId(),token);
                }
            }
        });


    }
}
